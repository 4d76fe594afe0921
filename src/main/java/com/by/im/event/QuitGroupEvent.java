package com.by.im.event;

/** The user left a group: its open chat screen closes. */
public class QuitGroupEvent {
}
