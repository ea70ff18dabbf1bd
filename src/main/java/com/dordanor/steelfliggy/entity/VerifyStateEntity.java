/*
 * Holds a user's verification state, type and name plus VIP state and date, all as plain strings
 * with getters and setters and no logic.
 */
package com.dordanor.steelfliggy.entity;

public class VerifyStateEntity {

    private String verifyState;
    private String verifyType;
    private String verifyName;

    private String vipState;
    /**
     * The date is kept as text; nothing here parses it or compares it with the current time, and
     * it stays null until set.
     */
    private String vipDate;

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public void setVerifyName(String verifyName) {
        this.verifyName = verifyName;
    }

    public String getVerifyState() {
        return verifyState;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public String getVerifyName() {
        return verifyName;
    }

    public String getVipState() {
        return vipState;
    }

    public void setVipState(String vipState) {
        this.vipState = vipState;
    }

    public String getVipDate() {
        return vipDate;
    }

    public void setVipDate(String vipDate) {
        this.vipDate = vipDate;
    }
}
