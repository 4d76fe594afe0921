/*
 * Banner list of APP_getBanner: data[]{image, leixing (2 = open urladdress in the WebView), urladdress, usericon}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * data is a flat list with one DataBean per banner, kept in the order the list holds them.
 */
public class HomeBannerBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String image;
        /**
         * The banner kind is an int. An entry created in code reads 0 here, not 2.
         */
        private int leixing;
        /**
         * urladdress has a getter but no setter, so on an entry created in code it reads null.
         */
        private String urladdress;
        /**
         * usericon is a separate picture field next to image, and each is read through its own
         * getter.
         */
        private String usericon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getLeixing() {
            return leixing;
        }

        public void setLeixing(int leixing) {
            this.leixing = leixing;
        }

        public String getUrladdress() {
            return urladdress;
        }

        public String getUsericon() {
            return usericon;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }
    }
}
