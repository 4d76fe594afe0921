/*
 * Avatar-frame shop items of APP_getHeadwear: data[]{id, name, imgurl, money, day, svgaAddress}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is a list, not a single object. The list is null rather than empty when
 * nothing has assigned it, so iterate only after a null check.
 */
public class PictureFrameBean {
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

    /**
     * One shop entry. id is an int, while money and day stay strings, so a price or a duration
     * must be parsed before it is compared or shown as a number.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String imgurl;
        private String money;
        private String day;
        private String svgaAddress;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        /**
         * svgaAddress is a second resource reference kept beside imgurl. Each may be null on its
         * own, so callers choose between them field by field.
         */
        public String getSvgaAddress() {
            return svgaAddress;
        }

        public void setSvgaAddress(String svgaAddress) {
            this.svgaAddress = svgaAddress;
        }
    }
}
