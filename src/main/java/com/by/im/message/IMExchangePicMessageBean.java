/*
 * Pairs a fixed business ID with the Data payload class given to the base constructor. display
 * formats the conversation-list line from the parsed payload. The payload also carries a video
 * field, which does not appear in the line.
 */
package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "app:custom_exchangepicture" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMExchangePicMessageBean extends JsonMessageBean<IMExchangePicMessageBean.Data> {
    public static final String BUSINESS_ID = "app:custom_exchangepicture";

    public IMExchangePicMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        // The text is appended after one space only when it is non-empty. Text "hi" gives the
        // prefix followed by " hi", while null or "" gives the prefix alone.
        return "[交换照片]" + (empty(p.getText()) ? "" : " " + p.getText());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        /**
         * Defaults to the same value as BUSINESS_ID and has no setter.
         */
        private String businessID = "app:custom_exchangepicture";
        private String image;
        private String video;
        private String text;

        public String getBusinessID() {
            return businessID;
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

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
