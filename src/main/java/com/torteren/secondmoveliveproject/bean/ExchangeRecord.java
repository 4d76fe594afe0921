/*
 * Exchange records of APP_EXCHANGELOG: data[]{image, diamonds, goldCoin}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * data here is a list of records directly, not an object that wraps a list.
 */
public class ExchangeRecord {
    private int code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String image;
        /**
         * The spent amount is text, so a caller has to parse it before doing arithmetic.
         */
        private String diamonds;
        /**
         * goldCoin has no setter, unlike image and diamonds. On a record created in code,
         * getGoldCoin returns null.
         */
        private String goldCoin;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public String getGoldCoin() {
            return goldCoin;
        }
    }
}
