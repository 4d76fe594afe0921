/*
 * Reply envelope {code, msg, data} read through its public fields (gift send result, match result).
 */
package com.torteren.secondmoveliveproject.bean;

public class BaseWrapperBean<T> {
    public int code;
    public String msg;
    public T data;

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
}
