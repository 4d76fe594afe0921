/*
 * Owned mounts of APP_getMyHeadwear type 1: data.list[]{id, goodname, goodpic, shengyutime, state (1 in use / 2 not)}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope with one DataBean; data is null until setData runs, and getData().getList() then throws
 * NullPointerException.
 */
public class MyMountDataBean {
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
     * Wraps the list in one more object, so rows are reached in two steps as getData().getList().
     */
    public static class DataBean {
        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, or null before setList.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            private String goodname;
            private String goodpic;
            /**
             * Raw text; nothing here turns it into a duration or checks that it is positive.
             */
            private String shengyutime;
            /**
             * Reads 0 until filled, which matches neither 1 nor 2; setState accepts any int, and
             * nothing here ensures that at most one row holds 1.
             */
            private int state;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoodname() {
                return goodname;
            }

            public void setGoodname(String goodname) {
                this.goodname = goodname;
            }

            public String getGoodpic() {
                return goodpic;
            }

            public void setGoodpic(String goodpic) {
                this.goodpic = goodpic;
            }

            public String getShengyutime() {
                return shengyutime;
            }

            public void setShengyutime(String shengyutime) {
                this.shengyutime = shengyutime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
