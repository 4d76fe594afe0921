/*
 * Generic reply envelope {code, msg, data, desc}. The fields are public because Java callers read bean.code / bean.data directly; the getters serve the callers that use them.
 */
package com.torteren.secondmoveliveproject.bean;

public class WrapperBean<T> {
    public int code;
    public String msg;
    public T data;
    public String desc;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
