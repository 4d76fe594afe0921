/*
 * Ties the business ID "custom_invite_zone" to a payload of title, image and text. It passes
 * Data.class to the base constructor and formats the list line from the title alone.
 */
package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "custom_invite_zone" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMInviteZoneMessageBean extends JsonMessageBean<IMInviteZoneMessageBean.Data> {
    public static final String BUSINESS_ID = "custom_invite_zone";

    public IMInviteZoneMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        // Only the title reaches the list line; a null title leaves just the prefix and its
        // trailing space.
        return "[邀请] " + textOf(p.getTitle());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        /**
         * Preset to the BUSINESS_ID value. With only a getter, code outside the class can't change
         * it.
         */
        private String businessID = "custom_invite_zone";
        private String title;
        private String image;
        private String text;

        public String getBusinessID() {
            return businessID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
