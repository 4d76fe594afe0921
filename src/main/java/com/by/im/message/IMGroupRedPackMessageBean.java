package com.by.im.message;

/**
 * The chat message with businessID "group_redPacket" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link ImGroupRedPackMessage}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMGroupRedPackMessageBean extends JsonMessageBean<ImGroupRedPackMessage> {
    public static final String BUSINESS_ID = "group_redPacket";

    public IMGroupRedPackMessageBean() {
        super(ImGroupRedPackMessage.class);
    }

    @Override
    protected String display(ImGroupRedPackMessage p) {
        return "[红包] " + textOf(p.getContent());
    }

}
