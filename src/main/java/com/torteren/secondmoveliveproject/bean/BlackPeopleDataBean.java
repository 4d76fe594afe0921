/*
 * Blacklist of APP_applaheit_userlist: data[]{userid, nick, pic, sex, qianming, txcode}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Reply to the blacklist request: code and msg for the outcome, data for one entry per blocked
 * user.
 */
public class BlackPeopleDataBean {
    private int code;
    private String msg;
    /**
     * Null until set, so getData can return null when the reply has no list.
     */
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
     * One blocked user; it uses nick, pic and sex where the follow list uses usernick, usericon
     * and usersex.
     */
    public static class DataBean {
        private int userid;
        private String nick;
        private String pic;
        private int sex;
        private String qianming;
        /**
         * Public with no getter or setter, unlike the other fields, so it is read and written
         * directly as entry.txcode.
         */
        public String txcode;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getQianming() {
            return qianming;
        }

        public void setQianming(String qianming) {
            this.qianming = qianming;
        }
    }
}
