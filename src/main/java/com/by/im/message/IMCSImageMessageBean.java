package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "Custom_Emoji_Message" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMCSImageMessageBean extends JsonMessageBean<IMCSImageMessageBean.Data> {
    public static final String BUSINESS_ID = "Custom_Emoji_Message";

    public IMCSImageMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return "[表情]";
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        private String businessID = "Custom_Emoji_Message";
        private String url;
        private int width;
        private int height;

        public String getBusinessID() {
            return businessID;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
