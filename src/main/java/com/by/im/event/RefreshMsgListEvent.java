package com.by.im.event;

/** Asks the conversation list to reload. */
public class RefreshMsgListEvent {
}
