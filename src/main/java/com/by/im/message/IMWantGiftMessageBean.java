/*
 * Describes a chat message that asks for a gift. The shared JSON base parses the custom data into
 * Data with Gson, and display turns the gift name and count into a one-line preview. The base
 * calls display only when parsing produced a non-null Data; otherwise it shows its own fallback.
 */
package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "want_gift_qy" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMWantGiftMessageBean extends JsonMessageBean<IMWantGiftMessageBean.Data> {
    public static final String BUSINESS_ID = "want_gift_qy";

    public IMWantGiftMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        // The count is appended only when giftsNum is non-empty. Name "Rose" with num "3" gives
        // "[索要礼物] Rose x3". Num null or "" gives "[索要礼物] Rose". A null name becomes an empty
        // string, and "0" still prints " x0".
        return "[索要礼物] " + textOf(p.getGiftsName()) + (empty(p.getGiftsNum()) ? "" : " x" + p.getGiftsNum());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        /**
         * Gson builds Data through its no-argument constructor, so this literal stays unless the
         * JSON carries its own businessID; there is no setter to change it.
         */
        private String businessID = "want_gift_qy";
        private String img;
        private String type;
        private String giftsName;
        private String text;
        /**
         * Kept as text, so the count is shown exactly as sent and is never parsed as a number.
         */
        private String giftsNum;
        private String uuid;
        private String giftsId;
        private String giftsPrice;
        private String svgaUrl;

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
    }
}
