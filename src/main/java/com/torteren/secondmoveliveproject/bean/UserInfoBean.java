/*
 * Holds one user's profile as plain data in three levels. UserInfoBean wraps a single DataBean
 * together with three Integer fields, code, count and error. DataBean in turn nests one
 * SignatureDtoBean and a list of UserAuthDtoListBean. Apart from getDiaIntimacyNext, which
 * substitutes a default, each accessor only reads or writes its field, with no checks on write.
 * DataBean mixes private fields behind getters and setters with public fields that callers read
 * and write directly, so no single access style covers all of its state.
 */
package com.torteren.secondmoveliveproject.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * UserInfoBean itself does not implement Serializable; only DataBean and the classes nested in it
 * do. A DataBean can therefore be serialized on its own, but this wrapper cannot.
 */
public class UserInfoBean {

    /**
     * Null until setData is called, so callers of getData must handle a null profile.
     */
    private DataBean data;
    /**
     * code, count and error are boxed, so each stays null until set, and unboxing one into an int
     * before then throws NullPointerException.
     */
    private Integer code;
    private Integer count;
    private Integer error;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    /**
     * Because DataBean is Serializable, Java serialization of it succeeds only when every
     * non-transient field holds null or a serializable object. That includes the ZoneClockBean,
     * TaskBean and GetOtherUserDataBean types it references. No serialVersionUID is declared, so
     * the JVM derives one from the class structure, and adding or removing members makes
     * previously written instances unreadable.
     */
    public static class DataBean implements Serializable {

        private String nianshouru;
        private String address;
        private Integer charmvalue;
        private String xingxiang;
        private Integer shipinzb;
        private String createtime;
        private String mysign;
        private String tizhong;
        private Integer freetime;
        /**
         * id, sex and age are primitive int, so they read as 0 when never set, whereas the Integer
         * fields read as null.
         */
        private int id;
        private String lat;
        private String shengao;
        private Integer guanzhu;
        private Integer dongtaiall;
        private Integer iswanshan;
        private String birthday;
        private Integer nobleid;
        private Integer fansnum;
        private Integer jindou;
        private Integer visitorCount;
        private Integer dongtai;
        private Integer states;
        private String pic;
        private String medal;
        private Integer islahei;
        private SignatureDtoBean signatureDto;
        private int sex;
        private String biaoqianid;
        private String zhiyename;
        private String lon;
        private Integer experience;
        private Integer moneyValue;
        private String biaoqianname;
        private Double chongzhimoney;
        private String nick;
        private Integer status;
        private Integer onlinestatus;
        private int age;
        private Integer fansnumall;
        private Integer zhiyecode;
        private Integer guanzhuState;
        private String toushi;
        private String type;
        private List<String> biaoqianList;
        /**
         * Declared as ArrayList rather than List, so setUserAuthDtoList accepts only an ArrayList,
         * while biaoqianList accepts any List.
         */
        private ArrayList<UserAuthDtoListBean> userAuthDtoList;
        /**
         * Public with no accessors, so wechatNum and mobileNum are read and assigned directly and
         * stay null until then.
         */
        public String wechatNum;
        public String mobileNum;
        private Integer usercode;
        //皇帝等级
        private Integer userLevel;

        //女神等级
        public String goddessLevel;

        //女神定义
        public String definition;

        private Integer tengxuncode;
        //密友限制信息
        public String noSayReason;
        public String noVideoReason;
        public int isCanSay;
        public int isCanVideo;
        //语音通话扣费金额
        public int voicePrice;
        //视频通话扣费金额
        public int videoPrice;
        /**
         * Public and null until assigned, so code that iterates clockIns must check for null
         * first.
         */
        public ArrayList<ZoneClockBean> clockIns;
        public int clockInDay;
        //皇榜积分是否展示
        public int integralLook;
        public int integral;

        /**
         * 配搬邀请限制时间
         */
        public String peibanCreateTime;
        /**
         * 任务模块展示
         */
        public GetOtherUserDataBean.DataBean.UserSetting userSetting;
        public String nanid;
        public String nvid;
        //粉丝团
        public String diaIntimacy;
        public int diaIntimacyLevel;
        public int intimacy;
        /**
         * Public, so a direct read returns the raw value, including 0. Only getDiaIntimacyNext
         * applies the default of 10, and there is no setter, so writes go straight to the field.
         */
        public int diaIntimacyNext;
        public ArrayList<TaskBean> relationTasks;//活动的任务
        public int isQualityFemale;//是否是优质女郎
        public String  bgbeizhu;
        private Integer notDongtaiState;
        private Integer giftNumber;
        private Integer shipinstate;//视频聊天状态
        private Integer yinpinzb;
        /**
         * Like userSetting, this field is typed with a class nested in
         * GetOtherUserDataBean.DataBean. Any change to that class's shape therefore applies here
         * as well.
         */
        public GetOtherUserDataBean.DataBean.VipMap vipMap;
        public int wealthLevel;

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public List<String> getBiaoqianList() {
            return biaoqianList;
        }

