/*
 * Ties "Custom_Conversation_Message" to a payload of title, content, image and url. display
 * derives the conversation-list line from the title or the content. It adds no bracketed tag, so
 * the line is the raw payload text.
 */
package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "Custom_Conversation_Message" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMPushMessageBean extends JsonMessageBean<IMPushMessageBean.Data> {
    public static final String BUSINESS_ID = "Custom_Conversation_Message";

    public IMPushMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        // A non-empty title wins; otherwise the content is used, with null turned into "". For
        // example, title null and content "Hello" gives "Hello", and both null gives an empty
        // line.
        return empty(p.getTitle()) ? textOf(p.getContent()) : p.getTitle();
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        /**
         * Preset to the value of BUSINESS_ID; there is no setter for it.
         */
        private String businessID = "Custom_Conversation_Message";
        private String title;
        private String content;
        private String image;
        private String url;

        public String getBusinessID() {
            return businessID;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
