/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: our own
 * code, not the maker's. Makes an IWXAPI that reports WeChat as not installed: every question
 * answers false and nothing is sent.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    /**
     * Touches neither argument, so it may run before the Activity is attached.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
