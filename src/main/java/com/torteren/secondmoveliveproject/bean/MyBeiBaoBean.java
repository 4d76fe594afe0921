/*
 * Backpack reply of APP_getMeKnapsack: data is the list of owned gifts with their quantity (liwushuliang).
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is a list of owned items; getData returns the stored list object itself,
 * null until setData runs.
 */
public class MyBeiBaoBean {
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
     * Shares field names with IMGifsListDataBean.DataBean.GiftListBean but is a separate class,
     * neither a subclass nor Serializable, and lacks goumaifangshi, liwuguishu and shifouguizu; an
     * item cannot be passed where a GiftListBean is expected without copying field by field.
     */
    public static class DataBean {
        private int id;
        private String giftname;
        private String picture;
        /**
         * A double, so 0.1 is held as the nearest binary value and three such prices add up to
         * 0.30000000000000004.
         */
        private double goldmoney;
        /**
         * No range check, so setLiwushuliang(-1) is kept as given; it reads 0 when never filled.
         */
        private int liwushuliang;
        private String svgaaddress;
        private String gifteffects;
        /**
         * shifouquanfu and status are ints read as given; this class attaches no meaning to any
         * value.
         */
        private int shifouquanfu;
        private int status;
        /**
         * version and createtime are raw text, so comparing them as Strings puts "10" before "9".
         */
        private String version;
        private String createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(double goldmoney) {
            this.goldmoney = goldmoney;
        }

        public int getLiwushuliang() {
            return liwushuliang;
        }

        public void setLiwushuliang(int liwushuliang) {
            this.liwushuliang = liwushuliang;
        }

        public String getSvgaaddress() {
            return svgaaddress;
        }

        public void setSvgaaddress(String svgaaddress) {
            this.svgaaddress = svgaaddress;
        }

        public String getGifteffects() {
            return gifteffects;
        }

        public void setGifteffects(String gifteffects) {
            this.gifteffects = gifteffects;
        }

        public int getShifouquanfu() {
            return shifouquanfu;
        }

        public void setShifouquanfu(int shifouquanfu) {
            this.shifouquanfu = shifouquanfu;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
