/*
 * EventBus event posted after a gift was sent: refreshGuard is "refresh" when the receiver's guard
 * data should be reloaded; giftUrl and gifteffects name the gift's animation files.
 */
package com.torteren.secondmoveliveproject.bean;

public class SendGiftEvent {
    private String refreshGuard;
    private String giftUrl;
    private String gifteffects;

    public SendGiftEvent(String refreshGuard, String giftUrl, String gifteffects) {
        this.refreshGuard = refreshGuard;
        this.giftUrl = giftUrl;
        this.gifteffects = gifteffects;
    }

    public String getRefreshGuard() {
        return refreshGuard;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGifteffects() {
        return gifteffects;
    }

    public void setGifteffects(String gifteffects) {
        this.gifteffects = gifteffects;
    }
}
