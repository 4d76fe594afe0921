/*
 * Ties "custom_mini_circle" to a payload of name, icon and text. It passes Data.class to the base
 * constructor and builds the conversation-list line from the circle name.
 */
package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "custom_mini_circle" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMMiniCircleMessageBean extends JsonMessageBean<IMMiniCircleMessageBean.Data> {
    public static final String BUSINESS_ID = "custom_mini_circle";

    public IMMiniCircleMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        // Only the name appears in the list line, even though IMMiniCircleMessageHolder also draws
        // the text and icon. A null name leaves the bare prefix.
        return "[小圈子] " + textOf(p.getName());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        /**
         * Matches BUSINESS_ID by default and has no setter.
         */
        private String businessID = "custom_mini_circle";
        private String name;
        private String icon;
        private String text;

        public String getBusinessID() {
            return businessID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
