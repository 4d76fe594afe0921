package com.torteren.secondmoveliveproject.event;

/** A friend's remark (note name) was saved. */
public class RemarkEvent {

    public final String remark;

    public RemarkEvent(String remark) {
        this.remark = remark;
    }
}
