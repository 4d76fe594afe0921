/*
 * One circle post (text, images, video or voice; optionally paid). trendstype 2 = a shop post, where lon carries the group id and lat its name; action 1 = liked by the viewer, isBuy 1 = bought. Passed to the detail screen as the Serializable extra "dynamic_data".
 */
package com.torteren.secondmoveliveproject.bean.circle;

import java.io.Serializable;

/**
 * Serializable so a whole post can travel in an Intent or Bundle; that works because every field
 * is an int or a String, and any field added later must also be of a Serializable type or the
 * extra will fail.
 */
public class CircleDynamicBean implements Serializable {
    private int id;
    private int userId;
    private String tengxuncode;
    private String nick;
    private String headImage;
    private int sex;
    private int role;
    private String groupId;
    private String title;
    private String content;
    private String image;
    private String video;
    private String videoCover;
    private String voice;
    private int voiceTime;
    private String position;
    /**
     * lat and lon are Strings, not numbers, because for a shop post they hold a group id and name
     * rather than coordinates; check trendstype before parsing them as a location.
     */
    private String lat;
    private String lon;
    /**
     * An unset trendstype reads 0, which is neither the shop value 2 nor any other value named in
     * the header, so readers should not treat 0 as a real type.
     */
    private int trendstype;
    private int isJoin;
    private int isMoney;
    /**
     * This field and several below (buyUserNum, buyMoneyNum, isEssence, trendsState, rejectReason)
     * have a getter but no setter, so Java code cannot change them; they keep their default 0 or
     * null unless something fills the private field by reflection.
     */
    private int isMoneyimageNum;
    /**
     * The price is kept as a String, so it must be parsed before any arithmetic or comparison;
     * comparing it as text would put "9" after "10".
     */
    private String moneyNum;
    private int buyUserNum;
    private String buyMoneyNum;
    /**
     * isBuy is an int flag rather than a boolean; only 1 means bought, so the default 0 of a new
     * object reads as not bought.
     */
    private int isBuy;
    /**
     * The pinned flag has a setter so a screen can flip it locally and pass the changed object on,
     * without reloading the post.
     */
    private int isTop;
    private int isEssence;
    private int trendsState;
    private String rejectReason;
    private String createTime;
    private int browseCount;
    /**
     * laudCount and action are separate fields and nothing here keeps them in step; when a like is
     * applied locally, a caller must change both, for example action 0 to 1 and laudCount 5 to 6,
     * or the count shown will disagree with the heart.
     */
    private int laudCount;
    private int action;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public int getTrendstype() {
        return trendstype;
    }

    public void setTrendstype(int trendstype) {
        this.trendstype = trendstype;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getIsMoney() {
        return isMoney;
    }

    public void setIsMoney(int isMoney) {
        this.isMoney = isMoney;
    }

    public int getIsMoneyimageNum() {
        return isMoneyimageNum;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public int getBuyUserNum() {
        return buyUserNum;
    }

    public String getBuyMoneyNum() {
        return buyMoneyNum;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsEssence() {
        return isEssence;
    }

    public int getTrendsState() {
        return trendsState;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getLaudCount() {
        return laudCount;
    }

    public void setLaudCount(int laudCount) {
        this.laudCount = laudCount;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
