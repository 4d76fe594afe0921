package com.tencent.qcloudnew.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM kit's thread helper: work on a background thread, results on the main thread. The
 * application calls {@link #initInstance()} once on the main thread.
 */
public class BackgroundTasks {
    private static BackgroundTasks instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "BackgroundTasks");
        t.setDaemon(true);
        return t;
    });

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

    public void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public Handler getHandler() {
        return handler;
    }
}
