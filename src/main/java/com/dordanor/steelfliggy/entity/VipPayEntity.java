/*
 * Holds one membership offer's id, name and price, with a local seletc flag for the chosen offer.
 */
package com.dordanor.steelfliggy.entity;

/**
 * One membership offer; seletc (spelled so) is the client-side choice.
 */
public class VipPayEntity {

    private String id;
    private String name;
    /**
     * Text as received; parse it before any arithmetic.
     */
    private String price;
    /**
     * Defaults to false; nothing here keeps only one offer chosen.
     */
    private boolean seletc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSeletc() {
        return seletc;
    }

    public void setSeletc(boolean seletc) {
        this.seletc = seletc;
    }
}
