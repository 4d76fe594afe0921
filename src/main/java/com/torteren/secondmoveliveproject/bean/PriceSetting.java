/*
 * Holds a price-setting result: top-level code, count and error values, and one DataBean that
 * carries an explain text, the user's own record (UserBean) and a PriceListBean. PriceListBean
 * maps the keys "1", "2" and "3" to three separate lists of tier entries through Gson's
 * SerializedName. Every numeric field is boxed (Integer or Double), so an unset value is null
 * rather than 0, and unboxing it throws NullPointerException. Prices and several amounts are kept
 * as Strings, so callers must parse them themselves. Each tier entry also carries a local isSelect
 * flag, which starts at false and is changed only through setSelect.
 */
package com.torteren.secondmoveliveproject.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceSetting {
    /**
     * Boxed Integer, so code stays null when never set; int c = getCode() then throws
     * NullPointerException. Comparing two Integer values with == compares references, and for
     * values outside -128..127 it can be false even when the numbers are equal, so use equals or
     * intValue.
     */
    private Integer code;
    private Integer count;
    /**
     * A single object, not a list. It is null until setData is called, so getData().getPriceList()
     * needs a null check first.
     */
    private DataBean data;
    private Integer error;
    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public Integer getError() {
        return error;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    /**
     * Static nested holder for the three parts of the result. Each part is null until set, and the
     * getters return the stored reference unchanged.
     */
    public static class DataBean {
        private String explain;
        private PriceListBean priceList;
        /**
         * The same user record type appears nowhere else here. Its numeric fields are boxed like
         * the outer ones, so any of them may come back null.
         */
        private UserBean user;

        public String getExplain() {
            return this.explain;
        }

        public PriceListBean getPriceList() {
            return this.priceList;
        }

        public UserBean getUser() {
            return this.user;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setPriceList(PriceListBean priceList) {
            this.priceList = priceList;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Flat record of one user. Integer and Double fields are null when unset, and String
         * fields are null when unset. No accessor checks ranges or converts types, so all parsing
         * and defaulting falls to callers.
         */
        public static class UserBean {
            private String area;
            private String birthday;
            private Integer carAuthStatus;
            private Integer charmvalue;
            /**
             * The only Double among the money-like values. Other amounts such as jinbi and the
             * prices are Strings, so the two kinds must be handled differently.
             */
            private Double chongzhimoney;
            /**
             * A String, while the top-level PriceSetting code is an Integer. The two are separate
             * fields of different types and must not be compared directly.
             */
            private String code;
            private String createtime;
            private Integer diamonds;
            private Integer dongtai;
            private Integer dongtaiall;
            private Integer eduAuthStatus;
            private String endonlinetime;
            private Integer experience;
            private Integer familyPunchIn;
            private Integer fansnum;
            private Integer fansnumall;
            private Integer freetime;
            private Integer giftfunction;
            private Integer guanzhu;
            private Integer houseAuthStatus;
            private Integer id;
            private Integer isguizu;
            private Integer iswanshan;
            /**
             * Kept as a String, so arithmetic needs parsing first. For example,
             * Double.parseDouble("12.5") gives 12.5, while a null value throws
             * NullPointerException and text that is not a number throws NumberFormatException.
             */
            private String jinbi;
            private Integer jobAuthStatus;
            /**
             * Both coordinates are Strings, so distance or map code must parse lat and lon before
             * use. A null or empty value fails that parse.
             */
            private String lat;
            private Integer lianxuqiandao;
            private String loginname;
            private String lon;
            /**
             * Like videoPrice and voicePrice, this is a String rather than a number, so callers
             * must parse it before comparing or adding.
             */
            private String messagePrice;
            private Integer messagealert;
            private Integer messagenum;
            /**
             * Double and null when unset. Unboxing it with a primitive double throws
             * NullPointerException.
             */
            private Double mi;
            private Integer mobileAuthStatus;
            private Integer nearfunction;
            private String nick;
            private Integer onlinestatus;
            private String pic;
            private Integer realAuthStatus;
            private Integer realNameAuthStatus;
            private Integer roomcollectnum;
            private Integer sex;
            private Integer shipinstate;
            private Integer shipinzb;
            /**
             * states and status are two distinct fields with separate accessors. Setting one never
             * changes the other.
             */
            private Integer states;
            private Integer status;
            private Integer teenagers;
            private Integer tengxuncode;
            private Integer usercode;
            private Integer userlevel;
            /**
             * String, parsed by callers as with messagePrice.
             */
            private String videoPrice;
            private Integer videoStatus;
            private Integer voiceAuthStatus;
            /**
             * String, parsed by callers as with messagePrice.
             */
            private String voicePrice;
            private Integer voiceStatus;
            private Integer yinpinzb;

            public String getArea() {
                return this.area;
            }

            public String getBirthday() {
                return this.birthday;
            }

            public Integer getCarAuthStatus() {
                return this.carAuthStatus;
            }

            public Integer getCharmvalue() {
                return this.charmvalue;
            }

            /**
             * Returns null, not 0.0, when the field was never set.
             */
            public Double getChongzhimoney() {
                return this.chongzhimoney;
            }

            /**
             * Returns the String code of this user, independent of the Integer usercode and
             * tengxuncode fields below.
             */
            public String getCode() {
                return this.code;
            }

            public String getCreatetime() {
                return this.createtime;
            }

            public Integer getDiamonds() {
                return this.diamonds;
            }

            public Integer getDongtai() {
                return this.dongtai;
            }

            public Integer getDongtaiall() {
                return this.dongtaiall;
            }

            public Integer getEduAuthStatus() {
                return this.eduAuthStatus;
            }

            public String getEndonlinetime() {
                return this.endonlinetime;
            }

            public Integer getExperience() {
                return this.experience;
            }

            public Integer getFamilyPunchIn() {
                return this.familyPunchIn;
            }

            public Integer getFansnum() {
                return this.fansnum;
            }

            public Integer getFansnumall() {
                return this.fansnumall;
            }

            public Integer getFreetime() {
                return this.freetime;
            }

            public Integer getGiftfunction() {
                return this.giftfunction;
            }

            public Integer getGuanzhu() {
                return this.guanzhu;
            }

            public Integer getHouseAuthStatus() {
                return this.houseAuthStatus;
            }

            /**
             * Integer id and may be null. An Integer id must be compared with equals, not ==, for
             * the reason given at the top-level code field.
             */
            public Integer getId() {
                return this.id;
            }

            public Integer getIsguizu() {
                return this.isguizu;
            }

            public Integer getIswanshan() {
                return this.iswanshan;
            }

            public String getJinbi() {
                return this.jinbi;
            }

            public Integer getJobAuthStatus() {
                return this.jobAuthStatus;
            }

            public String getLat() {
                return this.lat;
            }

            public Integer getLianxuqiandao() {
                return this.lianxuqiandao;
            }

            public String getLoginname() {
                return this.loginname;
            }

            public String getLon() {
                return this.lon;
            }

            public String getMessagePrice() {
                return this.messagePrice;
            }

            public Integer getMessagealert() {
                return this.messagealert;
            }

            public Integer getMessagenum() {
                return this.messagenum;
            }

            /**
             * Returns a boxed Double, which may be null.
             */
            public Double getMi() {
                return this.mi;
            }

            public Integer getMobileAuthStatus() {
                return this.mobileAuthStatus;
            }

            public Integer getNearfunction() {
                return this.nearfunction;
            }

            public String getNick() {
                return this.nick;
            }

            public Integer getOnlinestatus() {
                return this.onlinestatus;
            }

            public String getPic() {
                return this.pic;
            }

            public Integer getRealAuthStatus() {
                return this.realAuthStatus;
            }

            public Integer getRealNameAuthStatus() {
                return this.realNameAuthStatus;
            }

            public Integer getRoomcollectnum() {
                return this.roomcollectnum;
            }

            public Integer getSex() {
                return this.sex;
            }

            public Integer getShipinstate() {
                return this.shipinstate;
            }

            public Integer getShipinzb() {
                return this.shipinzb;
            }

            public Integer getStates() {
                return this.states;
            }

            public Integer getStatus() {
                return this.status;
            }

            public Integer getTeenagers() {
                return this.teenagers;
            }

            public Integer getTengxuncode() {
                return this.tengxuncode;
            }

            public Integer getUsercode() {
                return this.usercode;
            }

            public Integer getUserlevel() {
                return this.userlevel;
            }

            public String getVideoPrice() {
                return this.videoPrice;
            }

            public Integer getVideoStatus() {
                return this.videoStatus;
            }

            public Integer getVoiceAuthStatus() {
                return this.voiceAuthStatus;
            }

            public String getVoicePrice() {
                return this.voicePrice;
            }

            public Integer getVoiceStatus() {
                return this.voiceStatus;
            }

            public Integer getYinpinzb() {
                return this.yinpinzb;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCarAuthStatus(Integer carAuthStatus) {
                this.carAuthStatus = carAuthStatus;
            }

            public void setCharmvalue(Integer charmvalue) {
                this.charmvalue = charmvalue;
            }

            /**
             * Accepts null, which clears the stored value.
             */
            public void setChongzhimoney(Double chongzhimoney) {
                this.chongzhimoney = chongzhimoney;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDiamonds(Integer diamonds) {
                this.diamonds = diamonds;
            }

            public void setDongtai(Integer dongtai) {
                this.dongtai = dongtai;
            }

            public void setDongtaiall(Integer dongtaiall) {
                this.dongtaiall = dongtaiall;
            }

            public void setEduAuthStatus(Integer eduAuthStatus) {
                this.eduAuthStatus = eduAuthStatus;
            }

            public void setEndonlinetime(String endonlinetime) {
                this.endonlinetime = endonlinetime;
            }

            public void setExperience(Integer experience) {
                this.experience = experience;
            }

            public void setFamilyPunchIn(Integer familyPunchIn) {
                this.familyPunchIn = familyPunchIn;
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

            public void setGiftfunction(Integer giftfunction) {
                this.giftfunction = giftfunction;
            }

            public void setGuanzhu(Integer guanzhu) {
                this.guanzhu = guanzhu;
            }

            public void setHouseAuthStatus(Integer houseAuthStatus) {
                this.houseAuthStatus = houseAuthStatus;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsguizu(Integer isguizu) {
                this.isguizu = isguizu;
            }

            public void setIswanshan(Integer iswanshan) {
                this.iswanshan = iswanshan;
            }

            public void setJinbi(String jinbi) {
                this.jinbi = jinbi;
            }

            public void setJobAuthStatus(Integer jobAuthStatus) {
                this.jobAuthStatus = jobAuthStatus;
            }

            /**
             * Stores the text unchanged. No format check is made on the coordinate.
             */
            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLianxuqiandao(Integer lianxuqiandao) {
                this.lianxuqiandao = lianxuqiandao;
            }

            public void setLoginname(String loginname) {
                this.loginname = loginname;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setMessagePrice(String messagePrice) {
                this.messagePrice = messagePrice;
            }

            public void setMessagealert(Integer messagealert) {
                this.messagealert = messagealert;
            }

            public void setMessagenum(Integer messagenum) {
                this.messagenum = messagenum;
            }

            public void setMi(Double mi) {
                this.mi = mi;
            }

            public void setMobileAuthStatus(Integer mobileAuthStatus) {
                this.mobileAuthStatus = mobileAuthStatus;
            }

            public void setNearfunction(Integer nearfunction) {
                this.nearfunction = nearfunction;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setOnlinestatus(Integer onlinestatus) {
                this.onlinestatus = onlinestatus;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setRealAuthStatus(Integer realAuthStatus) {
                this.realAuthStatus = realAuthStatus;
            }

            public void setRealNameAuthStatus(Integer realNameAuthStatus) {
                this.realNameAuthStatus = realNameAuthStatus;
            }

            public void setRoomcollectnum(Integer roomcollectnum) {
                this.roomcollectnum = roomcollectnum;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setShipinstate(Integer shipinstate) {
                this.shipinstate = shipinstate;
            }

            public void setShipinzb(Integer shipinzb) {
                this.shipinzb = shipinzb;
            }

            public void setStates(Integer states) {
                this.states = states;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setTeenagers(Integer teenagers) {
                this.teenagers = teenagers;
            }

            public void setTengxuncode(Integer tengxuncode) {
                this.tengxuncode = tengxuncode;
            }

            public void setUsercode(Integer usercode) {
                this.usercode = usercode;
            }

            public void setUserlevel(Integer userlevel) {
                this.userlevel = userlevel;
            }

            public void setVideoPrice(String videoPrice) {
                this.videoPrice = videoPrice;
            }

            public void setVideoStatus(Integer videoStatus) {
                this.videoStatus = videoStatus;
            }

            public void setVoiceAuthStatus(Integer voiceAuthStatus) {
                this.voiceAuthStatus = voiceAuthStatus;
            }

            public void setVoicePrice(String voicePrice) {
                this.voicePrice = voicePrice;
            }

            public void setVoiceStatus(Integer voiceStatus) {
                this.voiceStatus = voiceStatus;
            }

            public void setYinpinzb(Integer yinpinzb) {
                this.yinpinzb = yinpinzb;
            }
        }

        /**
         * Groups the three price lists. Each list is independently null when its key was absent
         * and empty when its key held an empty array. For example, {"1":[{...}],"2":[]} gives a
         * one-element _$1, an empty _$2 and a null _$3.
         */
        public static class PriceListBean {
            /**
             * Gson reads and writes this field under the key "1", not "_$1". Renaming the Java
             * field does not change the key, but removing the annotation would.
             */
            @SerializedName("1")
            private List<_$1Bean> _$1;
            /**
             * Mapped to the key "2" in the same way: the voice-call price tiers.
             */
            @SerializedName("2")
            private List<_$2Bean> _$2;
            /**
             * Mapped to the key "3": the video-call price tiers.
             */
            @SerializedName("3")
            private List<_$3Bean> _$3;

            /**
             * Returns the stored list reference, so changes made through it, such as setSelect
             * calls on its entries, affect this bean.
             */
            public List<_$1Bean> get_$1() {
                return this._$1;
            }

            public List<_$2Bean> get_$2() {
                return this._$2;
            }

            public List<_$3Bean> get_$3() {
                return this._$3;
            }

            /**
             * Replaces the whole list reference without copying. Passing null makes get_$1
             * return null.
             */
            public void set_$1(List<_$1Bean> list) {
                this._$1 = list;
            }

            public void set_$2(List<_$2Bean> list) {
                this._$2 = list;
            }

            public void set_$3(List<_$3Bean> list) {
                this._$3 = list;
            }

            /**
             * A message-price tier (key "1"). It is a PriceItemBean, so the list can be handed to
             * the message-price adapter, which is typed on PriceItemBean.
             */
            public static class _$1Bean extends PriceItemBean {
            }

            /**
             * A voice-price tier (key "2"). It is a PriceOptionBean, so the list can be handed to
             * the voice-price adapter, which is typed on PriceOptionBean.
             */
            public static class _$2Bean extends PriceOptionBean {
            }

            /**
             * Same members as PriceItemBean and PriceOptionBean, but a separate type, so a List<_$3Bean>
             * cannot be assigned to the other tiers' list fields. Shared handling has to be
             * written for each type.
             */
            public static class _$3Bean {
                private Integer charmLevel;
                private Integer id;
                private String name;
                private String price;
                private String surfaceName;
                private Integer type;
                /**
                 * Starts as false for any instance made through the default constructor. Because
                 * Gson maps by field name, this field is read from or written to a key named
                 * "isSelect", not "select". If that key is absent it stays false, and an explicit
                 * null, or setSelect(null), makes getSelect return null.
                 */
                private Boolean isSelect = false;

                public Integer getCharmLevel() {
                    return this.charmLevel;
                }

                public Integer getId() {
                    return this.id;
                }

                public String getName() {
                    return this.name;
                }

                public String getPrice() {
                    return this.price;
                }

                /**
                 * Boxed Boolean, so if (getSelect()) throws NullPointerException after
                 * setSelect(null). Boolean.TRUE.equals(getSelect()) avoids that.
                 */
                public Boolean getSelect() {
                    return this.isSelect;
                }

                public String getSurfaceName() {
                    return this.surfaceName;
                }

                public Integer getType() {
                    return this.type;
                }

                public void setCharmLevel(Integer charmLevel) {
                    this.charmLevel = charmLevel;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * The only way the flag changes after construction. Nothing clears the other
                 * entries, so keeping a single selection across a list is up to the caller.
                 */
                public void setSelect(Boolean isSelect) {
                    this.isSelect = isSelect;
                }

                public void setSurfaceName(String surfaceName) {
                    this.surfaceName = surfaceName;
                }

                public void setType(Integer type) {
                    this.type = type;
                }
            }

            /**
             * Same members and defaults as _$3Bean, used for the list under key "2".
             */
            public static class PriceOptionBean {
                private Integer charmLevel;
                private Integer id;
                private String name;
                private String price;
                private String surfaceName;
                private Integer type;
                /**
                 * Defaults to false, with the same null handling as _$3Bean's flag.
                 */
                private Boolean isSelect = false;

                public Integer getCharmLevel() {
                    return this.charmLevel;
                }

                public Integer getId() {
                    return this.id;
                }

                public String getName() {
                    return this.name;
                }

                public String getPrice() {
                    return this.price;
                }

                /**
                 * May return null after setSelect(null), as with _$3Bean.
                 */
                public Boolean getSelect() {
                    return this.isSelect;
                }

                public String getSurfaceName() {
                    return this.surfaceName;
                }

                public Integer getType() {
                    return this.type;
                }

                public void setCharmLevel(Integer charmLevel) {
                    this.charmLevel = charmLevel;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSelect(Boolean isSelect) {
                    this.isSelect = isSelect;
                }

                public void setSurfaceName(String surfaceName) {
                    this.surfaceName = surfaceName;
                }

                public void setType(Integer type) {
                    this.type = type;
                }
            }

            /**
             * Same members and defaults as the other tiers, used for the list under key "1".
             */
            public static class PriceItemBean {
                private Integer charmLevel;
                private Integer id;
                private String name;
                private String price;
                private String surfaceName;
                private Integer type;
                /**
                 * Defaults to false, and as in the other tiers it is the only field not filled
                 * from the price data.
                 */
                private Boolean isSelect = false;

                public Integer getCharmLevel() {
                    return this.charmLevel;
                }

                public Integer getId() {
                    return this.id;
                }

                public String getName() {
                    return this.name;
                }

                public String getPrice() {
                    return this.price;
                }

                /**
                 * Boxed result, so check it for null before unboxing.
                 */
                public Boolean getSelect() {
                    return this.isSelect;
                }

                public String getSurfaceName() {
                    return this.surfaceName;
                }

                public Integer getType() {
                    return this.type;
                }

                public void setCharmLevel(Integer charmLevel) {
                    this.charmLevel = charmLevel;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * Changes only this entry; the other tiers' lists are unaffected.
                 */
                public void setSelect(Boolean isSelect) {
                    this.isSelect = isSelect;
                }

                public void setSurfaceName(String surfaceName) {
                    this.surfaceName = surfaceName;
                }

                public void setType(Integer type) {
                    this.type = type;
                }
            }
        }
    }
}
