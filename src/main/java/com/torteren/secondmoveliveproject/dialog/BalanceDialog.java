/*
 * Builds a two-button prompt centred on screen, 40 dp in from each side and closable by back or an
 * outside tap; confirm dismisses and then opens Screens.RECHARGE, while cancel only dismisses.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import databinding.DialogBalanceBinding;

/** "余额不足": the balance does not cover a gift or call; "去充值" opens the recharge screen. */
public class BalanceDialog {
    private final DialogBalanceBinding binding;
    private final Dialog dialog;

    public BalanceDialog(Activity activity) {
        binding = DialogBalanceBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 40, true);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            Screens.open(activity, Screens.RECHARGE);
        });
    }

    public static BalanceDialog show(Activity activity) {
        // Returns null without building, since the constructor dereferences the activity; callers
        // of show() must allow for a null result.
        if (activity == null || activity.isFinishing()) return null;
        BalanceDialog d = new BalanceDialog(activity);
        d.dialog.show();
        return d;
    }

    public DialogBalanceBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
