package com.torteren.secondmoveliveproject.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Screens the dialogs open, started by class name so a dialog does not depend on the screen's
 * code (the screens build on their own).
 */
final class Screens {
    static final String REAL_PERSON_AUTH = "com.torteren.secondmoveliveproject.activity.mine.RealPersonAuthActivity";
    static final String RECHARGE = "com.torteren.secondmoveliveproject.activity.mine.RechargeActivity";
    static final String VIP = "com.torteren.secondmoveliveproject.activity.mine.VipNewActivity";

    private Screens() {
    }

    static void open(Context context, String className) {
        if (context == null) return;
        Intent intent = new Intent().setClassName(context, className);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w("Screens", "cannot open " + className + ": " + e);
        }
    }
}
