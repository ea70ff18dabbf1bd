/*
 * Holds a preset's id, title and subtitle from the server together with a local select flag.
 */
package com.dordanor.steelfliggy.entity;

/**
 * One preset in a list; select is the client-side choice in the preset menu.
 */
public class MyPresetEntity {

    private String id;
    private String title;
    private String subTitle;
    /**
     * Defaults to false; nothing here keeps only one entry of a list selected.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
