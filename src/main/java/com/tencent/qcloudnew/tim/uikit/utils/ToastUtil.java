/*
 * Builds toasts from the application instance and skips them when that instance is not yet set or
 * the message is null or empty. Work runs at once on the main thread or is posted there, and the
 * previous toast is cancelled first, so rapid calls leave only the latest on screen.
 */
package com.tencent.qcloudnew.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.qcloudnew.tim.uikit.base.TXAppLication;

/**
 * Toasts from any thread, with the application context. An empty message shows nothing, and a new
 * toast replaces the one still on screen.
 */
public class ToastUtil {
    /**
     * Read and written only inside the runnable, so only on the main thread.
     */
    private static Toast current;

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        final Context context = TXAppLication.getInstanceTX();
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Runnable r = () -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(context, message, duration);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
