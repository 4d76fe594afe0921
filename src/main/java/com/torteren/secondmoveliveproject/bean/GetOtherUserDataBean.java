/*
 * Holds one user's profile record as plain mutable data. The outer object carries integer code,
 * count and error values next to a single DataBean. DataBean carries the profile's scalar values,
 * three nested objects (SignatureDto, VipMap, UserSetting) and a list of strings. No method
 * computes anything: every getter returns the stored field and every setter overwrites it. What a
 * caller reads is exactly what was last assigned, with ints at 0 and references at null when never
 * set. DataBean and its nested types implement Serializable, but the outer wrapper does not.
 */
package com.torteren.secondmoveliveproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit default constructor exists. A fresh instance reports code, count and error as
 * 0 and data as null until setters or direct field population fill them, so callers of getData()
 * must handle null.
 */
public class GetOtherUserDataBean {
    private int code;
    private int count;
    /**
     * A single record rather than a list, unlike the data field of HotDynamicBean, which holds a
     * List of items.
     */
    private DataBean data;
    private int error;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    /**
     * Static nested class, so it can be created without an enclosing GetOtherUserDataBean. Because
     * it implements Serializable, it can go through Java serialization on its own even though the
     * wrapper cannot.
     */
    public static class DataBean implements Serializable {
        private String address;
        /**
         * age is a String here while HotDynamicBean.DataBean.age is an int, so the same name
         * carries different types across the two beans. Any numeric use needs parsing plus a null
         * check.
         */
        private String age;
        /**
         * Public with no getter or setter, so it is only ever read and written directly as a
         * field.
         */
        public String bgbeizhu;
        private String biaoqianname;
        private String birthday;
        private String charmvalue;
        private String createtime;
        private int dongtai;
        private int dongtaiall;
        private int fansnum;
        private int fansnumall;
        private String goodusercode;
        private int guanzhu;
        private int guanzhuState;
        private String guizutime;
        private String headWear;
        private int id;
        private int isguizu;
        /**
         * lat and lon are kept as Strings, so any numeric use must parse them and cope with null
         * or unparsable text.
         */
        private String lat;
        private String lon;
        private String medal;
        private String mysign;
        private String nianshouru;
        private String nick;
        private int nobleid;
        private int notDongtaiState;
        /**
         * Like every int field in this class, onlinestatus starts at 0 when never assigned, so 0
         * cannot be told apart from an unset value. The field of the same name in
         * HotDynamicBean.DataBean starts at -1 instead, so a -1 check for "unset" only works
         * there.
         */
        private int onlinestatus;
        private String pic;
        private String region;
        private int sex;
        private String shengao;
        private String shi;
        private int shipinstate;
        private int shipinzb;
        /**
         * Inner-class reference that stays null until assigned, so callers must null-check it
         * before reading seconds, status or voiceUrl.
         */
        private SignatureDto signatureDto;
        private int states;
        private int status;
        private int tengxuncode;
        private String tizhong;
        private String toushi;
        private String toushiSvga;
        private String type;
        private UserSetting userSetting;
        private int usercode;
        /**
         * videoPrice and voicePrice are public yet also have getters and setters. They can change
         * through either path, and both paths touch the same field.
         */
        public String videoPrice;
        public String voicePrice;
        private VipMap vipMap;
        private String visitorCount;
        private String xingxiang;
        private List<String> xingxiangList;
        private int yinpinzb;
        private String zhiyename;
        /**
         * From here to trendsNum the fields are public and, apart from messagePrice, have no
         * accessors. Other code reads and writes them directly, so renaming or retyping one
         * affects every such direct use.
         */
        public int isinvisible;
        public int isJoin;
        public int videostate;
        public String messagePrice;
        public String nanid;
        public String nvid;
        public String minGroupId;
        public String minGroupName;
        public String groupHeads;
        public int isCanSay;
        public String noSayReason;
        public int isCanVideo;
        public String noVideoReason;
        public String video;
        public String definition;
        public int trendsNum;

        /**
         * The accessors below only return or overwrite fields. None validates, copies or converts,
         * so setters accept null Strings and any int, including negatives.
         */
        public String getAddress() {
            return address;
        }

