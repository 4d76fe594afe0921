/*
 * EventBus event: location may be used (MainActivity posts it once the location permissions are
 * granted). The home page starts its location request when it arrives; it carries nothing.
 */
package com.torteren.secondmoveliveproject.bean;

public class LocSuccessEvent {
}
