// Stand-in for TUIKit timcommon's TUIKitDialog (com.tencent.qcloud.tuikit.timcommon.component.dialog): a confirm dialog built with chained setters.
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class TUIKitDialog {
    private final Context context;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private boolean cancelable = true;
    private boolean cancelOutside = true;
    private float widthRatio;

    public TUIKitDialog(Context context) {
        this.context = context;
    }

    public TUIKitDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    private AlertDialog.Builder b() {
        if (builder == null) builder();
        return builder;
    }

    public TUIKitDialog setTitle(CharSequence title) {
        b().setTitle(title);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        b().setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    /** A fraction of the screen width, e.g. 0.75f. */
    public TUIKitDialog setDialogWidth(float ratio) {
        this.widthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        b().setPositiveButton(text, (d, which) -> {
            if (listener != null) listener.onClick(dialog == null ? null : dialog.getButton(which));
        });
        return this;
    }

    public TUIKitDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        b().setNegativeButton(text, (d, which) -> {
            if (listener != null) listener.onClick(dialog == null ? null : dialog.getButton(which));
        });
        return this;
    }

    public TUIKitDialog show() {
        dialog = b().create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && cancelOutside);
        dialog.show();
        if (widthRatio > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            dialog.getWindow().setAttributes(lp);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
