/*
 * EventBus event posted when the user signs out from the settings screen; it carries a tag that
 * names the event (SignOutBean.TAG).
 */
package com.torteren.secondmoveliveproject.bean;

public class SignOutBean {
    public static final String TAG = "sign_out";

    private String tag;

    public SignOutBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
