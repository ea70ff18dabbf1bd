/*
 * Describes one filter group for a search screen: its id, title, open state and list of
 * SubSiftEntity options, plus a separate right id and title pair.
 */
package com.dordanor.steelfliggy.entity;

import java.util.List;

public class SearchFilterEntity {

    /**
     * Two accessor pairs, isOpen with setOpen and getIsOpen with setIsOpen, read and write this
     * same field, so either pair gives the same result.
     */
    private boolean isOpen;
    /**
     * A String, not a boolean; this class never interprets its value.
     */
    private String isSignle;

    private String siftId;
    private String siftTitle;
    private List<SubSiftEntity> subSift;

    private String rightId;
    /**
     * Starts with a fixed default label, so getRightTitle returns text rather than null before any
     * set; rightId has no default and stays null.
     */
    private String rightTitle="全部";

    public String getRightId() {
        return rightId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSiftId(String siftId) {
        this.siftId = siftId;
    }

    public void setSiftTitle(String siftTitle) {
        this.siftTitle = siftTitle;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsSignle(String isSignle) {
        this.isSignle = isSignle;
    }

    public void setSubSift(List<SubSiftEntity> subSift) {
        this.subSift = subSift;
    }

    public String getSiftId() {
        return siftId;
    }

    public String getSiftTitle() {
        return siftTitle;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public String getIsSignle() {
        return isSignle;
    }

    public List<SubSiftEntity> getSubSift() {
        return subSift;
    }

    public static class SubSiftEntity {
        private String siftId;
        private String siftTitle;
        /**
         * Each option keeps its own select flag; nothing here clears the others when one is set,
         * so any single-choice rule must be kept by the caller.
         */
        private boolean select;

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSiftId(String siftId) {
            this.siftId = siftId;
        }

        public void setSiftTitle(String siftTitle) {
            this.siftTitle = siftTitle;
        }

        public boolean getSelect() {
            return select;
        }

        public String getSiftId() {
            return siftId;
        }

        public String getSiftTitle() {
            return siftTitle;
        }
    }
}
