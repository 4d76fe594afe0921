// Stand-in for TUICore's ToastUtil (com.tencent.qcloud.tuicore.util): short and long toasts on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        Context context = TUIConfig.getAppContext();
        if (context == null) return;
        Runnable r = () -> Toast.makeText(context, message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
