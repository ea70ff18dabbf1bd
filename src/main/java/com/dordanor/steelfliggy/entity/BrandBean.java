/*
 * Groups brands under a shared acronym, holding a list of BrandEntity items; both levels are
 * Serializable so the whole tree can be written out together.
 */
package com.dordanor.steelfliggy.entity;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {
    private String acronym;
    /**
     * Serialization only succeeds if the list object itself is serializable, as ArrayList is; a
     * null list also serializes.
     */
    private List<BrandEntity> brand;

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public void setBrand(List<BrandEntity> brand) {
        this.brand = brand;
    }

    public String getAcronym() {
        return acronym;
    }

    public List<BrandEntity> getBrand() {
        return brand;
    }

    public static class BrandEntity implements Serializable {
        private String name;
        private String id;
        /**
         * Per-brand selection flag, false until set.
         */
        private boolean select;

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public boolean getSelect() {
            return select;
        }
    }
}
