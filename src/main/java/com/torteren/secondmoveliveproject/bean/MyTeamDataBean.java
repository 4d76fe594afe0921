/*
 * My invitees (APP_tuandui): data[]{id, userId, nick, pic, sex, sign, medal, isVip, isReal, voiceSignature, voiceSignatureSeconds}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is a list of member rows; getData returns that list itself, null until
 * setData runs.
 */
public class MyTeamDataBean {
    private int code;
    private String msg;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * id and userId are two separate ints; both read 0 when unfilled, and nothing here
         * requires them to match.
         */
        private int id;
        private int userId;
        private String nick;
        private String pic;
        /**
         * An int with no range check; an unset row reads 0.
         */
        private int sex;
        private String sign;
        private String medal;
        /**
         * isVip is a String and isReal a boxed Integer, unlike the int flags elsewhere; isReal can
         * be null, so int r = row.getIsReal() throws NullPointerException, while
         * Integer.valueOf(1).equals(row.getIsReal()) returns false instead.
         */
        private String isVip;
        private Integer isReal;
        /**
         * The text and voiceSignatureSeconds are set separately and nothing keeps them in step, so
         * a row can carry a length with no text, or text with 0 seconds.
         */
        private String voiceSignature;
        private int voiceSignatureSeconds;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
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

        public Integer getIsReal() {
            return isReal;
        }

        public void setIsReal(Integer isReal) {
            this.isReal = isReal;
        }

        public String getVoiceSignature() {
            return voiceSignature;
        }

        public void setVoiceSignature(String voiceSignature) {
            this.voiceSignature = voiceSignature;
        }

        public int getVoiceSignatureSeconds() {
            return voiceSignatureSeconds;
        }

        public void setVoiceSignatureSeconds(int voiceSignatureSeconds) {
            this.voiceSignatureSeconds = voiceSignatureSeconds;
        }
    }
}
