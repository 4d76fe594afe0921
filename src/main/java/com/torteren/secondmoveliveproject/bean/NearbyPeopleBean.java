/*
 * Holds one nearby-people result: top-level status fields (code, error, msg), the page and count
 * numbers, and a list of DataBean entries. Each DataBean describes one person as mixed int and
 * String properties, with an optional VipMap. VipMap belongs to a single DataBean. All access goes
 * through plain getters and setters, except freetime, which is read and written directly. No
 * method validates, converts or copies anything, so each getter returns exactly what was last
 * stored.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

public class NearbyPeopleBean {

    /**
     * The int fields here default to 0 when never set, so getCode, getCount, getError and getPage
     * return 0 rather than null. A missing value cannot be told apart from a real zero.
     */
    private int code;
    private int count;
    private int error;
    private String msg;
    private int page;
    /**
     * Stays null until setData is called, so callers must check getData for null before iterating.
     * setData keeps the reference it is given, so later changes to that list show through getData.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public int getPage() {
        return page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be created without an outer NearbyPeopleBean. The
     * String properties are null until set, and the int properties are 0 until set.
     */
    public static class DataBean {

        private String address;
        private int age;
        /**
         * Public and without a getter or setter, so code must read and write this field directly.
         * Its unset value is 0.
         */
        public int freetime;
        private int isReal;
        private String juli;
        private String medal;
        private String nianshouru;
        private int onlinestatus;
        private String qianming;
        private String shengao;
        private int status;
        private int texcode;
        private String tizhong;
        private int usercode;
        private String usericon;
        private int userid;
        private String usernick;
        private int usersex;
        /**
         * Null unless setVipMap is called, so getVipMap().getIsVip() throws NullPointerException
         * when nothing was stored.
         */
        private VipMap vipMap;
        private String voiceSignature;
        private String voiceSignatureSeconds;
        private String zhiyename;
        /**
         * Declared last, but its accessors sit with the others. Like every int here, it reads 0
         * when unset.
         */
        private int isBeckoning;

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public int getIsBeckoning() {
            return isBeckoning;
        }

        public int getIsReal() {
            return isReal;
        }

        public String getJuli() {
            return juli;
        }

        public String getMedal() {
            return medal;
        }

        public String getNianshouru() {
            return nianshouru;
        }

        public int getOnlinestatus() {
            return onlinestatus;
        }

        public String getQianming() {
            return qianming;
        }

        public String getShengao() {
            return shengao;
        }

        public int getStatus() {
            return status;
        }

        public int getTexcode() {
            return texcode;
        }

        public String getTizhong() {
            return tizhong;
        }

        public int getUsercode() {
            return usercode;
        }

        public String getUsericon() {
            return usericon;
        }

        public int getUserid() {
            return userid;
        }

        public String getUsernick() {
            return usernick;
        }

        public int getUsersex() {
            return usersex;
        }
        
        public VipMap getVipMap() {
            return vipMap;
        }

        public String getVoiceSignature() {
            return voiceSignature;
        }

        public String getVoiceSignatureSeconds() {
            return voiceSignatureSeconds;
        }

        public String getZhiyename() {
            return zhiyename;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setIsBeckoning(int isBeckoning) {
            this.isBeckoning = isBeckoning;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public void setNianshouru(String nianshouru) {
            this.nianshouru = nianshouru;
        }

        public void setOnlinestatus(int onlinestatus) {
            this.onlinestatus = onlinestatus;
        }

        public void setQianming(String qianming) {
            this.qianming = qianming;
        }

        public void setShengao(String shengao) {
            this.shengao = shengao;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTexcode(int texcode) {
            this.texcode = texcode;
        }

        public void setTizhong(String tizhong) {
            this.tizhong = tizhong;
        }

        public void setUsercode(int usercode) {
            this.usercode = usercode;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public void setUsersex(int usersex) {
            this.usersex = usersex;
        }

        public void setVipMap(VipMap vipMap) {
            this.vipMap = vipMap;
        }

        public void setVoiceSignature(String voiceSignature) {
            this.voiceSignature = voiceSignature;
        }

        public void setVoiceSignatureSeconds(String voiceSignatureSeconds) {
            this.voiceSignatureSeconds = voiceSignatureSeconds;
        }

        public void setZhiyename(String zhiyename) {
            this.zhiyename = zhiyename;
        }

        /**
         * Non-static inner class, so each instance is tied to an enclosing DataBean and must be
         * created as dataBean.new VipMap(). Both fields are Strings, and nothing here parses them.
         */
        public class VipMap {
                private String isVip;
                private String vipEndDate;

                public String getIsVip() {
                    return isVip;
                }

                public String getVipEndDate() {
                    return vipEndDate;
                }

                public void setIsVip(String isVip) {
                    this.isVip = isVip;
                }

                public void setVipEndDate(String vipEndDate) {
                    this.vipEndDate = vipEndDate;
                }
        }
    }
}
