/*
 * Reply of APP_login / APP_QUICK_LOGIN / APP_THIRDTOKENREGISTER: {code, msg, data{token, loginname, user{...}}}. The user fields are copied into the local UserDataBean row.
 */
package com.torteren.secondmoveliveproject.bean.login;

/**
 * Replies are read as code, msg and data side by side, and nothing here links a code value to data
 * being present, so getData() can be null and callers must check it before reading the token or
 * user.
 */
public class LoginUserBean {
    /**
     * An int, so a reply missing code reads 0.
     */
    private int code;
    /**
     * Null when absent; setMsg also accepts null.
     */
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

    /**
     * Returns null when data was never set; no empty default is created.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference given, so later changes to that object show through getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer reply; token, loginname and user are
     * independent fields with no validation.
     */
    public static class DataBean {
        /**
         * Null until assigned; nothing here checks that a token is non-empty.
         */
        private String token;
        /**
         * Separate from UserBean's loginname; this class never copies one into the other, so the
         * two can hold different values.
         */
        private String loginname;
        /**
         * Null when no user was given; getUser() returns the stored reference, not a copy.
         */
        private UserBean user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getLoginname() {
            return loginname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * Replaces the user reference; passing null clears it.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Each of the 32 fields has a plain getter and setter with no checks; the 22 ints and the
         * double default to 0, and the 9 Strings to null, when never assigned.
         */
        public static class UserBean {
            /**
             * An int, so values outside the int range can't be held here.
             */
            private int id;
            /**
             * An int, unlike the String usercode and code beside it; no conversion between these
             * fields happens here.
             */
            private int tengxuncode;
            private String usercode;
            private String loginname;
            /**
             * A String that shares its name with the reply's int code; the two are unrelated
             * fields at different levels.
             */
            private String code;
            private int sex;
            private String pic;
            private int charmvalue;
            /**
             * diamonds and jinbi are whole numbers, so no fractional amount fits, unlike mi below.
             */
            private int diamonds;
            private int jinbi;
            private int dongtai;
            private int dongtaiall;
            private int fansnum;
            private int fansnumall;
            private int guanzhu;
            private int friendmessage;
            private int giftfunction;
            private String invitationcode;
            private int messagealert;
            /**
             * The only double field; every other number in this class is an int.
             */
            private double mi;
            private int nearfunction;
            private int onlinestatus;
            private int shipinstate;
            private int shipinzb;
            private int yinpinzb;
            /**
             * Sits beside onlinestatus and shipinstate; each is its own int and none is derived
             * from another.
             */
            private int states;
            private int teenagers;
            /**
             * lat and lon are Strings, so callers needing numbers must parse them and handle null
             * or malformed text.
             */
            private String lat;
            private String lon;
            /**
             * createtime and endonlinetime are kept as text with no date parsing or format check.
             */
            private String createtime;
            private String endonlinetime;
            /**
             * An int, so a missing value reads 0, the same as an explicit 0.
             */
            private int iswanshan;

            public int getId() {
                return id;
            }

            /**
             * Accepts any int, including 0 or negatives; no range is enforced.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getTengxuncode() {
                return tengxuncode;
            }

            public void setTengxuncode(int tengxuncode) {
                this.tengxuncode = tengxuncode;
            }

            public String getUsercode() {
                return usercode;
            }

            public void setUsercode(String usercode) {
                this.usercode = usercode;
            }

            public String getLoginname() {
                return loginname;
            }

            /**
             * Changes only this object's loginname; DataBean's loginname is untouched.
             */
            public void setLoginname(String loginname) {
                this.loginname = loginname;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getPic() {
                return pic;
            }

            /**
             * Stores the given String as is; null and empty are both accepted.
             */
            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getCharmvalue() {
                return charmvalue;
            }

            public void setCharmvalue(int charmvalue) {
                this.charmvalue = charmvalue;
            }

            public int getDiamonds() {
                return diamonds;
            }

            public void setDiamonds(int diamonds) {
                this.diamonds = diamonds;
            }

            public int getJinbi() {
                return jinbi;
            }

            public void setJinbi(int jinbi) {
                this.jinbi = jinbi;
            }

            public int getDongtai() {
                return dongtai;
            }

            public void setDongtai(int dongtai) {
                this.dongtai = dongtai;
            }

            public int getDongtaiall() {
                return dongtaiall;
            }

            public void setDongtaiall(int dongtaiall) {
                this.dongtaiall = dongtaiall;
            }

            public int getFansnum() {
                return fansnum;
            }

            public void setFansnum(int fansnum) {
                this.fansnum = fansnum;
            }

            public int getFansnumall() {
                return fansnumall;
            }

            public void setFansnumall(int fansnumall) {
                this.fansnumall = fansnumall;
            }

            public int getGuanzhu() {
                return guanzhu;
            }

            public void setGuanzhu(int guanzhu) {
                this.guanzhu = guanzhu;
            }

            public int getFriendmessage() {
                return friendmessage;
            }

            public void setFriendmessage(int friendmessage) {
                this.friendmessage = friendmessage;
            }

            public int getGiftfunction() {
                return giftfunction;
            }

            public void setGiftfunction(int giftfunction) {
                this.giftfunction = giftfunction;
            }

            public String getInvitationcode() {
                return invitationcode;
            }

            public void setInvitationcode(String invitationcode) {
                this.invitationcode = invitationcode;
            }

            public int getMessagealert() {
                return messagealert;
            }

            public void setMessagealert(int messagealert) {
                this.messagealert = messagealert;
            }

            public double getMi() {
                return mi;
            }

            /**
             * Accepts any double, including NaN and infinities; nothing here rounds or checks it.
             */
            public void setMi(double mi) {
                this.mi = mi;
            }

            public int getNearfunction() {
                return nearfunction;
            }

            public void setNearfunction(int nearfunction) {
                this.nearfunction = nearfunction;
            }

            public int getOnlinestatus() {
                return onlinestatus;
            }

            public void setOnlinestatus(int onlinestatus) {
                this.onlinestatus = onlinestatus;
            }

            public int getShipinstate() {
                return shipinstate;
            }

            public void setShipinstate(int shipinstate) {
                this.shipinstate = shipinstate;
            }

            public int getShipinzb() {
                return shipinzb;
            }

            public void setShipinzb(int shipinzb) {
                this.shipinzb = shipinzb;
            }

            public int getYinpinzb() {
                return yinpinzb;
            }

            public void setYinpinzb(int yinpinzb) {
                this.yinpinzb = yinpinzb;
            }

            public int getStates() {
                return states;
            }

            public void setStates(int states) {
                this.states = states;
            }

            public int getTeenagers() {
                return teenagers;
            }

            public void setTeenagers(int teenagers) {
                this.teenagers = teenagers;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getEndonlinetime() {
                return endonlinetime;
            }

            public void setEndonlinetime(String endonlinetime) {
                this.endonlinetime = endonlinetime;
            }

            public int getIswanshan() {
                return iswanshan;
            }

            public void setIswanshan(int iswanshan) {
                this.iswanshan = iswanshan;
            }
        }
    }
}
