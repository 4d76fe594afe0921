// Stand-in for TUIKit timcommon's IUIKitCallback (com.tencent.qcloud.tuikit.timcommon.component.interfaces): the result of a UI-level IM operation.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onError(int errCode, String errMsg, T data) {
        onError("", errCode, errMsg);
    }

    public void onProgress(Object data) {
    }
}
