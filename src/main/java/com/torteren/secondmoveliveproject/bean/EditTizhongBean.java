/*
 * Weight options of APP_getTizhong: data[]{id, value}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * data is a flat list of id and value pairs, so getData().get(i) is already one weight option.
 */
public class EditTizhongBean {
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
         * The int id starts at 0 on an entry created in code. The text that goes with it is in
         * value, not id.
         */
        private int id;
        /**
         * The weight text is a String returned as stored, so any number inside it has to be parsed
         * out by the caller.
         */
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
