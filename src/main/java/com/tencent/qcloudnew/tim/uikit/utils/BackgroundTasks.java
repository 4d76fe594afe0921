package com.tencent.qcloudnew.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The IM kit's thread helper: work on a background thread, results on the main thread. The
 * application calls {@link #initInstance()} once on the main thread.
 */
public class BackgroundTasks {
    private static BackgroundTasks instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void initInstance() {
        if (instance == null) {
            instance = new BackgroundTasks();
        }
    }

    public static BackgroundTasks getInstance() {
        initInstance();
        return instance;
    }

    /** Runs on the main thread (now if already there). */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public Handler getHandler() {
        return handler;
    }
}
