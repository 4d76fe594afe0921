/*
 * Same-city match settings of APP_GETSAMECITYSETTING, handed whole to the match dialogs, which return the chosen matchNumId and text.
 */
package com.torteren.secondmoveliveproject.bean;

public class CityMatchBean {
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

    /** The settings themselves, read by the match dialogs (CityMatchDialog) through Gson. */
    public static class DataBean {
        private java.util.List<MatchNumBean> matchNums;
        private String textContent;

        /** One choice: how many same-city users, at what price in diamonds. */
        public static class MatchNumBean {
            private String id;
            private String num;
            private String price;
        }
    }
}