        public String getAge() {
            return age;
        }

        public String getBiaoqianname() {
            return biaoqianname;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCharmvalue() {
            return charmvalue;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getDongtai() {
            return dongtai;
        }

        public int getDongtaiall() {
            return dongtaiall;
        }

        public int getFansnum() {
            return fansnum;
        }

        public int getFansnumall() {
            return fansnumall;
        }

        public String getGoodusercode() {
            return goodusercode;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public int getGuanzhuState() {
            return guanzhuState;
        }

        public String getGuizutime() {
            return guizutime;
        }

        public String getHeadWear() {
            return headWear;
        }

        public int getId() {
            return id;
        }

        public int getIsguizu() {
            return isguizu;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getMedal() {
            return medal;
        }

        public String getMessagePrice() {
            return messagePrice;
        }

        public String getMysign() {
            return mysign;
        }

        public String getNianshouru() {
            return nianshouru;
        }

        public String getNick() {
            return nick;
        }

        public int getNobleid() {
            return nobleid;
        }

        public int getNotDongtaiState() {
            return notDongtaiState;
        }

        public int getOnlinestatus() {
            return onlinestatus;
        }

        public String getPic() {
            return pic;
        }

        public String getRegion() {
            return region;
        }

        public int getSex() {
            return sex;
        }

        public String getShengao() {
            return shengao;
        }

        public String getShi() {
            return shi;
        }

        public int getShipinstate() {
            return shipinstate;
        }

        public int getShipinzb() {
            return shipinzb;
        }

        public SignatureDto getSignatureDto() {
            return signatureDto;
        }

        public int getStates() {
            return states;
        }

        public int getStatus() {
            return status;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        public String getTizhong() {
            return tizhong;
        }

        public String getToushi() {
            return toushi;
        }

        public String getToushiSvga() {
            return toushiSvga;
        }

        public String getType() {
            return type;
        }

        public UserSetting getUserSetting() {
            return userSetting;
        }

        public int getUsercode() {
            return usercode;
        }

        public String getVideoPrice() {
            return videoPrice;
        }

        public VipMap getVipMap() {
            return vipMap;
        }

        public String getVisitorCount() {
            return visitorCount;
        }

        public String getVoicePrice() {
            return voicePrice;
        }

        public String getXingxiang() {
            return xingxiang;
        }

        /**
         * Returns the stored List object itself, not a copy, so adding to or removing from the
         * result changes this bean's state. It returns null when no list was ever set.
         */
        public List<String> getXingxiangList() {
            return xingxiangList;
        }

        public int getYinpinzb() {
            return yinpinzb;
        }

        public String getZhiyename() {
            return zhiyename;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBiaoqianname(String biaoqianname) {
            this.biaoqianname = biaoqianname;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCharmvalue(String charmvalue) {
            this.charmvalue = charmvalue;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDongtai(int dongtai) {
            this.dongtai = dongtai;
        }

        public void setDongtaiall(int dongtaiall) {
            this.dongtaiall = dongtaiall;
        }

        public void setFansnum(int fansnum) {
            this.fansnum = fansnum;
        }

        public void setFansnumall(int fansnumall) {
            this.fansnumall = fansnumall;
        }

        public void setGoodusercode(String goodusercode) {
            this.goodusercode = goodusercode;
        }

        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
        }

        public void setGuanzhuState(int guanzhuState) {
            this.guanzhuState = guanzhuState;
        }

        public void setGuizutime(String guizutime) {
            this.guizutime = guizutime;
        }

        public void setHeadWear(String headWear) {
            this.headWear = headWear;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsguizu(int isguizu) {
            this.isguizu = isguizu;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMedal(String medal) {
            this.medal = medal;
        }

        public void setMessagePrice(String messagePrice) {
            this.messagePrice = messagePrice;
        }

        public void setMysign(String mysign) {
            this.mysign = mysign;
        }

        public void setNianshouru(String nianshouru) {
            this.nianshouru = nianshouru;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setNobleid(int nobleid) {
            this.nobleid = nobleid;
        }

        public void setNotDongtaiState(int notDongtaiState) {
            this.notDongtaiState = notDongtaiState;
        }

        public void setOnlinestatus(int onlinestatus) {
            this.onlinestatus = onlinestatus;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShengao(String shengao) {
            this.shengao = shengao;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public void setShipinstate(int shipinstate) {
            this.shipinstate = shipinstate;
        }

        public void setShipinzb(int shipinzb) {
            this.shipinzb = shipinzb;
        }

        public void setSignatureDto(SignatureDto signatureDto) {
            this.signatureDto = signatureDto;
        }

        public void setStates(int states) {
            this.states = states;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTengxuncode(int tengxuncode) {
            this.tengxuncode = tengxuncode;
        }

        public void setTizhong(String tizhong) {
            this.tizhong = tizhong;
        }

        public void setToushi(String toushi) {
            this.toushi = toushi;
        }

        public void setToushiSvga(String toushiSvga) {
            this.toushiSvga = toushiSvga;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserSetting(UserSetting userSetting) {
            this.userSetting = userSetting;
        }

        public void setUsercode(int usercode) {
            this.usercode = usercode;
        }

        public void setVideoPrice(String videoPrice) {
            this.videoPrice = videoPrice;
        }

        public void setVipMap(VipMap vipMap) {
            this.vipMap = vipMap;
        }

        public void setVisitorCount(String visitorCount) {
            this.visitorCount = visitorCount;
        }

        public void setVoicePrice(String voicePrice) {
            this.voicePrice = voicePrice;
        }

        public void setXingxiang(String xingxiang) {
            this.xingxiang = xingxiang;
        }

        /**
         * Keeps the caller's list object by reference, so later changes the caller makes to that
         * list show up through getXingxiangList.
         */
        public void setXingxiangList(List<String> xingxiangList) {
            this.xingxiangList = xingxiangList;
        }

        public void setYinpinzb(int yinpinzb) {
            this.yinpinzb = yinpinzb;
        }

        public void setZhiyename(String zhiyename) {
            this.zhiyename = zhiyename;
        }

        /**
         * Non-static inner class of DataBean, so every instance holds a hidden reference to an
         * enclosing DataBean. Outside code must create it as dataBean.new SignatureDto().
         * Serializing it also serializes that enclosing DataBean, which works only because
         * DataBean is Serializable too.
         */
        public class SignatureDto  implements Serializable {
            /**
             * seconds and status are Strings, not ints, so callers must parse seconds before any
             * arithmetic and compare status as text.
             */
            private String seconds;
            private String status;
            private String voiceUrl;

            public String getSeconds() {
                return seconds;
            }

            public String getStatus() {
                return status;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setSeconds(String seconds) {
                this.seconds = seconds;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }
        }

        /**
         * Also a non-static inner class carrying an implicit enclosing DataBean reference. isVip
         * is a String rather than a boolean or int, so checks on it are string comparisons that
         * must allow for null.
         */
        public class VipMap  implements Serializable {
            private String isVip;
            /**
             * Kept as raw text. Nothing here parses it, so any date handling happens in calling
             * code.
             */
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

        /**
         * Inner class like the two above. It mixes three public int fields without accessors,
         * which default to 0, with two private String fields exposed through getters and setters.
         */
        public class UserSetting  implements Serializable {
            public int isLookWechat;
            public int isLookMobile;
            public int intimacyLook;
            /**
             * Unlike the public int fields above, these two are Strings, so code checking them
             * compares text and must allow for null.
             */
            private String hiddenGuardMe;
            private String hiddenMyGuard;

            public String getHiddenGuardMe() {
                return hiddenGuardMe;
            }

            public String getHiddenMyGuard() {
                return hiddenMyGuard;
            }

            public void setHiddenGuardMe(String hiddenGuardMe) {
                this.hiddenGuardMe = hiddenGuardMe;
            }

            public void setHiddenMyGuard(String hiddenMyGuard) {
                this.hiddenMyGuard = hiddenMyGuard;
            }
        }
    }
}
