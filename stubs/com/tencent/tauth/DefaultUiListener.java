// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, JCenter-only, not served): a listener whose callbacks
// do nothing until overridden.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
