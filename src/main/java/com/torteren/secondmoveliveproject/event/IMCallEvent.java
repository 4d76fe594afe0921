package com.torteren.secondmoveliveproject.event;

/** Call matching state: {@link #openMatch} false closes the matching dialog and stops matching. */
public class IMCallEvent {

    public final boolean openMatch;

    public IMCallEvent(boolean openMatch) {
        this.openMatch = openMatch;
    }
}
