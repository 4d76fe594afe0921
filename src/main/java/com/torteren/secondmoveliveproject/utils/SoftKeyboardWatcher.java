/*
 * Detects the soft keyboard opening and closing by measuring the decor view's visible display
 * height on every global layout. A drop of more than 200 px reports a show; a rise of more than
 * 200 px reports a hide. The layout listener is registered in the constructor and never removed,
 * so the watcher stays reachable through the decor view's observer.
 */
package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Description: 软键盘隐藏和弹出的监听封装
 */
public class SoftKeyboardWatcher {
    /**
     * 0 means no baseline yet; the first layout pass only records the height.
     */
    public int lastVisibleHeight;
    public ActionCallback listener;
    public View decorView;
    public Activity activity;

    public SoftKeyboardWatcher (Activity activity) {
        this.activity = activity;

        observeLayout(activity);
    }


    /**
     * 监听布局
     * @param activity
     */
    public final void observeLayout(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();

                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                //确认软件盘是否有变化
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: baseline 2000 px, keyboard opens to 1200 px, drop 800 px,
                // onKeyboardShow fires and the baseline becomes 1200. Changes of 200 px or less
                // leave the baseline unchanged, so they add up: 2000 to 1900 does nothing, then
                // 1750 fires at 250 px.
                if (lastVisibleHeight - visibleHeight > 200) {
                    //会弹出软键
                    //测得高度差绝对值超过200，则判定会弹出软键盘
                    if (listener != null) {
                        listener.onKeyboardShow();
                    }
                    lastVisibleHeight = visibleHeight;
                } else if (visibleHeight - lastVisibleHeight > 200) {
                    //会隐藏软键
                    //测得高度差绝对值超过200，则判定会隐藏软键盘
                    if (listener != null) {
                        listener.onKeyboardHide();
                    }
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * 设置是否显示或隐藏键盘
     * @param listener
     */
    public final void setListener(ActionCallback listener) {
        // Layout passes before a listener is set still move the baseline but notify nobody.
        this.listener = listener;
    }

    /**
     * 添加监听
     * @param activity
     * @param listener
     */
    public static void attach(Activity activity, ActionCallback listener){
        // The caller gets no handle; the instance lives on through its registered layout listener.
        new SoftKeyboardWatcher(activity).setListener(listener);
    }

}
