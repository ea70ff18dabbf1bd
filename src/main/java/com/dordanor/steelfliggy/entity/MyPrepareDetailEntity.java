/*
 * Maps one preset's detail: its type code, title, three CategoryEntity picks and a SubAreaEntity
 * area, each with plain accessors, so both the chosen ids and their names can be read back.
 */
package com.dordanor.steelfliggy.entity;

/**
 * One preset as MyPrepareDetail answers it: prepateType "1" 求租, "2" 出租, and its category,
 * brand, model and area.
 */
public class MyPrepareDetailEntity {

    /**
     * The accessors carry this spelling, so property-based mapping looks for the key
     * "prepateType".
     */
    private String prepateType;
    private String title;
    /**
     * category, brand and model share the id and name shape of CategoryEntity; each stays null
     * when absent.
     */
    private CategoryEntity category;
    private CategoryEntity brand;
    private CategoryEntity model;
    /**
     * A city-level SubAreaEntity, not a whole AreaEntity with its list.
     */
    private AreaEntity.SubAreaEntity area;

    public String getPrepateType() {
        return prepateType;
    }

    public void setPrepateType(String prepateType) {
        this.prepateType = prepateType;
    }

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

    public AreaEntity.SubAreaEntity getArea() {
        return area;
    }

    public void setArea(AreaEntity.SubAreaEntity area) {
        this.area = area;
    }
}
