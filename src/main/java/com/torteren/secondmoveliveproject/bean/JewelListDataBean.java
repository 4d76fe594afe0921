/*
 * Diamond packages of APP_getRechargeAmountList: data{yue (diamond balance), rechargeRatio, list[]{id, money, diamonds, give, name}}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope with code, msg and one DataBean; data is null until setData runs.
 */
public class JewelListDataBean {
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

    public static class DataBean {
        /**
         * yue and rechargeRatio are Strings with getters only; arithmetic needs a parse, and
         * Integer.parseInt throws NumberFormatException on fractional text such as "0.5" while
         * Double.parseDouble accepts it.
         */
        private String yue;
        private String rechargeRatio;
        private List<ListBean> list;

        public String getYue() {
            return yue;
        }

        public String getRechargeRatio() {
            return rechargeRatio;
        }

        /**
         * Returns the stored list itself, not a copy, or null before setList.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Reads 0 when unset, so a row whose id was never filled looks like id 0.
             */
            private int id;
            /**
             * money is a double while diamonds is a String, so comparing them needs a parse of
             * diamonds; a money of 6 prints through String.valueOf as "6.0".
             */
            private double money;
            private String diamonds;
            /**
             * An int with no setter; it reads 0 when never filled.
             */
            private int give;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getDiamonds() {
                return diamonds;
            }

            public void setDiamonds(String diamonds) {
                this.diamonds = diamonds;
            }

            public int getGive() {
                return give;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
