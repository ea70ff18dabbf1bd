/*
 * Maps a post as shown to a viewer: the nested UserEntity describes who posted it, InfoEntity rows
 * give label and value pairs, ImgEntity items give image URLs, and two strings give the collect
 * flag and the phone. Each nested class is a plain holder with accessors, nested so the JSON's
 * object and array shapes map onto it directly.
 */
package com.dordanor.steelfliggy.entity;

import java.util.List;

/**
 * A post as InfoDetail answers it: its poster (user), its rows (info), its images (img), whether
 * the signed-in user collected it (isCollect "0"/"1") and the phone number to call.
 */
public class SellOfBuyDetailEntity {

    private UserEntity user;
    /**
     * Rows keep the list's order; key is the label and value the text, both as received.
     */
    private List<InfoEntity> info;
    /**
     * Each image is wrapped in an object with a url, unlike the plain List<String> of
     * ReleaseDetailEntity.
     */
    private List<ImgEntity> img;
    /**
     * A string flag: compare it with "1" rather than treating it as a boolean.
     */
    private String isCollect;
    /**
     * The number to call, kept as text with no format check.
     */
    private String phone;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    public List<ImgEntity> getImg() {
        return img;
    }

    public void setImg(List<ImgEntity> img) {
        this.img = img;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The poster: vipState "1" member; verifyType "0" person, "1" company; verifyState "3" passed.
     */
    public static class UserEntity {

        private String header;
        private String name;
        private String verifyName;
        /**
         * The three state fields are strings, so compare each with its code ("1", "0" or "1", "3")
         * rather than parsing.
         */
        private String vipState;
        private String verifyType;
        private String verifyState;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVerifyName() {
            return verifyName;
        }

        public void setVerifyName(String verifyName) {
            this.verifyName = verifyName;
        }

        public String getVipState() {
            return vipState;
        }

        public void setVipState(String vipState) {
            this.vipState = vipState;
        }

        public String getVerifyType() {
            return verifyType;
        }

        public void setVerifyType(String verifyType) {
            this.verifyType = verifyType;
        }

        public String getVerifyState() {
            return verifyState;
        }

        public void setVerifyState(String verifyState) {
            this.verifyState = verifyState;
        }
    }

    /**
     * One row of the post.
     */
    public static class InfoEntity {

        /**
         * Same label and value shape as KeyOfValueEntity, but with value spelled normally.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One image of the post.
     */
    public static class ImgEntity {

        /**
         * The only field; an image with no url leaves it null.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
