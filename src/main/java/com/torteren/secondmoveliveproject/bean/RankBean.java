/*
 * Rank list of APP_RankList: users (or pairs A/B, or families) with the totals of the chosen category.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is a list of ranking rows. The list is null until assigned, and its order is
 * the order the rows were put in, since the class sorts nothing.
 */
public class RankBean {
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
     * One row type serves several shapes: a single user (userId through voiceSignatureSeconds), a
     * pair (the A and B fields) and a family (the family fields). Any group that is not filled
     * stays 0 or null, so a view cannot rely on every group being present in a row.
     */
    public static class DataBean {
        private int userId;
        private String nick;
        private String pic;
        private int sex;
        /**
         * yearOld and voiceSignatureSeconds are primitive ints, so 0 cannot be told apart from a
         * missing value.
         */
        private int yearOld;
        private String medal;
        /**
         * isVip is a string, not a boolean, so a test must compare its text, and a null value has
         * to be handled before calling equals on it.
         */
        private String isVip;
        private String mySign;
        private String voiceSignature;
        private int voiceSignatureSeconds;
        /**
         * The four totals are strings with getters only. A caller that parses one for display or
         * sorting must handle null and non-numeric text.
         */
        private String totalMoney;
        private String totalMeiLi;
        private String totalIntimacy;
        private String totalPrestige;
        /**
         * userIdA and userIdB are ints and read 0 when unset. The A and B fields have getters but
         * no setters.
         */
        private int userIdA;
        private String nickA;
        private String picA;
        private int userIdB;
        private String nickB;
        private String picB;
        /**
         * The family fields are getter-only strings and read null when unset.
         */
        private String familyName;
        private String familyHeadPic;
        private String familyNotice;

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

        public String getMySign() {
            return mySign;
        }

        public void setMySign(String mySign) {
            this.mySign = mySign;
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

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getTotalMeiLi() {
            return totalMeiLi;
        }

        public String getTotalIntimacy() {
            return totalIntimacy;
        }

        public String getTotalPrestige() {
            return totalPrestige;
        }

        public int getUserIdA() {
            return userIdA;
        }

        public String getNickA() {
            return nickA;
        }

        public String getPicA() {
            return picA;
        }

        public int getUserIdB() {
            return userIdB;
        }

        public String getNickB() {
            return nickB;
        }

        public String getPicB() {
            return picB;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getFamilyHeadPic() {
            return familyHeadPic;
        }

        public String getFamilyNotice() {
            return familyNotice;
        }
    }
}
