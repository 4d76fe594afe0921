/*
 * Alipay order reply for the VIP purchase: data.orderString is the string handed to the Alipay SDK.
 */
package com.torteren.secondmoveliveproject.bean;

public class AlipayBuyVipBean {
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

    public static class DataBean {
        private String orderString;

        public String getOrderString() {
            return orderString;
        }
    }
}
