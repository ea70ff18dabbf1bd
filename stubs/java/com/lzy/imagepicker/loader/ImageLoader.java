/*
 * Stand-in for ImagePicker, written for this project (own code, not the maker's). What the app
 * gives the picker to draw image files with (ImagePicker.setImageLoader).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Draws image files into the picker's views.
 */
public interface ImageLoader extends Serializable {

    /**
     * Shows the image file at path in imageView, sized about width x height pixels.
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /**
     * Lets go of cached images.
     */
    void clearMemoryCache();
}
