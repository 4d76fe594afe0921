/*
 * My verifications of APP_AUTH_LIST: data.list[]{authName, authNameEn, logo, status}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Reply to the verification-list request; the items sit one level down at data.list, not directly
 * in data.
 */
public class AuthListBean {
    private int code;
    private String msg;
    /**
     * Null until set, so code that reaches the items must check both data and data.getList() for
     * null.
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

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One verification kind: its display name, a second name, a logo reference and its state
         * for the caller.
         */
        public static class ListBean {
            private String authName;
            /**
             * Kept beside authName; nothing in this class picks between the two names.
             */
            private String authNameEn;
            private String logo;
            /**
             * An int whose values are not named here; a missing field reads as 0, which can't be
             * told apart from a sent 0.
             */
            private int status;

            public String getAuthName() {
                return authName;
            }

            public void setAuthName(String authName) {
                this.authName = authName;
            }

            public String getAuthNameEn() {
                return authNameEn;
            }

            public void setAuthNameEn(String authNameEn) {
                this.authNameEn = authNameEn;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
