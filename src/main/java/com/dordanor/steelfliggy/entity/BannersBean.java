package com.dordanor.steelfliggy.entity;

/**
 * One home banner: its title, its image URL (img) and the page it links to (url, may be empty).
 */
public class BannersBean {

    private String id;
    private String title;
    private String img;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
