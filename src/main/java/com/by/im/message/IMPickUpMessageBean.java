package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "Custom_pick_up" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMPickUpMessageBean extends JsonMessageBean<IMPickUpMessageBean.Data> {
    public static final String BUSINESS_ID = "Custom_pick_up";

    public IMPickUpMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return "[开撩] " + textOf(p.getText());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        private String businessID = "Custom_pick_up";
        private String text;
        private String icon;

        public String getBusinessID() {
            return businessID;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
