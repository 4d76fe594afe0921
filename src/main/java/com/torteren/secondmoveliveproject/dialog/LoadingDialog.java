package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yuban.ybapp.R;

/**
 * A small modal "loading" box with a spinner and one line of text. It can't be cancelled by the
 * user; the screen that showed it hides it when its request ends. Showing or hiding it while its
 * activity is finishing does nothing, so late network callbacks are harmless.
 */
public class LoadingDialog extends Dialog {

    public static final String DEFAULT_MESSAGE = "加载中~";

    private String message = DEFAULT_MESSAGE;
    private TextView messageView;

    /**
     * Shows {@code dialog}, or a new one on {@code activity} when it is null, with {@code message}
     * unless that is null; returns the dialog for the caller to keep and hide later. Without an
     * activity nothing is shown.
     */
    public static LoadingDialog showOn(Activity activity, LoadingDialog dialog, String message) {
        if (activity == null) {
            return dialog;
        }
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        dialog.show();
        return dialog;
    }

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        messageView = findViewById(R.id.tv_loading_message);
        applyMessage();
    }

    /** The text under the spinner; empty hides the line. */
    public void setMessage(String message) {
        this.message = message;
        applyMessage();
    }

    /** Same as {@link #setMessage}. */
    public void setHint(String hint) {
        setMessage(hint);
    }

    public String getMessage() {
        return message;
    }

    public void showDialog() {
        show();
    }

    public void hideDialog() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void show() {
        Activity owner = owner();
        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) return;
        if (!isShowing()) super.show();
    }

    @Override
    public void dismiss() {
        if (!isShowing()) return;
        Activity owner = owner();
        if (owner != null && owner.isDestroyed()) return;
        super.dismiss();
    }

    private void applyMessage() {
        if (messageView == null) return;
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private Activity owner() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
