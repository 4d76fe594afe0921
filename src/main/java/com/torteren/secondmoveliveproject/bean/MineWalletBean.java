/*
 * Wallet balances of APP_wallet_list: data{zuanshi (diamonds), jinbi (gold), meili (charm), xianjin (withdrawable cash), duihuan (exchange points)}.
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * Envelope; data is null until setData runs, so getData().getZuanshi() throws NullPointerException
 * on an unfilled bean.
 */
public class MineWalletBean {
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
     * All five balances are Strings, and jinbi is the only one with a setter, so it is the one
     * balance outside code can change in place.
     */
    public static class DataBean {
        /**
         * Arithmetic needs a parse first: Double.parseDouble("100") gives 100.0, and a null
         * balance makes it throw NullPointerException.
         */
        private String zuanshi;
        private String jinbi;
        private String meili;
        private String xianjin;
        private String duihuan;

        public String getZuanshi() {
            return zuanshi;
        }

        public String getJinbi() {
            return jinbi;
        }

        public void setJinbi(String jinbi) {
            this.jinbi = jinbi;
        }

        public String getMeili() {
            return meili;
        }

        public String getXianjin() {
            return xianjin;
        }

        public String getDuihuan() {
            return duihuan;
        }
    }
}
