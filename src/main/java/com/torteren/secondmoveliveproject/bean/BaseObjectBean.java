/*
 * Result holder handed out by view models: a status (0 = success, 1002 = not enough diamonds, 200 in one publisher), a message and a payload.
 */
package com.torteren.secondmoveliveproject.bean;

public class BaseObjectBean<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
