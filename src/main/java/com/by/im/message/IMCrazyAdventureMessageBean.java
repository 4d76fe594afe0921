package com.by.im.message;

/**
 * The chat message with businessID "im_crazy_adventure" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link Data}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMCrazyAdventureMessageBean extends JsonMessageBean<IMCrazyAdventureMessageBean.Data> {
    public static final String BUSINESS_ID = "im_crazy_adventure";

    public IMCrazyAdventureMessageBean() {
        super(Data.class);
    }

    @Override
    protected String display(Data p) {
        return "[奇遇] " + textOf(p.getContent());
    }

    /** The message JSON. */
    public static class Data extends RedPackPayload {
        public Data() {
            super(BUSINESS_ID);
        }
    }
}
