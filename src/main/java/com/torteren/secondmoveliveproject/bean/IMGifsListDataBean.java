/*
 * Gift catalogue reply of APP_giftnum_gift: data{diamonds, jinbi (the caller's balances), giftList (default gifts), fensiList (fans-only), guizuList (noble-only)}. The gift dialogs copy every item into a PublicGiftBean for paging; gifItemPosition marks the selected cell on the client.
 */
package com.torteren.secondmoveliveproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one catalogue reply as code, msg and data; the getters here hand back the stored value
 * itself and the setters replace it with no checks, so the class adds no rules beyond its fields.
 */
public class IMGifsListDataBean {
    /**
     * An int field starts at zero, so code reads 0 until set and a real 0 cannot be told apart
     * from one that was never filled.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData runs, so getData().getGiftList() throws NullPointerException on a
     * bean whose data was never filled.
     */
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
     * Groups the balances and three gift lists under three element types, yet FensiListBean and
     * GuizuListBean declare no members of their own, so a loop typed on GiftListBean can walk
     * items from any of the three lists.
     */
    public static class DataBean {
        /**
         * Balances are Strings, so arithmetic needs a parse first: Integer.parseInt("12.5") throws
         * NumberFormatException while Double.parseDouble("12.5") gives 12.5, and a null balance
         * makes either call throw.
         */
        private String diamonds;
        private String jinbi;
        private List<GiftListBean> giftList;
        private List<FensiListBean> fensiList;
        private List<GuizuListBean> guizuList;

        public String getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public String getJinbi() {
            return jinbi;
        }

        public void setJinbi(String jinbi) {
            this.jinbi = jinbi;
        }

        /**
         * Returns the stored list object itself, not a copy, so adding or removing items through
         * the result changes this bean; it is null until setGiftList runs.
         */
        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        /**
         * Gives the caller this bean's own list in the same way, or null while unset.
         */
        public List<FensiListBean> getFensiList() {
            return fensiList;
        }

        public void setFensiList(List<FensiListBean> fensiList) {
            this.fensiList = fensiList;
        }

        /**
         * Same sharing as the other two list getters: the bean's own list, or null.
         */
        public List<GuizuListBean> getGuizuList() {
            return guizuList;
        }

        public void setGuizuList(List<GuizuListBean> guizuList) {
            this.guizuList = guizuList;
        }

        /**
         * Serializable with no declared serialVersionUID, so Java derives the id from the class
         * shape; adding, removing or retyping a field changes it, and data serialized before the
         * change fails to read back with InvalidClassException. FensiListBean, GuizuListBean and
         * PublicGiftBean inherit Serializable from here.
         */
        public static class GiftListBean implements Serializable {
            private int id;
            private String giftname;
            private String picture;
            /**
             * Price is a double, unlike the String balances, so it can be compared with a parsed
             * balance directly; 0.1 is held as the nearest binary value, so adding three such
             * prices prints 0.30000000000000004.
             */
            private double goldmoney;
            private String svgaaddress;
            private String gifteffects;
            /**
             * This field and the next three int fields, plus status, read 0 until set; this class
             * gives no meaning to any value and checks no range.
             */
            private int goumaifangshi;
            private int liwuguishu;
            private int shifouguizu;
            private int shifouquanfu;
            private int status;
            /**
             * version and createtime are raw Strings that nothing here parses, so comparing them
             * as text puts "10" before "9".
             */
            private String version;
            private String createtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGiftname() {
                return giftname;
            }

            public void setGiftname(String giftname) {
                this.giftname = giftname;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public double getGoldmoney() {
                return goldmoney;
            }

            public void setGoldmoney(double goldmoney) {
                this.goldmoney = goldmoney;
            }

            public String getSvgaaddress() {
                return svgaaddress;
            }

            public void setSvgaaddress(String svgaaddress) {
                this.svgaaddress = svgaaddress;
            }

            public String getGifteffects() {
                return gifteffects;
            }

            public void setGifteffects(String gifteffects) {
                this.gifteffects = gifteffects;
            }

            public int getGoumaifangshi() {
                return goumaifangshi;
            }

            public void setGoumaifangshi(int goumaifangshi) {
                this.goumaifangshi = goumaifangshi;
            }

            public int getLiwuguishu() {
                return liwuguishu;
            }

            public void setLiwuguishu(int liwuguishu) {
                this.liwuguishu = liwuguishu;
            }

            public int getShifouguizu() {
                return shifouguizu;
            }

            public void setShifouguizu(int shifouguizu) {
                this.shifouguizu = shifouguizu;
            }

            public int getShifouquanfu() {
                return shifouquanfu;
            }

            public void setShifouquanfu(int shifouquanfu) {
                this.shifouquanfu = shifouquanfu;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }

        /** The fan-club list carries the same gift fields. */
        public static class FensiListBean extends GiftListBean {
        }

        /** The noble list carries the same gift fields. */
        public static class GuizuListBean extends GiftListBean {
        }

        /** A gift of the public list: the gift fields plus its grade and a selection flag. */
        public static class PublicGiftBean extends GiftListBean {
            /**
             * Adds an int grade that reads 0 until setGiftgrade runs; no constructor here takes a
             * GiftListBean, so copying an item in means calling each inherited setter one by one.
             */
            private int giftgrade;
            /**
             * Starts false in every new instance, so a freshly built page shows no cell as
             * selected; the flag lives in each object, and nothing here clears it on other items
             * when one is set.
             */
            private boolean gifItemPosition;

            public void setGiftgrade(int giftgrade) {
                this.giftgrade = giftgrade;
            }

            /**
             * Uses the is prefix, the JavaBeans form for a boolean property's getter.
             */
            public boolean isGifItemPosition() {
                return gifItemPosition;
            }

            public void setGifItemPosition(boolean gifItemPosition) {
                this.gifItemPosition = gifItemPosition;
            }
        }
    }
}
