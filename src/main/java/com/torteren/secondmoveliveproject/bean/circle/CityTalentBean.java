/*
 * One travel / city-guide post of a circle (CircleViewModel2): the author, the trip facts and its media (multimediaType 2 = video). Also filled on the client as the draft sent by publishTravel/updateTravel, and passed between screens as a Serializable extra.
 */
package com.torteren.secondmoveliveproject.bean.circle;

import java.io.Serializable;

/**
 * Serializable so a post or draft can be passed between screens; every field is an int or a
 * String, and any new field needs a Serializable type too.
 */
public class CityTalentBean implements Serializable {
    /**
     * id defaults to 0, so a draft built on the client has id 0 until it is set; that lets an edit
     * be told apart from a new post only if the id was actually filled.
     */
    private int id;
    /**
     * userId is a String here, while some other beans keep user ids as ints, so a value moved
     * between them must be converted.
     */
    private String userId;
    private String usercode;
    private String tengxuncode;
    private String nick;
    private String headImage;
    /**
     * sex and age are ints that default to 0, so an author whose profile was never filled shows 0
     * rather than an empty value.
     */
    private int sex;
    private int age;
    private String groupId;
    /**
     * cityGuideId and releaseType are kept as raw ints, and this class gives their values no
     * meaning and does no checking.
     */
    private int cityGuideId;
    private int releaseType;
    private String city;
    private String guideType;
    /**
     * idleTime, vehicle, hobby and guideType are free Strings with no structure enforced here; the
     * same text is sent as typed and shown as received.
     */
    private String idleTime;
    private String vehicle;
    private String hobby;
    /**
     * The price is a String, so parse it before any arithmetic; comparing it as text would rank
     * "9" above "10".
     */
    private String guidePrice;
    private String content;
    /**
     * Only 2 means video; any other value, including the default 0, should be read as an image or
     * text post, which decides whether image or videoCover is shown.
     */
    private int multimediaType;
    private String image;
    /**
     * videoCover matters only for a video post; for other types it can stay null, so check it
     * before loading.
     */
    private String videoCover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getCityGuideId() {
        return cityGuideId;
    }

    public void setCityGuideId(int cityGuideId) {
        this.cityGuideId = cityGuideId;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGuideType() {
        return guideType;
    }

    public void setGuideType(String guideType) {
        this.guideType = guideType;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMultimediaType() {
        return multimediaType;
    }

    public void setMultimediaType(int multimediaType) {
        this.multimediaType = multimediaType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
