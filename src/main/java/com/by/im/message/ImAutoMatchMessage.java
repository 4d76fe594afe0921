/*
 * Holds one auto-match result as plain fields for JSON mapping, with getters and setters only.
 * businessID has just a getter and keeps its initial literal unless the mapping fills the field
 * directly.
 */
package com.by.im.message;

import java.io.Serializable;

/**
 * The JSON of an auto-match result (custom_matching): the matched user's IM id (chatID), profile and prices; type 1 is a video match, 2 a voice match.
 */
public class ImAutoMatchMessage implements Serializable {
    private String businessID = "custom_matching";
    private String chatID;
    private String name;
    private String icon;
    private String video;
    /**
     * Age and both prices are boxed, so a value missing from the JSON stays null. Unboxing them to
     * int without a null check throws NullPointerException.
     */
    private Integer age;
    private Integer videoPrice;
    private Integer voicePrice;
    /**
     * Online status and type are primitives and read 0 when absent, which matches neither the
     * video nor the voice type code.
     */
    private int onlinestatus;
    private int type;

    public String getBusinessID() {
        return businessID;
    }

    public String getChatID() {
        return chatID;
    }

    public void setChatID(String chatID) {
        this.chatID = chatID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(Integer videoPrice) {
        this.videoPrice = videoPrice;
    }

    public Integer getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(Integer voicePrice) {
        this.voicePrice = voicePrice;
    }

    public int getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(int onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
