/*
 * Holds the signed-in user's profile with plain accessors; App.setUserInfo keeps one and takes its
 * userId as the signed-in id, and passing null signs out.
 */
package com.dordanor.steelfliggy.entity;

/**
 * The signed-in user as UserInfo answers it. vipState "1" member; verifyType "0" person, "1"
 * company; verifyState "3" passed.
 */
public class User {

    /**
     * When this is null or empty, App.setUserInfo keeps the user but leaves the signed-in id
     * unchanged.
     */
    private String userId;
    private String name;
    private String headerUrl;
    private String verifyName;
    /**
     * All three state codes are strings, so compare with "1", "0" or "1", and "3" rather than
     * parsing.
     */
    private String vipState;
    /**
     * Text as received; nothing here checks it against vipState.
     */
    private String vipDate;
    private String verifyType;
    private String verifyState;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getVerifyName() {
        return verifyName;
    }

    public void setVerifyName(String verifyName) {
        this.verifyName = verifyName;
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

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }
}
