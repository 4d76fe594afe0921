package com.tencent.RxRetrofitHttp.subsciber;

import android.app.Dialog;

/** Supplies the dialog a {@code ProgressDialogCallBack} shows while its request runs. */
public interface IProgressDialog {
    Dialog getDialog();
}
