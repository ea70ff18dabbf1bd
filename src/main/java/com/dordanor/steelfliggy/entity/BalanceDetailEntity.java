/*
 * Holds one balance record's title, date, direction flag and amount as strings, with plain
 * accessors.
 */
package com.dordanor.steelfliggy.entity;

/**
 * One balance record: isIncrease "1" adds money, "0" takes it (shown with "-").
 */
public class BalanceDetailEntity {

    private String title;
    private String date;
    /**
     * A string, not a boolean: compare it with "1" or "0".
     */
    private String isIncrease;
    /**
     * Kept as text and never parsed here, so any arithmetic needs a conversion first.
     */
    private String money;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsIncrease() {
        return isIncrease;
    }

    public void setIsIncrease(String isIncrease) {
        this.isIncrease = isIncrease;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
