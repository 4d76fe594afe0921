/*
 * Help articles of APP_helplist: data[]{title, content}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * data is a flat list with one DataBean per help article.
 */
public class HelpListBean {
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
         * The article id is an int stored next to title and content. On an entry created in code
         * it reads 0.
         */
        private int id;
        private String title;
        /**
         * The article body is one String and is returned exactly as stored.
         */
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
