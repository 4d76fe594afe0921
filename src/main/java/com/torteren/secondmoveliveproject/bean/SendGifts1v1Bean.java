/*
 * Payload of a 1v1 gift IM message, built on the client and serialised with Gson.
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * Flat, fully mutable payload with no status envelope. Every field is a string with a getter and a
 * setter, so the sender fills it field by field, and any field never set stays null.
 */
public class SendGifts1v1Bean {
    private String type;
    private String text;
    /**
     * uuid is plain text here; the class neither generates nor checks it, so the sender must
     * supply the value.
     */
    private String uuid;
    private String img;
    private String giftsId;
    private String giftsName;
    /**
     * giftsNum and giftsPrice are strings, so a count or price must be turned into text before it
     * is stored here and parsed again by whoever reads it. Nothing in the class keeps them
     * numeric.
     */
    private String giftsNum;
    private String giftsPrice;
    private String svgaUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGiftsId() {
        return giftsId;
    }

    public void setGiftsId(String giftsId) {
        this.giftsId = giftsId;
    }

    public String getGiftsName() {
        return giftsName;
    }

    public void setGiftsName(String giftsName) {
        this.giftsName = giftsName;
    }

    public String getGiftsNum() {
        return giftsNum;
    }

    public void setGiftsNum(String giftsNum) {
        this.giftsNum = giftsNum;
    }

    public String getGiftsPrice() {
        return giftsPrice;
    }

    public void setGiftsPrice(String giftsPrice) {
        this.giftsPrice = giftsPrice;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }
}
