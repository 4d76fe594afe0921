/*
 * Reports of GET_MY_SUBMIT_COMPLAINT / GET_AGAINST_ME_LIST.
 */
package com.torteren.secondmoveliveproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of report rows under code and msg; data is null until setData runs, and getData
 * returns that same list object, so edits by the caller change the bean.
 */
public class InformantCenterBean {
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
     * Serializable with no declared serialVersionUID, so the derived id changes whenever a field
     * is added, removed or retyped, breaking reads of older serialized rows; the outer class is
     * not Serializable, so serializing an InformantCenterBean itself throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int userid;
        private String nick;
        /**
         * Pairs an int id with the name in the next field, as userid and nick do; neither has a
         * setter, so outside code reads them but cannot change them.
         */
        private int bjbuserid;
        private String bjbnick;
        private String message;
        private String img;
        /**
         * contact, stateText and feedbacktypeText likewise have getters alone.
         */
        private String contact;
        private String createtime;
        /**
         * The number and the stateText beside it are separate fields; nothing keeps them in step,
         * so after setState(2) getStateText still returns whatever text it held before.
         */
        private int state;
        private String stateText;
        private String feedbacktypeText;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getBjbuserid() {
            return bjbuserid;
        }

        public String getBjbnick() {
            return bjbnick;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getContact() {
            return contact;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateText() {
            return stateText;
        }

        public String getFeedbacktypeText() {
            return feedbacktypeText;
        }
    }
}
