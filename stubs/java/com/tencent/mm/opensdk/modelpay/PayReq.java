/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: our own
 * code, not the maker's. The fields of a WeChat payment request; sending it always fails here.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
