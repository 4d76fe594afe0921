/*
 * Invite summary of APP_yaoqing: my code, the rules (HTML), invitee count, reward total and the commission ratios.
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * Envelope of code, msg and one DataBean; data is null until setData runs.
 */
public class InviteFriendDataBean {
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
     * Only count has a setter; the other fields have getters alone, so outside code cannot change
     * them.
     */
    public static class DataBean {
        private String yaoqingma;
        /**
         * Held as a plain String; nothing in this class renders or checks it.
         */
        private String huodongguize;
        /**
         * Reads 0 when never filled, the same as a real count of zero.
         */
        private int count;
        private String jiangjin;
        /**
         * The two ratios are doubles while jiangjin and subordinatereward are Strings, so
         * combining them needs a parse, e.g. Double.parseDouble("8") gives 8.0.
         */
        private double rechargeInvite;
        private double giftInvite;
        private String subordinatereward;

        public String getYaoqingma() {
            return yaoqingma;
        }

        public String getHuodongguize() {
            return huodongguize;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getJiangjin() {
            return jiangjin;
        }

        public double getRechargeInvite() {
            return rechargeInvite;
        }

        public double getGiftInvite() {
            return giftInvite;
        }

        public String getSubordinatereward() {
            return subordinatereward;
        }
    }
}
