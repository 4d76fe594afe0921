/*
 * One clock-in step of a zone (UserInfoBean.clockIns): the day count to reach, its text and its icon.
 */
package com.torteren.secondmoveliveproject.bean;

public class ZoneClockBean {
    private int day;
    private String content;
    private String icon;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
