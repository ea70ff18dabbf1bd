package com.dordanor.steelfliggy.entity;

/**
 * One tile of the all-services page: its name and its icon (a drawable resource).
 */
public class AllServiceEntity {

    private int img;
    private String name;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
