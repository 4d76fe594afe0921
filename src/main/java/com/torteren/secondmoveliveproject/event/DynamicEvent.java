package com.torteren.secondmoveliveproject.event;

import com.torteren.secondmoveliveproject.bean.DynamicDetailXQBean;

/**
 * Posted by the dynamic detail screen: the dynamic was deleted ({@link #isDel}) or changed
 * (comment count ...), so feeds holding it update or drop the item with the same id.
 */
public class DynamicEvent {

    public final boolean isDel;
    public final DynamicDetailXQBean.DataBean bean;

    public DynamicEvent(boolean isDel, DynamicDetailXQBean.DataBean bean) {
        this.isDel = isDel;
        this.bean = bean;
    }
}
