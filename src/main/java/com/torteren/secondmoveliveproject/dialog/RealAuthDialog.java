package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.content.Intent;

/** Asks a user without real-person verification to verify; 去认证 opens the verification screen. */
public final class RealAuthDialog {

    static final String AUTH_SCREEN = "com.torteren.secondmoveliveproject.activity.mine.RealPersonAuthActivity";

    private RealAuthDialog() {
    }

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogViews.notice(activity, "真人认证", "完成真人认证后才能使用该功能", "取消", "去认证",
                () -> activity.startActivity(new Intent().setClassName(activity, AUTH_SCREEN))).show();
    }
}
