/*
 * Ties a progress dialog to the callback's lifecycle: onStart shows it, and both onError and
 * onCompleted dismiss it. A failed request gets onError and then onCompleted, and the second
 * dismiss finds the dialog already closed.
 */
package com.tencent.RxRetrofitHttp.callback;

import android.app.Dialog;

import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.subsciber.IProgressDialog;

/** Shows the supplied dialog while the request runs and dismisses it at the end or on error. */
public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final IProgressDialog progressDialog;
    private final boolean isShowProgress;
    private final boolean isCancel;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        this.isCancel = isCancel;
    }

    @Override
    public void onStart() {
        Dialog dialog = dialog();
        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(isCancel);
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    /**
     * A subclass that overrides this must call super, or the dialog stays up until onCompleted.
     */
    @Override
    public void onError(ApiException e) {
        dismiss();
    }

    /**
     * Null when showing is turned off or no dialog holder was given, which makes both show and
     * dismiss do nothing.
     */
    private Dialog dialog() {
        return isShowProgress && progressDialog != null ? progressDialog.getDialog() : null;
    }

    private void dismiss() {
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
