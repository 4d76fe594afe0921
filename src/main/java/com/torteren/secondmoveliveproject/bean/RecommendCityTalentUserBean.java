/*
 * One recommended circle talent: the circle (id, name, head, post and member counts; type 1 = circle, isJoin 2 = already a member) with its owner's nick, avatar and online state. An id of -1 marks the client-side "more" cell.
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * Flat item with no envelope: the group fields and the owner fields sit side by side. Every field
 * except roleHeads can be set from outside, which lets code build an item by hand.
 */
public class RecommendCityTalentUserBean {
    /**
     * id, type, isJoin, the two counts and onlinestatus are ints that read 0 when unset, so a
     * caller cannot tell a zero value from a missing one.
     */
    private int id;
    private int type;
    private int isJoin;
    private String minGroupName;
    private String groupHeads;
    private int trendsNum;
    private int userNum;
    private String userNick;
    private String roleHeads;
    private int onlinestatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getTrendsNum() {
        return trendsNum;
    }

    public void setTrendsNum(int trendsNum) {
        this.trendsNum = trendsNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    /**
     * roleHeads has a getter but no setter, so an item created in client code keeps it null, and
     * views must tolerate a missing owner avatar.
     */
    public String getRoleHeads() {
        return roleHeads;
    }

    public int getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(int onlinestatus) {
        this.onlinestatus = onlinestatus;
    }
}
