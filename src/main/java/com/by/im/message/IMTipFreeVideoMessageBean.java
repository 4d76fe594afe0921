package com.by.im.message;

import java.io.Serializable;

/**
 * The chat message with businessID "im_tip_qbt_free_video" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMTipFreeVideoMessageBean extends JsonMessageBean<IMTipFreeVideoMessageBean.Data> {
    public static final String BUSINESS_ID = "im_tip_qbt_free_video";

    public IMTipFreeVideoMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return textOf(p.getText());
    }

    /** The message JSON. */
    public static class Data implements Serializable {
        private String businessID = "im_tip_qbt_free_video";
        private String text;

        public String getBusinessID() {
            return businessID;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
