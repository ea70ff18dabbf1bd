/*
 * Holds a payment status as three plain strings (state, amount and success date), each null until
 * set and stored and returned unchanged; amount and date stay as text, so any numeric or date
 * parsing falls to the caller.
 */
package com.dordanor.steelfliggy.entity;

public class VipPayStateEntity {

    private String payState;
    private String payMoney;
    private String paySuccessDate;

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPaySuccessDate(String paySuccessDate) {
        this.paySuccessDate = paySuccessDate;
    }

    public String getPayState() {
        return payState;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPaySuccessDate() {
        return paySuccessDate;
    }
}
