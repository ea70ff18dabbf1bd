/*
 * Holds one posted item's text fields (title, detail, address, date, type, phone and check state)
 * as plain strings, with getters and setters and no validation.
 */
package com.dordanor.steelfliggy.entity;

public class MaineEntity {

    private String id;
    private String title;
    private String infoDetail;
    private String address;
    /**
     * Kept as text; no parsing or format check happens here, so any string the caller sets comes
     * back unchanged.
     */
    private String date;
    private String infoType;
    private String phone;
    /**
     * Declared with the other fields, but its accessors sit at the end of the class; like the rest
     * it starts null.
     */
    private String checkState;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInfoDetail(String infoDetail) {
        this.infoDetail = infoDetail;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfoDetail() {
        return infoDetail;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getPhone() {
        return phone;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }
}
