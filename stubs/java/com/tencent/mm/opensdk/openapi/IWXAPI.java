/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: our own
 * code, not the maker's. The link to the WeChat app; see WXAPIFactory for what it answers.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
