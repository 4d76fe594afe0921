package com.by.im.event;

import java.util.List;

/** A photo of a chat card was tapped: show the photos starting at the tapped one. */
public class ChatCardEvent {

    public final int clickPhotoIndex;
    public final List<String> photos;

    public ChatCardEvent(int clickPhotoIndex, List<String> photos) {
        this.clickPhotoIndex = clickPhotoIndex;
        this.photos = photos;
    }
}
