package com.dordanor.steelfliggy.entity;

/**
 * One tile of the photo strip. type "1" is the add tile (photoImg a drawable resource id), "2" a
 * local file not yet uploaded (a path), "3" an image already on the server (a URL).
 */
public class PhotoEntity {

    private Object photoImg;
    private String type;

    public PhotoEntity(Object photoImg, String type) {
        this.photoImg = photoImg;
        this.type = type;
    }

    public Object getPhotoImg() {
        return photoImg;
    }

    public String getType() {
        return type;
    }
}
