package com.dordanor.steelfliggy.entity;

/**
 * An {id, name} pair: a category, brand or model.
 */
public class CategoryEntity {

    private String id;
    private String name;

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
}
