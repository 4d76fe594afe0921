/*
 * Reward of a sign-in (SignInPresenter / task screens): data{chatCoupons, diamond, freetime}; limitedTask is set when the sign-in unlocks the limited-time tasks.
 */
package com.torteren.secondmoveliveproject.bean;

public class SignInResultBean {
    private int chatCoupons;
    private String diamond;
    private int freetime;
    private int limitedTask;

    public int getChatCoupons() {
        return chatCoupons;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public int getFreetime() {
        return freetime;
    }

    public void setFreetime(int freetime) {
        this.freetime = freetime;
    }

    public int getLimitedTask() {
        return limitedTask;
    }

    public void setLimitedTask(int limitedTask) {
        this.limitedTask = limitedTask;
    }
}
