/*
 * EventBus event: a location fix succeeded. The home page restarts its location request when it
 * arrives; it carries nothing.
 */
package com.torteren.secondmoveliveproject.bean;

public class LocSuccessEvent {
}
