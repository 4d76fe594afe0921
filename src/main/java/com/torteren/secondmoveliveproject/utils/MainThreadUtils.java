/*
 * Shows toasts on the main thread, using the main Handler and main-thread id that BaseAppLication
 * provides. Toasts use BaseActivity.getInstance() as their context and are dropped when that
 * returns null.
 */
package com.torteren.secondmoveliveproject.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;

/**
 * Description: 处理主线程
 */
public class MainThreadUtils {

    // 显示Toast
    public static void showToast(String message) {
        showToastNow(message);
    }

    // 获取主线程的Handler
    public static Handler getMainHandler() {
        return BaseAppLication.getMainHandler();
    }

    // 获取主线程的线程ID
    public static long getMainThreadId() {
        return BaseAppLication.getMainThreadId();
    }

    // 检查当前线程是否是主线程
    public static boolean isOnMainThread() {
        // Compares the caller's kernel thread id with the id BaseAppLication reports.
        return android.os.Process.myTid() == getMainThreadId();
    }

    // 将Runnable任务发送到主线程的消息队列中
    public static boolean postToMainThread(Runnable runnable) {
        // Handler.post returns false when the main looper is quitting.
        return getMainHandler().post(runnable);
    }

    // 立即显示Toast
    public static void showToastNow(String message) {
        // Uses LENGTH_LONG and shows even empty text; only showToastOnMainThread filters empty
        // messages.
        BaseActivity activity = BaseActivity.getInstance();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    // 确保Toast消息在主线程中显示，无论当前是否在主线程
    public static void showToastOnMainThread(final String message) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (isOnMainThread()) {
            showToastNow(message);
        } else {
            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    // The posted task goes through showToast, which calls showToastNow.
                    showToast(message);
                }
            });
        }
    }
}
