/*
 * Stand-in for ShareSDK (cn.sharesdk), written for this project: our own code, not the maker's.
 * Told how a platform action ended.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
