package com.torteren.secondmoveliveproject.event;

/** Total count of unread messages (posted sticky), shown as the message tab's badge. */
public class MsgUnreadAllEvent {

    public final int total;
    /** Whether the event was posted as a sticky event. */
    public final boolean isSticky;

    public MsgUnreadAllEvent(int total, boolean isSticky) {
        this.total = total;
        this.isSticky = isSticky;
    }
}
