/*
 * Call history (APP_CALL_LIST) and intimacy / guard lists (APP_IntimacyGuardList, APP_MYGUARDINFO).
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * One DataBean shape is shared by all three lists. Nothing in an instance records which list it
 * came from, so fields that one list leaves empty stay null or 0.
 */
public class GuardBean {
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
         * userId and beiUserId are Strings, unlike the int userid in FansDataBean and FriendsBean.
         */
        private String userId;
        /**
         * beiUserId has a getter but no setter, so on an entry created in code it reads null.
         */
        private String beiUserId;
        private String nick;
        private String pic;
        /**
         * Sex is a String here but an int usersex in the follower beans.
         */
        private String sex;
        /**
         * Age is an int and starts at 0 on an entry created in code.
         */
        private int yearOld;
        private String medal;
        private String isVip;
        /**
         * onlinestatus is public and also has a getter and setter. Writing the field directly and
         * calling setOnlinestatus have the same effect.
         */
        public int onlinestatus;
        /**
         * The intimacy value is text and is returned unparsed.
         */
        private String intimacy;
        /**
         * days has a getter but no setter, so on an entry created in code it reads null.
         */
        private String days;
        private String createtime;
        /**
         * type is public and also has accessors, so it can be read either way.
         */
        public int type;
        /**
         * bgbeizhu is public and has no accessor at all, so it is only reached directly as
         * entry.bgbeizhu.
         */
        public String bgbeizhu;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getBeiUserId() {
            return beiUserId;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getYearOld() {
            return yearOld;
        }

        public void setYearOld(int yearOld) {
            this.yearOld = yearOld;
        }

        public String getMedal() {
            return medal;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public int getOnlinestatus() {
            return onlinestatus;
        }

        public void setOnlinestatus(int onlinestatus) {
            this.onlinestatus = onlinestatus;
        }

        public String getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(String intimacy) {
            this.intimacy = intimacy;
        }

        public String getDays() {
            return days;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
