// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, JCenter-only, not served): the result callback.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
