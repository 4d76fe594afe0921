/*
 * Shows short toasts from any thread using an application context, which comes from init or from a
 * reflective lookup of the running Application. Several method names are aliases for show.
 * showCustomToast instead inflates a layout into a centred toast for a given Activity.
 */
package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yuban.ybapp.R;

public class ToastUtils {

    /**
     * Set by init or by the first successful lookup in context(); stays null until one of them
     * succeeds.
     */
    private static Context appContext;

    /** The context short toasts use; found by itself when not set (the running application). */
    public static void init(Context context) {
        // Keeps the application context, not the one passed in; null is ignored.
        if (context != null) appContext = context.getApplicationContext();
    }

    /** A short toast of {@code msg} from any thread; empty text shows nothing. */
    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        final Context context = context();
        // Without a context, the message is dropped silently.
        if (context == null) return;
        Runnable r = () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Runs directly on the main thread; otherwise posts to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToastOnMainThread(String msg) {
        show(msg);
    }

    private static Context context() {
        if (appContext != null) return appContext;
        try {
            // The process's Application, as android.app.ActivityThread knows it.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) appContext = (Application) app;
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no application yet
        }
        return appContext;
    }

    //自定义Toast
    public static void showCustomToast(Activity mContext,String msg){

        LayoutInflater inflater = mContext.getLayoutInflater();
        // Inflated with a null root, so the root layout parameters from the XML are not applied.
        View view = inflater.inflate(R.layout.setting_toast_layout, null); //填充布局

        TextView mtversion_txt = view.findViewById(R.id.toast_txt);
        mtversion_txt.setText(msg);

        Toast tVersion = new Toast(mContext);

        tVersion.setDuration(Toast.LENGTH_SHORT); //显示时长

        // Centred, replacing the default toast position.
        tVersion.setGravity(Gravity.CENTER, 0, 0);//居中显示

        tVersion.setView(view);

        tVersion.show();
    }
}
