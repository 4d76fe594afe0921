/*
 * Shows short toasts built on the application context, never the given one; showToast only
 * forwards to show, which returns without a toast when the context is null.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts; an empty text shows nothing. */
public final class ToastUtil2 {

    private ToastUtil2() {
    }

    public static void show(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }
}
