/*
 * Holds one response record as plain data: an envelope of integer code, count and error wrapped
 * around a DataBean payload, which carries a long run of per-user fields and three nested types,
 * VipMap, SignatureDto and UserAuthDtoListBean, the last held in a list. Every method only reads
 * or writes one field, so there is no shared state beyond the fields, no derived value and no
 * required call order. Whatever fills the object decides what each field holds. Access is split
 * between private fields behind getters and setters and public fields used directly, and either
 * kind reads as zero or null when nothing was supplied.
 */
package com.torteren.secondmoveliveproject.bean;

import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean;

import java.util.List;

/**
 * 我的
 */

public class MinePersonalBean {

    /**
     * The envelope fields are primitive ints, so each reads 0 when never assigned; a caller cannot
     * tell a missing code, count or error from an explicit zero.
     */
    private int code;
    private int count;
    /**
     * data stays null until setData is called or something fills the field, so any chain such as
     * getData().getNick() needs a null check on getData() first.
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
     * Static nested class, so it can be created without a MinePersonalBean instance; every
     * per-user field lives here and is reached from the envelope only through data.
     */
    public static class DataBean {

        /**
         * Field visibility is mixed: private fields are reached only through the accessors further
         * down, public fields without accessors such as age, anonymous or articleTitle must be
         * read and written directly, and a few public ones such as currentScore also have
         * accessors that touch the same field.
         */
        private String address;
        /**
         * Like every int field here, age defaults to 0, and every String or object field defaults
         * to null until assigned, so 0 or null can mean either a real value or one that was never
         * supplied.
         */
        public int age;
        public int anonymous;
        /**
         * articleTitle is null until assigned, so reading its length unchecked throws
         * NullPointerException; a null array and an empty array are separate states that callers
         * may need to handle differently.
         */
        public String[] articleTitle;
        private String biaoqianname;
        private String birthday;
        private int charmvalue;
        public int chatCoupons;
        public int cityExpert;
        public int cityGuideId;
        public int cityGuideIdByGroup;
        /**
         * This String code is distinct from the outer int code; both are exposed as getCode and
         * setCode, so which one a call reaches depends only on whether it goes through getData()
         * first.
         */
        private String code;
        public int contactNum;
        public String corneaNum;
        private String createtime;
        /**
         * currentScore is held as a String; any numeric use needs parsing by the caller, and
         * Integer.parseInt or Double.parseDouble throws on null or non-numeric text.
         */
        public String currentScore;
        /**
         * customerUrl has a getter but no setter, so the only way to change it is to assign the
         * public field.
         */
        public String customerUrl;
        public String definition;
        private int diamonds;
        private int dongtai;
        private int dongtaiall;
        public String dynamicDefault;
        public String emailSh;
        private String endonlinetime;
        private int fansnum;
        private int fansnumall;
        /**
         * The field is spelled firends while its accessors are getFriends and setFriends, so
         * anything mapping by field name uses firends and anything mapping by bean property uses
         * friends; renaming either side changes which name matches.
         */
        private String firends;
        public int freetime;
        /**
         * The type is nested two levels inside IMGifsListDataBean, so moving, renaming or
         * narrowing the visibility of any of those nested classes breaks this declaration.
         */
        public IMGifsListDataBean.DataBean.GiftListBean gift;
        private int giftfunction;
        public String goddessLevel;
        private String goodusercode;
        /**
         * Typed by GroupInfoBean from the group subpackage and, having no accessors, read and
         * written only through the public field; null until assigned.
         */
        public GroupInfoBean group;
        public String groupAuthByQuan;
        public String groupAuthWx;
        public String groupAuthWxNew;
        public String groupHeads;
        private int guanzhu;
        private String guizutime;
        private String headWear;
        private int id;
        public int intimacyLook;
        private String invitationcode;
        public String inviteUrl;
        public int isCashDraw;
        /**
         * The is-prefixed values are ints rather than booleans, and nothing in this class limits
         * them to 0 or 1, so any check must decide for itself how other values are treated.
         */
        public int isConstraintReal;
        public int isConstraintRealByTanPu;
        public int isConstraintRealNew;
        public int isDisplayVide;
        public int isJoinByTrends;
        public int isJoinByTrendsNum;
        public int isJoinQC;
        public int isJoinSociety;
        public int isLookMobile;
        public int isLookWechat;
        public int isLookWxPay;
        public int isLookZfbPay;
        private int isReal;
        public int isSendCityGuide;
        public int isSendCityGuideByGroup;
        public int isSettled;
        public int isStealth;
        public int isdisturb;
        private int isguizu;
        private int issendimg;
        private int iswanshan;
        private int jinbi;
        /**
         * lat and lon are Strings, not numbers; arithmetic on them requires Double.parseDouble,
         * which throws NullPointerException for null and NumberFormatException for malformed text.
         */
        private String lat;
        private String loginname;
        private String lon;
        public int matchingoff;
        private String medal;
        public String meiyankey;
        /**
         * messagePrice, videoPrice and voicePrice are all Strings with both public access and
         * accessors; none of them is converted on the way in or out.
         */
        public String messagePrice;
        private int messagealert;
        private double mi;
        public String minGroupId;
        public String minGroupName;
        public String minGroupUrl;
        /**
         * 群主最低发言金币数
         */
        private String minimgmoney;
        public String mobileNum;
        private String mysign;
        private int nearfunction;
        private String nianshouru;
        private String nick;
        private int nobleid;
        public String officialPrompt;
        public int oneChatstate;
        private int onlinestatus;
        private String password;
        private String pic;
        public String promptAuth;
        public String reward1;
        public String reward2;
        public String reward3;
        private int roomcollectnum;
        public String sayhellotxt;
        private int sex;
        private String shengao;
        private int shipinstate;
        private int shipinzb;
        /**
         * The four show-prefixed ints are public and also have accessors, so both routes read and
         * write one shared field each.
         */
        public int showGroupPartner;
        public int showInstantPhoto;
        public int showPhotoExchange;
        public int showWishlist;
        /**
         * SignatureDto is a non-static inner class, so a new instance outside DataBean needs an
         * existing DataBean, as in data.new SignatureDto().
         */
        private SignatureDto signatureDto;
        public String societyHeads;
        public String societyId;
        public String societyName;
        public String societyShortId;
        private int states;
        private int status;
        private int teenagers;
        private int tengxuncode;
        private String tizhong;
        private String toushiSvga;
        public int trendsNum;
        /**
         * The list may be null when never assigned or empty when assigned with no elements; code
         * iterating it must handle both.
         */
        private List<UserAuthDtoListBean> userAuthDtoList;
        private String usercode;
        public String video;
        public String videoPrice;
        public int videostate;
        /**
         * VipMap is also a non-static inner class, so it follows the same enclosing-instance rule
         * as SignatureDto.
         */
        private VipMap vipMap;
        private String visitorCount;
        public String voicePrice;
        public int wealthLevel;
        public String wechatNum;
        public int wechatstate;
        public int wxPayState;
        private String xingxiang;
        private int yinpinzb;
        private String zhiyename;

