/*
 * One user of the recommended video wall (APP_RECOMMEND_VIDEO_WALL_LIST).
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * One wall entry, filled from a list element whose keys equal these field names; ints default to 0
 * and Strings to null when a key is absent.
 */
public class VideoWallBean {
    private int id;
    /**
     * An int here, although TodayFriendBean keeps a key of the same name as a String; a reply
     * sending non-numeric text for this key makes Gson's number parsing throw instead of filling
     * the bean.
     */
    private int tengxuncode;
    /**
     * Text identifier kept apart from both id and tengxuncode; nothing in this class links the
     * three.
     */
    private String usercode;
    private String nick;
    private int sex;
    private int age;
    private int onlinestatus;
    /**
     * An int flag rather than a boolean, so the reply must send a number for it; an absent key
     * reads as 0.
     */
    private int isBeckoning;
    private String video;
    /**
     * Price kept as text, so comparing or adding prices needs parsing first.
     */
    private String videoPrice;
    private String voiceSignature;
    /**
     * Whole-number length that goes with voiceSignature, for example 7 for a seven-second clip; 0
     * when the key is absent, even if voiceSignature is present.
     */
    private int voiceSignatureSeconds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTengxuncode() {
        return tengxuncode;
    }

    public void setTengxuncode(int tengxuncode) {
        this.tengxuncode = tengxuncode;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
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

    public int getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(int onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public int getIsBeckoning() {
        return isBeckoning;
    }

    public void setIsBeckoning(int isBeckoning) {
        this.isBeckoning = isBeckoning;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getVoiceSignature() {
        return voiceSignature;
    }

    public void setVoiceSignature(String voiceSignature) {
        this.voiceSignature = voiceSignature;
    }

    public int getVoiceSignatureSeconds() {
        return voiceSignatureSeconds;
    }

    public void setVoiceSignatureSeconds(int voiceSignatureSeconds) {
        this.voiceSignatureSeconds = voiceSignatureSeconds;
    }
}
