/*
 * Invite income lists (APP_INVITE1 / APP_INVITE2 / APP_INVITE3): data[]{userid, nick, pic, money, supermoney, appUser{nick, pic}}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is a list of rows; getData returns that list object itself, null until
 * setData runs.
 */
public class InviteIncomeBean {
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
         * A boxed Integer, so it can be null; unboxing a null, as in int id = row.getUserid(),
         * throws NullPointerException.
         */
        private Integer userid;
        private String nick;
        private String pic;
        /**
         * money and supermoney are Strings, so adding them needs parsing first: "1.20" + "2" as
         * Strings joins into "1.202" instead of giving 3.2.
         */
        private String money;
        private String supermoney;
        /**
         * Null until filled and without a setter; getAppUser().getNick() throws
         * NullPointerException on a row without it, and nothing keeps its nick and pic equal to
         * the row's own nick and pic.
         */
        private AppUserBean appUser;

        public Integer getUserid() {
            return userid;
        }

        public void setUserid(Integer userid) {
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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSupermoney() {
            return supermoney;
        }

        public AppUserBean getAppUser() {
            return appUser;
        }

        /**
         * Holds just a nick and a pic; being a static nested class, it can be created without a
         * DataBean instance.
         */
        public static class AppUserBean {
            private String nick;
            private String pic;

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
        }
    }
}
