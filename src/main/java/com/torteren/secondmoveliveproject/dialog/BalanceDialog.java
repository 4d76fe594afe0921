package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.content.Intent;

/** Tells the user the balance is too low for the gift; 去充值 opens the recharge screen. */
public final class BalanceDialog {

    static final String RECHARGE_SCREEN = "com.torteren.secondmoveliveproject.activity.mine.RechargeActivity";

    private BalanceDialog() {
    }

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogViews.notice(activity, "余额不足", "当前余额不足，充值后即可继续赠送", "取消", "去充值",
                () -> activity.startActivity(new Intent().setClassName(activity, RECHARGE_SCREEN))).show();
    }
}
