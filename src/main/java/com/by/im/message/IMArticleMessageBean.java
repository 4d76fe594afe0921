package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "custom_article_message" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMArticleMessageBean extends JsonMessageBean<IMArticleMessageBean.Data> {
    public static final String BUSINESS_ID = "custom_article_message";

    public IMArticleMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return "[文章] " + textOf(p.getTitle());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        private String businessID = "custom_article_message";
        private String title;
        private String cover;
        private String content;

        public String getBusinessID() {
            return businessID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
