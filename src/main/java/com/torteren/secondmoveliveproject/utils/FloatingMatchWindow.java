package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.base.BaseAppLication;

import java.util.Locale;

/**
 * The small overlay window a running voice/video match is minimized to
 * (VideoOnlineMatchingActivity): it keeps counting the match time from the seconds it was shown
 * with; a tap closes it and hands the total seconds to the match-end listener, which reopens the
 * matching page. Needs the "draw over other apps" permission.
 */
public final class FloatingMatchWindow {

    /** Request code of the permission screen; the matching page checks it in onActivityResult. */
    public static final int REQ_OVERLAY_PERMISSION = 1001;

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnMatchEndListener {
        void onMatchEnd(int totalSeconds);
    }

    private static FloatingMatchWindow instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView view;
    private int startSeconds;
    private long shownAt;
    private boolean video;
    private String type;
    private OnDismissListener onDismissListener;
    private OnMatchEndListener onMatchEndListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (view == null) return;
            int s = getElapsedSeconds();
            view.setText(String.format(Locale.ROOT, "%s %02d:%02d", video ? "视频匹配中" : "语音匹配中", s / 60, s % 60));
            handler.postDelayed(this, 1_000L);
        }
    };

    private FloatingMatchWindow() {
    }

    public static synchronized FloatingMatchWindow getInstance() {
        if (instance == null) instance = new FloatingMatchWindow();
        return instance;
    }

    public boolean isShowing() {
        return view != null;
    }

    /** Seconds of the match so far: those it was shown with plus the time it has been shown. */
    public int getElapsedSeconds() {
        if (view == null) return startSeconds;
        return startSeconds + (int) ((SystemClock.elapsedRealtime() - shownAt) / 1000L);
    }

    /** The match type it was shown with. */
    public String getType() {
        return type;
    }

    public boolean hasOverlayPermission() {
        return Settings.canDrawOverlays(context());
    }

    /** Opens the system screen granting the overlay permission; the result goes to the activity. */
    public void requestOverlayPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQ_OVERLAY_PERMISSION);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setOnMatchEndListener(OnMatchEndListener listener) {
        onMatchEndListener = listener;
    }

    /** Shows the window counting on from matchSeconds (currentUid: the matching account); an open window is replaced. */
    public void show(int matchSeconds, boolean isVideo, String matchType, String currentUid) {
        removeView();
        startSeconds = matchSeconds;
        video = isVideo;
        type = matchType;
        shownAt = SystemClock.elapsedRealtime();

        Context context = context();
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(0xCC000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(v -> {
            int total = getElapsedSeconds();
            OnMatchEndListener l = onMatchEndListener;
            dismiss();
            if (l != null) l.onMatchEnd(total);
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.END | Gravity.TOP;
        lp.y = pad * 20;
        windowManager().addView(tv, lp);
        view = tv;
        handler.removeCallbacks(tick);
        tick.run();
    }

    /** Closes the window (if shown) and tells the dismiss listener. */
    public void dismiss() {
        if (view == null) return;
        startSeconds = getElapsedSeconds();
        removeView();
        OnDismissListener l = onDismissListener;
        if (l != null) l.onDismiss();
    }

    private void removeView() {
        handler.removeCallbacks(tick);
        if (view != null) {
            try {
                windowManager().removeView(view);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            view = null;
        }
    }

    private static Context context() {
        return BaseAppLication.getAppContext();
    }

    private static WindowManager windowManager() {
        return (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
    }
}
