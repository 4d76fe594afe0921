/*
 * EventBus event asking the circle lists to reload after the user joined the circle (or shop)
 * with this id.
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class CircleRefreshListEvent {
    private String id;

    public CircleRefreshListEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
