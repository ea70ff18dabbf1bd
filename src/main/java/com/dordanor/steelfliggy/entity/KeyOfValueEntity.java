package com.dordanor.steelfliggy.entity;

/**
 * One row of a form: its label (key), the value entered (JSON "vlaue", spelled so) and whether a
 * line is drawn under it.
 */
public class KeyOfValueEntity {

    private String key;
    private String vlaue;
    private boolean line;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVlaue() {
        return vlaue;
    }

    public void setVlaue(String vlaue) {
        this.vlaue = vlaue;
    }

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }
}
