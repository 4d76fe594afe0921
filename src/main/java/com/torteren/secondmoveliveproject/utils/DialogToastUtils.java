/*
 * Static helpers for one shared loading dialog, one shared toast and a simple alert dialog. The
 * toast field keeps the last toast shown, so each new toast cancels the previous one instead of
 * queuing behind it.
 */
package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DialogToastUtils {



    /**
     * Cleared after dismissal, so a second dismissLoadingDialog call does nothing.
     */
    public static Dialog loadingDialog;

    public static Toast toast;

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toast) {
        DialogToastUtils.toast = toast;
        return toast;
    }

    public static final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * A null message shows nothing; extras becomes the title.
     */
    public static final void showAlertDialog(Context context, String message, String extras) {
        if (message == null) {
            return;
        }
        // Every ASCII comma becomes a line break, so "a,b" shows on two lines.
        message = message.replace(",", "\n");
        new AlertDialog.Builder(context)
                .setTitle(extras)
                .setMessage(message)
                .setNegativeButton("知道了",  null)
                .create()
                .show();
    }

    public static final void showToast(final Activity activity, final String message) {
        showToastWithLevel(activity, message, null);
    }

    public static final void showToastWithLevel(final Activity activity, final String message, final String level) {
        // Only a level of exactly "e" is logged; null or any other level skips the log.
        if (!"w".equals(level) && "e".equals(level)) {
            Log.e("sdkDemo", message);
        }

        // The cancel-and-replace runs on the UI thread, so calls from any thread swap toasts in
        // posting order.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getToast() != null) {
                    getToast().cancel();
                    setToast(null);
                }
                setToast(Toast.makeText(activity, message, Toast.LENGTH_SHORT));
                getToast().show();
            }
        });
    }
}
