package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "Custom_Secretary_Message" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMSpanMessageBean extends JsonMessageBean<IMSpanMessageBean.Data> {
    public static final String BUSINESS_ID = "Custom_Secretary_Message";

    public IMSpanMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return textOf(p.getContent());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        private String businessID = "Custom_Secretary_Message";
        private String content;
        private String name;
        private String link;

        public String getBusinessID() {
            return businessID;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }
    }
}
