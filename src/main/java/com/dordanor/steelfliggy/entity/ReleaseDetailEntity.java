/*
 * Maps a post's full detail for refilling a form: three CategoryEntity picks, one SubAreaEntity
 * area and the remaining values as strings, all with plain accessors. Every string field holds
 * text as received, so dates, counts and ranges are neither parsed nor checked here. Any field
 * absent from the answer stays null.
 */
package com.dordanor.steelfliggy.entity;

import java.util.List;

/**
 * One of the user's posts as the My*InfoDetail endpoints answer it, to fill the edit form.
 * price is a bare number of 万; machineImg lists the image URLs.
 */
public class ReleaseDetailEntity {

    private String title;
    /**
     * category, brand and model are id and name pairs, so both the id to submit and the name to
     * show come back together.
     */
    private CategoryEntity category;
    private CategoryEntity brand;
    private CategoryEntity model;
    /**
     * produceDate and enterDate are strings; no date format is enforced here.
     */
    private String produceDate;
    /**
     * A city-level SubAreaEntity carrying only its id and name; the province is not included.
     */
    private AreaEntity.SubAreaEntity area;
    private String enterDate;
    private String driveAge;
    /**
     * hourRange, ageRange, priceRange and moneyRange are each kept as one string, not split into
     * low and high bounds.
     */
    private String hourRange;
    /**
     * A bare number of 万 with no unit stored: "12" means 12 万, that is 120,000.
     */
    private String price;
    private String ageRange;
    private String priceRange;
    private String moneyRange;
    /**
     * dayCount and needCount are numbers carried as text; parse them before doing arithmetic.
     */
    private String dayCount;
    private String needCount;
    private String describe;
    private String phone;
    private String contact;
    /**
     * Image URLs only; shown in the photo strip they fit PhotoEntity type "3".
     */
    private List<String> machineImg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CategoryEntity getCategory() {
        return category;
    }

    public void setCategory(CategoryEntity category) {
        this.category = category;
    }

    public CategoryEntity getBrand() {
        return brand;
    }

    public void setBrand(CategoryEntity brand) {
        this.brand = brand;
    }

    public CategoryEntity getModel() {
        return model;
    }

    public void setModel(CategoryEntity model) {
        this.model = model;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public AreaEntity.SubAreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity.SubAreaEntity area) {
        this.area = area;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getDriveAge() {
        return driveAge;
    }

    public void setDriveAge(String driveAge) {
        this.driveAge = driveAge;
    }

    public String getHourRange() {
        return hourRange;
    }

    public void setHourRange(String hourRange) {
        this.hourRange = hourRange;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getMoneyRange() {
        return moneyRange;
    }

    public void setMoneyRange(String moneyRange) {
        this.moneyRange = moneyRange;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getNeedCount() {
        return needCount;
    }

    public void setNeedCount(String needCount) {
        this.needCount = needCount;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public List<String> getMachineImg() {
        return machineImg;
    }

    /**
     * Keeps the given list itself, so later changes to it are visible here.
     */
    public void setMachineImg(List<String> machineImg) {
        this.machineImg = machineImg;
    }
}
