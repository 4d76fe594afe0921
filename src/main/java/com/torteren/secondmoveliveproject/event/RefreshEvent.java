package com.torteren.secondmoveliveproject.event;

/** Asks the open chat screen to reload what it shows. */
public class RefreshEvent {
}
