/*
 * One group (shop / society): id (also its IM group id), shortId (the public number), name, head, intro, join prices, the caller's role and join state. Passed between group screens as the Serializable extra "data"; some screens read the fields directly.
 */
package com.torteren.secondmoveliveproject.bean.group;

import java.io.Serializable;

/**
 * Fields are public and also have getters and setters, and both routes read and write the same
 * field, so a direct write and a setter call on one object have the same effect.
 */
public class GroupInfoBean implements Serializable {
    public String id;
    public String shortId;
    /**
     * groupId is a separate field from id, with its own getter and setter, so setting one never
     * updates the other.
     */
    public String groupId;
    /**
     * isJoinGroupId, nanMoney and nvMoney have no getter or setter, so screens can use them only
     * through the public field.
     */
    public int isJoinGroupId;
    public int type;
    public int isJoin;
    public String minGroupName;
    public String groupHeads;
    public String content;
    public String noticeTitle;
    public String noticeContent;
    /**
     * isMoney is an int flag; a new object reads 0, and the join prices in nanMoney and nvMoney
     * are Strings that must be parsed before use.
     */
    public int isMoney;
    public String nanMoney;
    public String nvMoney;
    /**
     * The caller's role is a raw int with no checks here; a new object reads 0.
     */
    public int role;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortId() {
        return shortId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getMinGroupName() {
        return minGroupName;
    }

    public void setMinGroupName(String minGroupName) {
        this.minGroupName = minGroupName;
    }

    public String getGroupHeads() {
        return groupHeads;
    }

    public void setGroupHeads(String groupHeads) {
        this.groupHeads = groupHeads;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public int getIsMoney() {
        return isMoney;
    }

    public void setIsMoney(int isMoney) {
        this.isMoney = isMoney;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
