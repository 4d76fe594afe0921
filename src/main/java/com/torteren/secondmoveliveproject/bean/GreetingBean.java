/*
 * One greeting (getSayHiList / CIRCLE_SAY_HI_LIST): sayType 2 = image, else text; groupId only for circle greetings. Also built on the client and sent back as JSON.
 */
package com.torteren.secondmoveliveproject.bean;

public class GreetingBean {
    public int sayType;
    public String content;
    public String groupId;
    /** Client-side state of the editing screens (an image greeting waiting for its picture); not sent. */
    public transient boolean isOpenPic;
    /** Client-side: the greeting's slot in the editing list; not sent. */
    public transient int index;
    /** Length in seconds of a recorded greeting. */
    public int size;

    public GreetingBean() {
    }

    public GreetingBean(int sayType, String content) {
        this.sayType = sayType;
        this.content = content;
    }

    public GreetingBean(int sayType, String content, String groupId) {
        this.sayType = sayType;
        this.content = content;
        this.groupId = groupId;
    }

    public int getSayType() {
        return sayType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
