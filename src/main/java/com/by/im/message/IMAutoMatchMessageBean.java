package com.by.im.message;

/**
 * The chat message with businessID "custom_matching" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link ImAutoMatchMessage}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMAutoMatchMessageBean extends JsonMessageBean<ImAutoMatchMessage> {
    public static final String BUSINESS_ID = "custom_matching";

    public IMAutoMatchMessageBean() {
        super(ImAutoMatchMessage.class);
    }

    @Override
    protected String display(ImAutoMatchMessage p) {
        return "[匹配] " + textOf(p.getName());
    }

}
