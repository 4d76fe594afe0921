/*
 * Payout accounts of APP_COLLECTION_GET: data{aliname, aliphonenum, bankcardname, bankcard}.
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * Envelope with an int status code (0 until set), a message and one account object; data stays
 * null when nothing has assigned it.
 */
public class PayTypeBean {
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The four account fields have getters only, so an instance built by hand keeps them null.
     * Callers must null-check each one before showing or sending it.
     */
    public static class DataDTO {
        private String aliname;
        private String aliphonenum;
        private String bankcardname;
        private String bankcard;

        public String getAliname() {
            return aliname;
        }

        public String getAliphonenum() {
            return aliphonenum;
        }

        public String getBankcardname() {
            return bankcardname;
        }

        public String getBankcard() {
            return bankcard;
        }
    }
}
