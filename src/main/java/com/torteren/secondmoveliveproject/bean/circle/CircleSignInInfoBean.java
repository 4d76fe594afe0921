/*
 * A circle's sign-in task and its jackpot (Circle2ViewModel): taskType, counts of visits / sign-ins / online members, the diamonds left and handed out, the reward per sex, and the caller's own sign-in state. Passed to the sign-in fragments as the Serializable argument "data".
 */
package com.torteren.secondmoveliveproject.bean.circle;

import java.io.Serializable;

/**
 * Serializable so the whole sign-in state can be passed in a fragment's arguments; every field is
 * an int or a String, and any field added later needs a Serializable type too.
 */
public class CircleSignInInfoBean implements Serializable {
    private int id;
    private String groupId;
    private int taskType;
    /**
     * isSign is an int flag; only a set value means the caller has signed in, and a new object
     * reads 0.
     */
    private int isSign;
    /**
     * The time is kept as the given String and never parsed here.
     */
    private String updateTime;
    private int visitNum;
    private int signinNum;
    private int onlineNum;
    /**
     * The diamonds left and the diamonds handed out are independent fields that the class never
     * balances; a local update after a sign-in must change both, for example surplus 100 to 95 and
     * received 20 to 25 for a 5-diamond reward.
     */
    private int surplusDia;
    private int receiveDia;
    /**
     * The reward is kept per sex in two fields, so a screen picks manDia or woManDia by the user's
     * sex; neither is a total.
     */
    private int manDia;
    private int woManDia;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getSigninNum() {
        return signinNum;
    }

    public void setSigninNum(int signinNum) {
        this.signinNum = signinNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getSurplusDia() {
        return surplusDia;
    }

    public void setSurplusDia(int surplusDia) {
        this.surplusDia = surplusDia;
    }

    public int getReceiveDia() {
        return receiveDia;
    }

    public void setReceiveDia(int receiveDia) {
        this.receiveDia = receiveDia;
    }

    public int getManDia() {
        return manDia;
    }

    public void setManDia(int manDia) {
        this.manDia = manDia;
    }

    public int getWoManDia() {
        return woManDia;
    }

    public void setWoManDia(int woManDia) {
        this.woManDia = woManDia;
    }
}
