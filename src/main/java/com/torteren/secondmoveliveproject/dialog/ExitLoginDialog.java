package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.yuban.ybapp.R;

/**
 * Asks "退出登录?" before the settings screen signs out. Confirm closes the dialog and calls the
 * listener, which does the sign-out; cancel only closes it.
 */
public final class ExitLoginDialog {

    public interface ExitLoginListener {
        void onConfirm();
    }

    private ExitLoginDialog() {
    }

    /** Returns the dialog, or null when the screen is closing. */
    public static Dialog show(Activity activity, ExitLoginListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_exit_login);
        dialog.findViewById(R.id.tv_exit_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_exit_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onConfirm();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
