/*
 * People I follow (APP_guanzhulist): data[]{userid, usernick, usericon, usersex, qianming, isVip}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Reply to the follow-list request. code and msg carry the outcome and data holds one entry per
 * followed user; nothing in this class checks code before data is read.
 */
public class AttentionDataBean {
    private int code;
    private String msg;
    /**
     * Null until set, so a reply with no list leaves getData returning null, not an empty list.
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
     * One followed user as shown in the list; its field names match the keys in the file header.
     */
    public static class DataBean {
        private int userid;
        private String usernick;
        private String usericon;
        /**
         * An int with no meaning fixed in this class; if the reply leaves it out it reads as 0.
         */
        private int usersex;
        private String qianming;
        /**
         * Held as text here, while the post-detail bean holds isVip as an int, so compare it as a
         * String in this class.
         */
        private String isVip;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsernick() {
            return usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUsericon() {
            return usericon;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }

        public int getUsersex() {
            return usersex;
        }

        public void setUsersex(int usersex) {
            this.usersex = usersex;
        }

        public String getQianming() {
            return qianming;
        }

        public void setQianming(String qianming) {
            this.qianming = qianming;
        }

        public String getIsVip() {
            return isVip;
        }

        /**
         * Stores the text as given, with no check of its form.
         */
        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }
    }
}