        public String getBiaoqianid() {
            return biaoqianid;
        }

        public String getBiaoqianname() {
            return biaoqianname;
        }

        public String getBirthday() {
            return birthday;
        }

        public Integer getCharmvalue() {
            return charmvalue;
        }

        /**
         * Boxed Double, so it is null when unset, and unboxing it into a double before it is set
         * throws NullPointerException.
         */
        public Double getChongzhimoney() {
            return chongzhimoney;
        }

        public String getCreatetime() {
            return createtime;
        }

        /**
         * Returns 10 in place of 0. Because an int field starts at 0, an unset value also yields
         * 10. For example, a stored 0 gives 10 and a stored 25 gives 25, while a negative value is
         * returned unchanged.
         */
        public int getDiaIntimacyNext() {
            return diaIntimacyNext==0?10:diaIntimacyNext;
        }

        public Integer getDongtai() {
            return dongtai;
        }

        public Integer getDongtaiall() {
            return dongtaiall;
        }

        public Integer getExperience() {
            return experience;
        }

        public Integer getFansnum() {
            return fansnum;
        }

        public Integer getFansnumall() {
            return fansnumall;
        }

        public Integer getFreetime() {
            return freetime;
        }

        public Integer getGiftNumber() {
            return giftNumber;
        }

        public Integer getGuanzhu() {
            return guanzhu;
        }

        public Integer getGuanzhuState() {
            return guanzhuState;
        }

        /**
         * Returns a primitive, so this can never be null; an id that was never set comes back as
         * 0.
         */
        public int getId() {
            return id;
        }

        public Integer getIslahei() {
            return islahei;
        }

        public Integer getIswanshan() {
            return iswanshan;
        }

