/*
 * EventBus event carrying the outcome of a WeChat payment: result is true when it succeeded,
 * cancel is true when the user backed out.
 */
package com.torteren.secondmoveliveproject.bean;

public class WxPayEvent {
    private boolean result;
    private boolean cancel;

    public WxPayEvent() {
    }

    public WxPayEvent(boolean result) {
        this.result = result;
    }

    public WxPayEvent(boolean result, boolean cancel) {
        this.result = result;
        this.cancel = cancel;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isCancel() {
        return cancel;
    }
}
