/*
 * Stand-in for ImagePicker, written for this project (own code, not the maker's). One picked
 * image file, as ImageGridActivity returns it.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * An image file on the device.
 */
public class ImageItem implements Serializable {

    /** The file's absolute path. */
    public String path;
    /** The file's name. */
    public String name;
    /** The file's size in bytes. */
    public long size;
}
