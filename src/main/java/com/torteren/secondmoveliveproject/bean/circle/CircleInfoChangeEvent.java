/*
 * EventBus event posted when a circle's settings or notice were changed; bean is the circle as it
 * stands now.
 */
package com.torteren.secondmoveliveproject.bean.circle;

public class CircleInfoChangeEvent {
    private CircleBean bean;

    public CircleInfoChangeEvent(CircleBean bean) {
        this.bean = bean;
    }

    public CircleBean getBean() {
        return bean;
    }

    public void setBean(CircleBean bean) {
        this.bean = bean;
    }
}
