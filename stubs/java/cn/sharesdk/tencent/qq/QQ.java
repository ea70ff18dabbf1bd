/*
 * Stand-in for ShareSDK (cn.sharesdk), written for this project: our own code, not the maker's.
 * The QQ platform (see Platform: authorisation is always cancelled).
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
