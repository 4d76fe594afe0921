/*
 * Builds a prompt in the constructor whose confirm closes it, then starts the real-person screen
 * by class name through Screens.open. If that screen cannot start, the failure is logged instead
 * of thrown. The static show() adds a null-activity check and returns the instance, or null.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import databinding.DialogRealAuthBinding;

/** Asks a user who has not done the real-person check to do it; "去认证" opens the check. */
public class RealAuthDialog {
    private final DialogRealAuthBinding binding;
    private final Dialog dialog;

    public RealAuthDialog(Activity activity) {
        binding = DialogRealAuthBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 40, true);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            // Closed before the new screen starts, so the prompt is gone when the user comes back.
            dialog.dismiss();
            Screens.open(activity, Screens.REAL_PERSON_AUTH);
        });
    }

    public static RealAuthDialog show(Activity activity) {
        // No activity means nothing is built and null is returned.
        if (activity == null) return null;
        RealAuthDialog d = new RealAuthDialog(activity);
        d.dialog.show();
        return d;
    }

    public DialogRealAuthBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
