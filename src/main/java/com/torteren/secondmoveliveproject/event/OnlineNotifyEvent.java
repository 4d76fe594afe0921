package com.torteren.secondmoveliveproject.event;

/** A followed user came online; receivers refresh what they show. */
public class OnlineNotifyEvent {
}
