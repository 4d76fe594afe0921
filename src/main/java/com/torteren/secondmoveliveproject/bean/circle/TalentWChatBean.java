/*
 * A talent's WeChat number, returned once it is unlocked (CircleViewModel2).
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class TalentWChatBean {
    private String wechatNum;

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }
}
