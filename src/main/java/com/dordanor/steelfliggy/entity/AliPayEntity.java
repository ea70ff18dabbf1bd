/*
 * Carries four strings for a payment: two order ids, a description and a signature, with only
 * plain accessors; each stays null until set.
 */
package com.dordanor.steelfliggy.entity;

public class AliPayEntity {

    /**
     * The two order ids are separate fields, and nothing here requires that only one of them be
     * filled.
     */
    private String rechargeOrderId;
    private String vipOrderId;
    private String payDescription;
    private String sign;


    public String getRechargeOrderId() {
        return rechargeOrderId;
    }

    public void setRechargeOrderId(String rechargeOrderId) {
        this.rechargeOrderId = rechargeOrderId;
    }

    public void setVipOrderId(String vipOrderId) {
        this.vipOrderId = vipOrderId;
    }

    public void setPayDescription(String payDescription) {
        this.payDescription = payDescription;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getVipOrderId() {
        return vipOrderId;
    }

    public String getPayDescription() {
        return payDescription;
    }

    public String getSign() {
        return sign;
    }

}
