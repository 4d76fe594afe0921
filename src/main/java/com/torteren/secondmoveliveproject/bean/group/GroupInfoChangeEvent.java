/*
 * EventBus event posted when a group's notice or profile was changed; bean is the group as it
 * stands now.
 */
package com.torteren.secondmoveliveproject.bean.group;

public class GroupInfoChangeEvent {
    private GroupInfoBean bean;

    public GroupInfoChangeEvent(GroupInfoBean bean) {
        this.bean = bean;
    }

    public GroupInfoBean getBean() {
        return bean;
    }

    public void setBean(GroupInfoBean bean) {
        this.bean = bean;
    }
}
