/*
 * EventBus event posted when the user left (or dissolved) a circle; owner is true when the user
 * was its owner. Java subscribers read the field directly.
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class CircleQuitEvent {
    public boolean owner;

    public CircleQuitEvent() {
    }

    public CircleQuitEvent(boolean owner) {
        this.owner = owner;
    }
}
