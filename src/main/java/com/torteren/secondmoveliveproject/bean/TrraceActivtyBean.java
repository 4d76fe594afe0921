/*
 * Platform activity notices of APP_getpingtaiList: data[]{title, message, image, createtime}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Reply envelope for the notice list: code and msg sit beside data, and data stays null when the
 * reply lacks that key, so iterating it without a null check fails on such a reply.
 */
public class TrraceActivtyBean {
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

    /**
     * One notice; each field is filled from the list element's key of exactly the same name.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String message;
        private String image;
        /**
         * Creation time is kept as the server's text; nothing here parses it, so sorting or
         * reformatting by time has to parse it first.
         */
        private String createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
