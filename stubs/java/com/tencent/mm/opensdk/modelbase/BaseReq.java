/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: our own
 * code, not the maker's. The base of the requests sent to WeChat, which is never installed here.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
