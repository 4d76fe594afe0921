/*
 * Visitor list of APP_visitorLogPage: data.list[]{userid, isBeckoning, medal, gustMedal, gustpic, sign, user{...}}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Three-level reply: getData().getList().get(i).getUser() reaches a visitor's profile, and each
 * step can be null when the reply omits that key, so every level needs its own null check before
 * the next call.
 */
public class VisitorBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps only the list; a reply whose data has no list key leaves list null rather than empty.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One visit entry: flags and images about the visit sit on this level, while the visitor's
         * profile sits in the nested user object.
         */
        public static class ListBean {
            /**
             * Kept beside user.id; nothing in this class checks that the two hold the same value.
             */
            private int userid;
            /**
             * An int flag, 0 when the key is absent; the reply must send it as a number.
             */
            private int isBeckoning;
            private String medal;
            /**
             * Has a getter but no setter, so its value comes only from the parsed reply.
             */
            private String gustMedal;
            /**
             * Image kept as text and loaded by whoever reads it; null when absent.
             */
            private String gustpic;
            private String sign;
            /**
             * Nested profile; null when the element has no user key, so getUser() results need a
             * check before their getters are called.
             */
            private UserBean user;

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getIsBeckoning() {
                return isBeckoning;
            }

            public void setIsBeckoning(int isBeckoning) {
                this.isBeckoning = isBeckoning;
            }

            public String getMedal() {
                return medal;
            }

            public void setMedal(String medal) {
                this.medal = medal;
            }

            public String getGustMedal() {
                return gustMedal;
            }

            public String getGustpic() {
                return gustpic;
            }

            public void setGustpic(String gustpic) {
                this.gustpic = gustpic;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Profile of the visitor, filled from keys named exactly as these fields, including
             * shengao and zhiyename as they stand.
             */
            public static class UserBean {
                private int id;
                private String nick;
                private String pic;
                private int sex;
                private int age;
                private String address;
                private String shengao;
                private String zhiyename;
                /**
                 * An int here, unlike the String of the same key name in TodayFriendBean and
                 * ChatTalentBean; a non-numeric value in the reply makes parsing fail.
                 */
                private int tengxuncode;
                private int onlinestatus;
                /**
                 * Separate from onlinestatus; both are ints and both read 0 when their key is
                 * missing, so 0 cannot tell an absent key from a sent 0.
                 */
                private int status;
                private String voiceSignature;
                /**
                 * Whole-number length paired with voiceSignature, for example 12 for a
                 * twelve-second clip; 0 when absent.
                 */
                private int voiceSignatureSeconds;
                /**
                 * Nested object; null when the reply has no vipMap key, so reading isVip means
                 * checking getVipMap() for null first.
                 */
                private VipMapBean vipMap;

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

                public int getSex() {
                    return sex;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getShengao() {
                    return shengao;
                }

                public void setShengao(String shengao) {
                    this.shengao = shengao;
                }

                public String getZhiyename() {
                    return zhiyename;
                }

                public void setZhiyename(String zhiyename) {
                    this.zhiyename = zhiyename;
                }

                public int getTengxuncode() {
                    return tengxuncode;
                }

                public void setTengxuncode(int tengxuncode) {
                    this.tengxuncode = tengxuncode;
                }

                public int getOnlinestatus() {
                    return onlinestatus;
                }

                public void setOnlinestatus(int onlinestatus) {
                    this.onlinestatus = onlinestatus;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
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

                public VipMapBean getVipMap() {
                    return vipMap;
                }

                public void setVipMap(VipMapBean vipMap) {
                    this.vipMap = vipMap;
                }

                /**
                 * Wrapper that holds only the isVip value.
                 */
                public static class VipMapBean {
                    /**
                     * Text rather than boolean, so it has to be compared as a String (for example
                     * with equals) and a null value has to be handled before comparing.
                     */
                    private String isVip;

                    public String getIsVip() {
                        return isVip;
                    }

                    public void setIsVip(String isVip) {
                        this.isVip = isVip;
                    }
                }
            }
        }
    }
}
