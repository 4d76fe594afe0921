/*
 * Free call-minute ledger of APP_freetimelist: data[]{leixing, neirong, qianshu, source, time}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * data is a flat list of ledger rows. Each row has the same four fields as
 * GoldDetailDataBean.DataBean plus source.
 */
public class FreeTimeListBean {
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
         * The row kind is an int and starts at 0 on a row created in code.
         */
        private int leixing;
        private String neirong;
        /**
         * The amount is held as text, and getQianshu returns it unparsed.
         */
        private String qianshu;
        /**
         * source is public and has no getter or setter, so it is read and written directly as
         * row.source, unlike the private fields beside it.
         */
        public String source;
        /**
         * The time is a String, stored and returned without any date parsing.
         */
        private String time;

        public int getLeixing() {
            return leixing;
        }

        public void setLeixing(int leixing) {
            this.leixing = leixing;
        }

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        public String getQianshu() {
            return qianshu;
        }

        public void setQianshu(String qianshu) {
            this.qianshu = qianshu;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
