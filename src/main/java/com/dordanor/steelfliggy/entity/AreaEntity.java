/*
 * Plain getter and setter holders: an AreaEntity nests a list of SubAreaEntity, and other entities
 * hold a single SubAreaEntity as a post's area.
 */
package com.dordanor.steelfliggy.entity;

import java.util.List;

/**
 * A province with its cities (subArea), as Area answers and the "address" cache keeps them.
 */
public class AreaEntity {

    private String areaId;
    private String areaName;
    /**
     * Stays null when the data has no subArea; nothing here substitutes an empty list.
     */
    private List<SubAreaEntity> subArea;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<SubAreaEntity> getSubArea() {
        return subArea;
    }

    /**
     * Stores the list given, so later changes to that list show through getSubArea().
     */
    public void setSubArea(List<SubAreaEntity> subArea) {
        this.subArea = subArea;
    }

    /**
     * A city of an area.
     */
    public static class SubAreaEntity {

        /**
         * Same id and name shape as the outer area; MyPrepareDetailEntity and ReleaseDetailEntity
         * each hold one as their area.
         */
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
