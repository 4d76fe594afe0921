/*
 * EventBus event posted when a circle post changed on its detail screen (liked, bought, pinned):
 * position is its place in the circle's post list, bean the post as it stands now.
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class CircleDynamicChangeEvent {
    private int position;
    private CircleDynamicBean bean;

    public CircleDynamicChangeEvent(int position, CircleDynamicBean bean) {
        this.position = position;
        this.bean = bean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CircleDynamicBean getBean() {
        return bean;
    }

    public void setBean(CircleDynamicBean bean) {
        this.bean = bean;
    }
}
