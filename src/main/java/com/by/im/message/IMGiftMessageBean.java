package com.by.im.message;

/**
 * The chat message with businessID "send_gift_qy" (registered in BaseAppLication.initThirdPartySdks). Its
 * JSON is read into {@link ImGiftMessage}; the conversation list shows {@link #onGetDisplayString()}.
 */
public class IMGiftMessageBean extends JsonMessageBean<ImGiftMessage> {
    public static final String BUSINESS_ID = "send_gift_qy";

    public IMGiftMessageBean() {
        super(ImGiftMessage.class);
    }

    @Override
    protected String display(ImGiftMessage p) {
        return "[礼物] " + textOf(p.getGiftsName()) + (empty(p.getGiftsNum()) ? "" : " x" + p.getGiftsNum());
    }

}