        public Integer getJindou() {
            return jindou;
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

        public Integer getMoneyValue() {
            return moneyValue;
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

        public Integer getNobleid() {
            return nobleid;
        }

        public Integer getNotDongtaiState() {
            return notDongtaiState;
        }

        public Integer getOnlinestatus() {
            return onlinestatus;
        }

        public String getPic() {
            return pic;
        }

        public int getSex() {
            return sex;
        }

        public String getShengao() {
            return shengao;
        }

        public Integer getShipinstate() {
            return shipinstate;
        }

        public Integer getShipinzb() {
            return shipinzb;
        }

        public SignatureDtoBean getSignatureDto() {
            return signatureDto;
        }

        public Integer getStates() {
            return states;
        }

        public Integer getStatus() {
            return status;
        }
        public Integer getTengxuncode() {
            return tengxuncode;
        }

        public String getTizhong() {
            return tizhong;
        }

        public String getToushi() {
            return toushi;
        }

        public String getType() {
            return type;
        }
        /**
         * Returns the stored list itself, not a copy, so callers that add or remove entries change
         * this bean's state.
         */
        public ArrayList<UserAuthDtoListBean> getUserAuthDtoList() {
            return userAuthDtoList;
        }

        public Integer getUserLevel() {
            return userLevel;
        }

        public Integer getUsercode() {
            return usercode;
        }

        public Integer getVisitorCount() {
            return visitorCount;
        }

        public String getXingxiang() {
            return xingxiang;
        }

        public Integer getYinpinzb() {
            return yinpinzb;
        }

        public Integer getZhiyecode() {
            return zhiyecode;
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

        /**
         * Stores the caller's list reference, so later changes made through either reference are
         * seen by both.
         */
        public void setBiaoqianList(List<String> biaoqianList) {
            this.biaoqianList = biaoqianList;
        }

        public void setBiaoqianid(String biaoqianid) {
            this.biaoqianid = biaoqianid;
        }

        public void setBiaoqianname(String biaoqianname) {
            this.biaoqianname = biaoqianname;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCharmvalue(Integer charmvalue) {
            this.charmvalue = charmvalue;
        }

        public void setChongzhimoney(Double chongzhimoney) {
            this.chongzhimoney = chongzhimoney;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDongtai(Integer dongtai) {
            this.dongtai = dongtai;
        }

        public void setDongtaiall(Integer dongtaiall) {
            this.dongtaiall = dongtaiall;
        }

        public void setExperience(Integer experience) {
            this.experience = experience;
        }

        public void setFansnum(Integer fansnum) {
            this.fansnum = fansnum;
        }

        public void setFansnumall(Integer fansnumall) {
            this.fansnumall = fansnumall;
        }

        public void setFreetime(Integer freetime) {
            this.freetime = freetime;
        }

        public void setGiftNumber(Integer giftNumber) {
            this.giftNumber = giftNumber;
        }

        public void setGuanzhu(Integer guanzhu) {
            this.guanzhu = guanzhu;
        }

        public void setGuanzhuState(Integer guanzhuState) {
            this.guanzhuState = guanzhuState;
        }

        /**
         * Takes an Integer but stores it into an int field, so the argument is unboxed. Passing
         * null throws NullPointerException and leaves id unchanged.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setIslahei(Integer islahei) {
            this.islahei = islahei;
        }

        public void setIswanshan(Integer iswanshan) {
            this.iswanshan = iswanshan;
        }

        public void setJindou(Integer jindou) {
            this.jindou = jindou;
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

        public void setMoneyValue(Integer moneyValue) {
            this.moneyValue = moneyValue;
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

        public void setNobleid(Integer nobleid) {
            this.nobleid = nobleid;
        }

        public void setNotDongtaiState(Integer notDongtaiState) {
            this.notDongtaiState = notDongtaiState;
        }

        public void setOnlinestatus(Integer onlinestatus) {
            this.onlinestatus = onlinestatus;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * Unboxes its Integer argument like setId, so a null sex throws NullPointerException,
         * while setAge takes an int and cannot receive null.
         */
        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setShengao(String shengao) {
            this.shengao = shengao;
        }

        public void setShipinstate(Integer shipinstate) {
            this.shipinstate = shipinstate;
        }

        public void setShipinzb(Integer shipinzb) {
            this.shipinzb = shipinzb;
        }

        /**
         * Keeps the given object itself, so later changes made through the caller's reference show
         * up here too.
         */
        public void setSignatureDto(SignatureDtoBean signatureDto) {
            this.signatureDto = signatureDto;
        }

        public void setStates(Integer states) {
            this.states = states;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTengxuncode(Integer tengxuncode) {
            this.tengxuncode = tengxuncode;
        }

        public void setTizhong(String tizhong) {
            this.tizhong = tizhong;
        }

        public void setToushi(String toushi) {
            this.toushi = toushi;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Stores the caller's ArrayList itself; entries added or removed elsewhere afterwards
         * appear in this bean.
         */
        public void setUserAuthDtoList(ArrayList<UserAuthDtoListBean> userAuthDtoList) {
            this.userAuthDtoList = userAuthDtoList;
        }

        public void setUserLevel(Integer userLevel) {
            this.userLevel = userLevel;
        }

        public void setUsercode(Integer usercode) {
            this.usercode = usercode;
        }

        public void setVisitorCount(Integer visitorCount) {
            this.visitorCount = visitorCount;
        }

        public void setXingxiang(String xingxiang) {
            this.xingxiang = xingxiang;
        }

        public void setYinpinzb(Integer yinpinzb) {
            this.yinpinzb = yinpinzb;
        }

        public void setZhiyecode(Integer zhiyecode) {
            this.zhiyecode = zhiyecode;
        }

        public void setZhiyename(String zhiyename) {
            this.zhiyename = zhiyename;
        }

        /**
         * Holds four boxed fields with plain accessors, each null until set. It is Serializable so
         * that it can travel inside a serialized DataBean.
         */
        public static class SignatureDtoBean implements Serializable {

            private Integer isParse;
            private Integer parseCount;
            private Integer seconds;
            private String voiceUrl;

            public Integer getIsParse() {
                return isParse;
            }

            public Integer getParseCount() {
                return parseCount;
            }

            public Integer getSeconds() {
                return seconds;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setIsParse(Integer isParse) {
                this.isParse = isParse;
            }

            public void setParseCount(Integer parseCount) {
                this.parseCount = parseCount;
            }

            public void setSeconds(Integer seconds) {
                this.seconds = seconds;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }
        }

        /**
         * One entry of userAuthDtoList. Its status is separate from DataBean's own status, and
         * every field is boxed or a String, so any of them may be null.
         */
        public static class UserAuthDtoListBean implements Serializable {

            private String authName;
            private String logo;
            private String authNameEn;
            private String blackLogo;
            private Integer status;

            public String getAuthName() {
                return authName;
            }

            public String getAuthNameEn() {
                return authNameEn;
            }

            public String getBlackLogo() {
                return blackLogo;
            }

            public String getLogo() {
                return logo;
            }

            public Integer getStatus() {
                return status;
            }

            public void setAuthName(String authName) {
                this.authName = authName;
            }

            public void setAuthNameEn(String authNameEn) {
                this.authNameEn = authNameEn;
            }

            public void setBlackLogo(String blackLogo) {
                this.blackLogo = blackLogo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }
    }
}
