package com.torteren.secondmoveliveproject.event;

/** The signed-in user's profile changed (VIP, avatar ...): screens re-read it. */
public class RefreshInfoEvent {
}
