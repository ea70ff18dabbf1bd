package com.dordanor.steelfliggy.entity;

/**
 * Whether QQ (qq) and WeChat (wx) are bound to the account: "0" unbound, "1" bound.
 */
public class BindStateEntity {

    private String qq;
    private String wx;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
