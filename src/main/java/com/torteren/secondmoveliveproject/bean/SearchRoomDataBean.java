/*
 * User search result of APP_searchUser: data[]{id} (the first hit is opened).
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is a list of hits. A caller taking the first hit must check for null and for
 * an empty list before calling get(0).
 */
public class SearchRoomDataBean {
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

    public static class DataBean {
        /**
         * id is the only field of a hit, an int that reads 0 when unset.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
