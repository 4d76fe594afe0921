/*
 * Sign-in record reply of APP_SIGN_RECORD: data{onDay (consecutive days), list of the days with their reward (giveType 1 diamonds / 2 gift pack) and whether each is signed}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope with a status code, a message and one data object holding onDay and the day list.
 */
public class SignBean {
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
         * onDay has a getter but no setter, so it can only be read; as an int it reads 0 when
         * absent.
         */
        private int onDay;
        private List<ListBean> list;

        public int getOnDay() {
            return onDay;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One day of the list. day, giveType and isSign are ints and read 0 when unset, while
         * giveDiamonds is text that must be parsed before any arithmetic.
         */
        public static class ListBean {
            private int day;
            private String giveDiamonds;
            private int giveType;
            private int isSign;

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public String getGiveDiamonds() {
                return giveDiamonds;
            }

            public int getGiveType() {
                return giveType;
            }

            public int getIsSign() {
                return isSign;
            }

            /**
             * Besides day, isSign is the only value of a day with a setter, so a screen can mark a
             * day locally without a new reply. giveType and giveDiamonds stay read-only.
             */
            public void setIsSign(int isSign) {
                this.isSign = isSign;
            }
        }
    }
}
