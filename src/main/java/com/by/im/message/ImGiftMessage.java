/*
 * Carries one gift-send message as text fields: the gift (id, name, image, animation URL, price,
 * count), who sent and received it, and what the receiver earns. Every field is a String, so
 * numbers such as price, count and money keep the exact text sent.
 */
package com.by.im.message;

import java.io.Serializable;

/**
 * The JSON of a gift message (send_gift_qy), sent by GiftBottomDialog and read by IMGiftMessageBean and GroupChatActivity.
 */
public class ImGiftMessage implements Serializable {
    /**
     * Preset to the gift businessID and given no setter, so each new instance identifies itself as
     * a gift message.
     */
    private String businessID = "send_gift_qy";
    private String img;
    private String type;
    private String giftsName;
    private String text;
    private String giftsNum;
    private String uuid;
    private String giftsId;
    private String giftsPrice;
    private String svgaUrl;
    /**
     * Sender name and receiver id can be set, but this class offers no getter for them.
     */
    private String sendUserName;
    private String receiveId;
    private String receiveUserName;
    private String money;

    public String getBusinessID() {
        return businessID;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGiftsName() {
        return giftsName;
    }

    public void setGiftsName(String giftsName) {
        this.giftsName = giftsName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGiftsNum() {
        return giftsNum;
    }

    public void setGiftsNum(String giftsNum) {
        this.giftsNum = giftsNum;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGiftsId() {
        return giftsId;
    }

    public void setGiftsId(String giftsId) {
        this.giftsId = giftsId;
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

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    /**
     * Returns the stored text, so callers needing a number must parse it and handle null.
     */
    public String getMoney() {
        return money;
    }

    /** The amount the receiver earns, in whatever type the backend answered (kept as text). */
    public void setMoney(Object money) {
        // Any type becomes its text: Integer 12 gives "12", Double 12.0 gives "12.0", and String
        // "12" stays "12". Null stays null rather than becoming "null".
        this.money = money == null ? null : String.valueOf(money);
    }
}
