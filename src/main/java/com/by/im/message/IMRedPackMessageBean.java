package com.by.im.message;

/**
 * The chat message with businessID "im_red_pack" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMRedPackMessageBean extends JsonMessageBean<IMRedPackMessageBean.Data> {
    public static final String BUSINESS_ID = "im_red_pack";

    public IMRedPackMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return "[红包] " + textOf(p.getContent());
    }

    /** The message JSON. */
    public static class Data extends RedPackPayload {
        public Data() {
            super(BUSINESS_ID);
        }
    }
}
