/*
 * Gift wall and profile facts of APP_getTgiftQiang.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope holding a status code, a message and one data object; code is 0 and the others are null
 * until assigned.
 */
public class PersonalDataGiftBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes one list of gift rows with nine profile strings. Every profile value, including age
     * and shengao, is text, so numeric use needs parsing, and a missing value reads null.
     */
    public static class DataBean {
        private List<GiftListBean> giftList;
        private String biaoqian;
        private String age;
        private String xueli;
        private String address;
        private String nianshouru;
        private String xingzuo;
        private String shengao;
        private String zhiye;
        private String accountNumber;

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        /**
         * Setters exist only for giftList, age, address, nianshouru and shengao. biaoqian, xueli,
         * xingzuo, zhiye and accountNumber can be read but not changed from outside the class.
         */
        public String getBiaoqian() {
            return biaoqian;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getXueli() {
            return xueli;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getNianshouru() {
            return nianshouru;
        }

        public void setNianshouru(String nianshouru) {
            this.nianshouru = nianshouru;
        }

        public String getXingzuo() {
            return xingzuo;
        }

        public String getShengao() {
            return shengao;
        }

        public void setShengao(String shengao) {
            this.shengao = shengao;
        }

        public String getZhiye() {
            return zhiye;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        /**
         * One gift-wall cell: an image reference and a count. giftnum is an int without a setter,
         * so it reads 0 when absent and can only be changed through the field itself.
         */
        public static class GiftListBean {
            private String picture;
            private int giftnum;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public int getGiftnum() {
                return giftnum;
            }
        }
    }
}
