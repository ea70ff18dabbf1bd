/*
 * Stand-in for ImagePicker, written for this project (own code, not the maker's). Only the crop
 * frame shapes that ImagePicker.setStyle takes; this stand-in does not crop.
 */
package com.lzy.imagepicker.view;

/**
 * Holds the crop frame shapes.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /**
     * The shape of the crop frame.
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
