/*
 * Verification badges of a user (APP_USERAUTHSTATUS): data[]{authName, logo, blackLogo, status (2 = passed)}.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is a list with one element per verification kind; data is null when the
 * reply has no data key.
 */
public class UserAuth {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One badge with two image fields, logo and blackLogo, next to its status; nothing in this
     * class picks between the two images.
     */
    public static class DataBean {
        private String authName;
        private String logo;
        private String blackLogo;
        /**
         * Status as an int; any value other than the passed code, including the 0 left by a
         * missing key, is not the passed state.
         */
        private int status;

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBlackLogo() {
            return blackLogo;
        }

        public void setBlackLogo(String blackLogo) {
            this.blackLogo = blackLogo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
