/*
 * Withdrawal options of APP_cashMoney: data{withdrawMoney (withdrawable cash), list[]{id, money, gold}}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is an object with the withdrawable amount and a list of options.
 */
public class WithDrawMoneyListBean {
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
         * Amount kept as text, so comparing it with an option's money needs both parsed: "50.00"
         * and "50" differ as strings but are equal as numbers.
         */
        private String withdrawMoney;
        private List<ListBean> list;

        public String getWithdrawMoney() {
            return withdrawMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One option: an int id plus money and gold, both text; a missing key leaves id 0 and the
         * texts null.
         */
        public static class ListBean {
            private int id;
            private String money;
            /**
             * Text like money, so an option's gold and money are both parsed before any
             * arithmetic.
             */
            private String gold;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getGold() {
                return gold;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }
        }
    }
}
