/*
 * Same-city match settings of APP_GETSAMECITYSETTING, handed whole to the match dialogs (not in the tree), which return the chosen matchNumId and text.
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

    /** The settings themselves; their fields are read by the match dialogs, which are not in the tree. */
    public static class DataBean {
    }
}