        /**
         * Each accessor from here on reads or writes exactly one field with no check, conversion
         * or side effect, so the bean has no invariants of its own beyond the field types.
         */
        public String getAddress() {
            return address;
        }

        public String getBiaoqianname() {
            return biaoqianname;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getCharmvalue() {
            return charmvalue;
        }

        public String getCode() {
            return code;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCurrentScore() {
            return currentScore;
        }

        public String getCustomerUrl() {
            return customerUrl;
        }

        public int getDiamonds() {
            return diamonds;
        }

        public int getDongtai() {
            return dongtai;
        }

        public int getDongtaiall() {
            return dongtaiall;
        }

        public String getEndonlinetime() {
            return endonlinetime;
        }

        public int getFansnum() {
            return fansnum;
        }

        public int getFansnumall() {
            return fansnumall;
        }

        public String getFriends() {
            return firends;
        }

        public int getGiftfunction() {
            return giftfunction;
        }

        public String getGoodusercode() {
            return goodusercode;
        }

        public int getGuanzhu() {
            return guanzhu;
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

        public String getInvitationcode() {
            return invitationcode;
        }

        public int getIsReal() {
            return isReal;
        }

        public int getIsguizu() {
            return isguizu;
        }

        public int getIssendimg() {
            return issendimg;
        }

        public int getIswanshan() {
            return iswanshan;
        }

        public int getJinbi() {
            return jinbi;
        }

        public String getLat() {
            return lat;
        }

        public String getLoginname() {
            return loginname;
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

        public int getMessagealert() {
            return messagealert;
        }

        public double getMi() {
            return mi;
        }

        public String getMinimgmoney() {
            return minimgmoney;
        }

        public String getMysign() {
            return mysign;
        }

        public int getNearfunction() {
            return nearfunction;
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

        public int getOnlinestatus() {
            return onlinestatus;
        }

        public String getPassword() {
            return password;
        }

        public String getPic() {
            return pic;
        }

        public int getRoomcollectnum() {
            return roomcollectnum;
        }

        public int getSex() {
            return sex;
        }

        public String getShengao() {
            return shengao;
        }

        public int getShipinstate() {
            return shipinstate;
        }

        public int getShipinzb() {
            return shipinzb;
        }

        public int getShowGroupPartner() {
            return showGroupPartner;
        }

        public int getShowInstantPhoto() {
            return showInstantPhoto;
        }

        public int getShowPhotoExchange() {
            return showPhotoExchange;
        }

        public int getShowWishlist() {
            return showWishlist;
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

        public int getTeenagers() {
            return teenagers;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        public String getTizhong() {
            return tizhong;
        }

        public String getToushiSvga() {
            return toushiSvga;
        }

        /**
         * Returns the stored list reference itself rather than a copy, so a caller that adds or
         * removes elements changes what this bean holds.
         */
        public List<UserAuthDtoListBean> getUserAuthDtoList() {
            return userAuthDtoList;
        }

        public String getUsercode() {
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

        public int getYinpinzb() {
            return yinpinzb;
        }

        public String getZhiyename() {
            return zhiyename;
        }

        /**
         * Setters accept any value, including null for String and object fields and negative
         * numbers for int fields; passing null clears the previous value.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBiaoqianname(String biaoqianname) {
            this.biaoqianname = biaoqianname;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCharmvalue(int charmvalue) {
            this.charmvalue = charmvalue;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCurrentScore(String currentScore) {
            this.currentScore = currentScore;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public void setDongtai(int dongtai) {
            this.dongtai = dongtai;
        }

        public void setDongtaiall(int dongtaiall) {
            this.dongtaiall = dongtaiall;
        }

        public void setEndonlinetime(String endonlinetime) {
            this.endonlinetime = endonlinetime;
        }

        public void setFansnum(int fansnum) {
            this.fansnum = fansnum;
        }

        public void setFansnumall(int fansnumall) {
            this.fansnumall = fansnumall;
        }

        public void setFriends(String firends) {
            this.firends = firends;
        }

        public void setGiftfunction(int giftfunction) {
            this.giftfunction = giftfunction;
        }

        public void setGoodusercode(String goodusercode) {
            this.goodusercode = goodusercode;
        }

        public void setGuanzhu(int guanzhu) {
            this.guanzhu = guanzhu;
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

        public void setInvitationcode(String invitationcode) {
            this.invitationcode = invitationcode;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public void setIsguizu(int isguizu) {
            this.isguizu = isguizu;
        }

        public void setIssendimg(int issendimg) {
            this.issendimg = issendimg;
        }

        public void setIswanshan(int iswanshan) {
            this.iswanshan = iswanshan;
        }

        public void setJinbi(int jinbi) {
            this.jinbi = jinbi;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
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

        public void setMessagealert(int messagealert) {
            this.messagealert = messagealert;
        }

        public void setMi(double mi) {
            this.mi = mi;
        }

        /**
         * Stores the String exactly as given; nothing checks that it is numeric or non-negative,
         * whatever the field's comment describes.
         */
        public void setMinimgmoney(String minimgmoney) {
            this.minimgmoney = minimgmoney;
        }

        public void setMysign(String mysign) {
            this.mysign = mysign;
        }

        public void setNearfunction(int nearfunction) {
            this.nearfunction = nearfunction;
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

        public void setOnlinestatus(int onlinestatus) {
            this.onlinestatus = onlinestatus;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRoomcollectnum(int roomcollectnum) {
            this.roomcollectnum = roomcollectnum;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShengao(String shengao) {
            this.shengao = shengao;
        }

        public void setShipinstate(int shipinstate) {
            this.shipinstate = shipinstate;
        }

        public void setShipinzb(int shipinzb) {
            this.shipinzb = shipinzb;
        }

        public void setShowGroupPartner(int showGroupPartner) {
            this.showGroupPartner = showGroupPartner;
        }

        public void setShowInstantPhoto(int showInstantPhoto) {
            this.showInstantPhoto = showInstantPhoto;
        }

        public void setShowPhotoExchange(int showPhotoExchange) {
            this.showPhotoExchange = showPhotoExchange;
        }

        public void setShowWishlist(int showWishlist) {
            this.showWishlist = showWishlist;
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

        public void setTeenagers(int teenagers) {
            this.teenagers = teenagers;
        }

        public void setTengxuncode(int tengxuncode) {
            this.tengxuncode = tengxuncode;
        }

        public void setTizhong(String tizhong) {
            this.tizhong = tizhong;
        }

        public void setToushiSvga(String toushiSvga) {
            this.toushiSvga = toushiSvga;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getUserAuthDtoList.
         */
        public void setUserAuthDtoList(List<UserAuthDtoListBean> userAuthDtoList) {
            this.userAuthDtoList = userAuthDtoList;
        }

        public void setUsercode(String usercode) {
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

        public void setYinpinzb(int yinpinzb) {
            this.yinpinzb = yinpinzb;
        }

        public void setZhiyename(String zhiyename) {
            this.zhiyename = zhiyename;
        }

        /**
         * Each VipMap instance carries a hidden reference to its enclosing DataBean, which keeps
         * that DataBean reachable for as long as the VipMap is; both values are Strings, so isVip
         * must be compared with equals rather than treated as a boolean.
         */
        public class VipMap {
            private String isVip;
            private String vipEndDate;

            public String getIsVip() {
                return isVip;
            }

            /**
             * Returns the end date as raw text; comparing it with another date requires parsing it
             * first.
             */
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
         * Same enclosing-instance rule as VipMap; seconds is a String, so using it as a number
         * means parsing it, which fails on null or non-numeric text.
         */
        public class SignatureDto {

            private String seconds;
            private String voiceUrl;

            public String getSeconds() {
                return seconds;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setSeconds(String seconds) {
                this.seconds = seconds;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }
        }

        /**
         * Unlike VipMap and SignatureDto, this nested class is static, so list elements can be
         * built without any DataBean and hold no reference to one.
         */
        public static class UserAuthDtoListBean {

            private String authName;
            private String authNameEn;
            private String blackLogo;
            private String logo;
            /**
             * status is a boxed Integer and may be null; assigning getStatus() to an int or
             * comparing it with an int literal unboxes it and throws NullPointerException when
             * null, while == between two Integer objects compares references, not values.
             */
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
