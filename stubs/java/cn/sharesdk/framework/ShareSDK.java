/*
 * Stand-in for ShareSDK (cn.sharesdk), written for this project: our own code, not the maker's.
 * Hands out the platforms by name: QQ and Wechat.
 */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    /**
     * @return a new platform of that name, or null for an unknown name
     */
    public static Platform getPlatform(String name) {
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        return null;
    }
}
