package event;

/** A gift was sent in a chat: the open chat screen plays its animation once ({@link #handled}). */
public class GiftMessageEvent {

    public final String peerId;
    public final String svgaUrl;
    public final boolean isFollowGift;
    /** True once a receiver has played the animation; later receivers skip it. */
    public boolean handled;

    public GiftMessageEvent(String peerId, String svgaUrl, boolean isFollowGift) {
        this.peerId = peerId;
        this.svgaUrl = svgaUrl;
        this.isFollowGift = isFollowGift;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }
}
