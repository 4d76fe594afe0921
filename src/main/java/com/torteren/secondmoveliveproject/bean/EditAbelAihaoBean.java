/*
 * Tag options of APP_getBiaoqian: data{gexing[] (personality), xingqu[] (interests)}, each {id, name, isselect 1/0}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Keeps the response's int status code and message next to a single data object that holds both
 * tag lists. Until setData is called, getData returns null.
 */
public class EditAbelAihaoBean {
    /**
     * Because this is a plain int, a bean whose code was never set reports 0.
     */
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

    /**
     * Holds the two tag lists. GexingBean and XingquBean have the same three fields but are
     * separate types, so a list of one cannot be passed where a list of the other is expected.
     */
    public static class DataBean {
        private List<GexingBean> gexing;
        private List<XingquBean> xingqu;

        /**
         * Neither list has a setter. On a DataBean created in code, both getters return null until
         * the private fields are written by some other means.
         */
        public List<GexingBean> getGexing() {
            return gexing;
        }

        public List<XingquBean> getXingqu() {
            return xingqu;
        }

        public static class GexingBean {
            private int id;
            private String name;
            /**
             * The selection flag is an int, not a boolean. A GexingBean created in code reads 0
             * here.
             */
            private int isselect;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIsselect() {
                return isselect;
            }

            public void setIsselect(int isselect) {
                this.isselect = isselect;
            }
        }

        public static class XingquBean {
            private int id;
            private String name;
            /**
             * This is the same int flag as in GexingBean and also starts at 0.
             */
            private int isselect;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIsselect() {
                return isselect;
            }

            /**
             * Any int is stored as given; nothing checks that it is 0 or 1.
             */
            public void setIsselect(int isselect) {
                this.isselect = isselect;
            }
        }
    }
}
