/*
 * Ties "custom_level_up_message" to a payload of level, title and text. display builds the
 * conversation-list line from it, preferring text over title. The level is carried in the payload
 * but does not enter the line.
 */
package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "custom_level_up_message" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMLevelUpMessageBean extends JsonMessageBean<IMLevelUpMessageBean.Data> {
    public static final String BUSINESS_ID = "custom_level_up_message";

    public IMLevelUpMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        // A non-empty text is shown; otherwise the title is used, through textOf, so a null title
        // yields just the prefix. For example, text "" with title "Lv5" gives the prefix plus
        // "Lv5".
        return "[升级] " + (empty(p.getText()) ? textOf(p.getTitle()) : p.getText());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        private String businessID = "custom_level_up_message";
        private String level;
        private String title;
        private String text;

        public String getBusinessID() {
            return businessID;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
