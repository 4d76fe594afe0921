package com.by.im.message;

/**
 * The chat message with businessID "Custom_PoolrReply_Message" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link ImDestinyPoolMessage}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMDestinyPoolMessageBean extends JsonMessageBean<ImDestinyPoolMessage> {
    public static final String BUSINESS_ID = "Custom_PoolrReply_Message";

    public IMDestinyPoolMessageBean() {
        super(ImDestinyPoolMessage.class);
    }

    @Override
    protected String display(ImDestinyPoolMessage p) {
        return "[命运池回复] " + textOf(p.getReplyText());
    }

}
