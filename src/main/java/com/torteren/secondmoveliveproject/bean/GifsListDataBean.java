/*
 * Gift records of APP_chongzhi_liwulist (received / sent): data[]{mingzi (user), touxiang (avatar), liwu (gift name), liwutupian (gift picture), liwushuliang, meilishuliang (charm), shijian (time)}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * data is a flat list with one DataBean per gift record. The same shape serves both directions,
 * and nothing in it says which direction a record came from.
 */
public class GifsListDataBean {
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
     * Only liwushuliang has a setter. The other six fields have getters only, so a record created
     * in code returns null from them.
     */
    public static class DataBean {
        private String mingzi;
        private String touxiang;
        private String liwu;
        private String liwutupian;
        /**
         * The gift count is an int while meilishuliang is a String, so the two cannot be added
         * without parsing the second.
         */
        private int liwushuliang;
        private String meilishuliang;
        private String shijian;

        public String getMingzi() {
            return mingzi;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public String getLiwu() {
            return liwu;
        }

        public String getLiwutupian() {
            return liwutupian;
        }

        public int getLiwushuliang() {
            return liwushuliang;
        }

        /**
         * This replaces the count directly and does not change meilishuliang to match.
         */
        public void setLiwushuliang(int liwushuliang) {
            this.liwushuliang = liwushuliang;
        }

        public String getMeilishuliang() {
            return meilishuliang;
        }

        public String getShijian() {
            return shijian;
        }
    }
}
