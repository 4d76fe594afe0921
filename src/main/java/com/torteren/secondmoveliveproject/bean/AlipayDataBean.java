/*
 * Alipay order reply for diamond recharge: the order string comes in msg (RechargeActivity, RechargeDialogHelper) or in data (LauncherPayActivity).
 */
package com.torteren.secondmoveliveproject.bean;

public class AlipayDataBean {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
