/*
 * Quality female list of GET_QUALITY_FEMALE_LIST: data[]{id, nick, pic, isReal, onlinestatus}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * data is a flat list with one DataBean per listed user.
 */
public class GoddessExcellenceBean {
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
        private int id;
        private String nick;
        private String pic;
        /**
         * The real-person flag is an int and starts at 0 on an entry created in code.
         */
        private int isReal;
        /**
         * Online status is an int and private here, while GuardBean.DataBean exposes a field of
         * the same name publicly.
         */
        private int onlinestatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public int getOnlinestatus() {
            return onlinestatus;
        }

        public void setOnlinestatus(int onlinestatus) {
            this.onlinestatus = onlinestatus;
        }
    }
}
