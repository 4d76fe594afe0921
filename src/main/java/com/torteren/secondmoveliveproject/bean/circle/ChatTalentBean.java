/*
 * One chat talent (video-call host) of the talent list: profile facts, video price, online state and verification states.
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class ChatTalentBean {
    private int id;
    /**
     * A String, as in TodayFriendBean, while VideoWallBean holds a key of the same name as an int.
     */
    private String tengxuncode;
    private String nick;
    private String pic;
    private int sex;
    private int age;
    private String mysign;
    private String definition;
    /**
     * Free text stored under the reply's key name as it stands; nothing here parses it.
     */
    private String xingxiang;
    /**
     * Price kept as text; arithmetic or comparison on it needs parsing first, and a missing key
     * gives null rather than "0".
     */
    private String videoPrice;
    /**
     * One of three independent int states here, with status and isReal; nothing in this class
     * derives one from another.
     */
    private int onlinestatus;
    private int status;
    /**
     * An int flag, not a boolean, so the reply must send a number; an absent key reads as 0, the
     * same as a sent 0.
     */
    private int isReal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTengxuncode() {
        return tengxuncode;
    }

    public void setTengxuncode(String tengxuncode) {
        this.tengxuncode = tengxuncode;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMysign() {
        return mysign;
    }

    public void setMysign(String mysign) {
        this.mysign = mysign;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getXingxiang() {
        return xingxiang;
    }

    public void setXingxiang(String xingxiang) {
        this.xingxiang = xingxiang;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(int onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }
}
