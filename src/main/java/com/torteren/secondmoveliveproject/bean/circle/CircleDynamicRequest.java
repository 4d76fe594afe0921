/*
 * A circle post to publish (CircleViewModel.publishDynamic), filled by the release screen. trendstype 1 = posted in a circle (lon = circle id, lat = its name), 2 = in the caller's shop; multimediaType 0 text / 1 images / 2 video.
 */
package com.torteren.secondmoveliveproject.bean.circle;

/**
 * Request body for a new post: a plain holder with no validation and no Serializable, so every
 * check on its content must happen before it is filled.
 */
public class CircleDynamicRequest {
    /**
     * userId is a String here, while CircleDynamicBean keeps userId as an int, so a value moved
     * between the two must be converted.
     */
    private String userId;
    private String groupId;
    private String title;
    private String content;
    /**
     * A single String holds all of a post's images, so the format that packs several images into
     * it is set by the code that fills it, not by this class.
     */
    private String image;
    private String video;
    /**
     * Durations are ints that default to 0, so a text or image post that never sets them sends 0
     * rather than leaving the field empty.
     */
    private int videoTime;
    private String voice;
    private int voiceTime;
    private String trendsLabel;
    /**
     * Because the default is 0, which is the text type, a caller that forgets to set this sends an
     * image or video post as text.
     */
    private int multimediaType;
    private String position;
    private String lon;
    private String lat;
    /**
     * The default 0 matches neither 1 nor 2, so the caller must set it; it also decides whether
     * lon and lat hold a circle id and name.
     */
    private int trendstype;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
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

    public String getTrendsLabel() {
        return trendsLabel;
    }

    public void setTrendsLabel(String trendsLabel) {
        this.trendsLabel = trendsLabel;
    }

    public int getMultimediaType() {
        return multimediaType;
    }

    public void setMultimediaType(int multimediaType) {
        this.multimediaType = multimediaType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getTrendstype() {
        return trendstype;
    }

    public void setTrendstype(int trendstype) {
        this.trendstype = trendstype;
    }
}
