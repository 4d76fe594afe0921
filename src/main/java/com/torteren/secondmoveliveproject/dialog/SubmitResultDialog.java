package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import databinding.DialogSubmitResultBinding;

/**
 * Result of a submitted form (the circle sign-in): the server's message; the caller wires
 * {@code binding().tvConfirm}; "关闭" only closes.
 */
public class SubmitResultDialog {
    private final DialogSubmitResultBinding binding;
    private final Dialog dialog;

    public SubmitResultDialog(Activity activity, String message) {
        binding = DialogSubmitResultBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 40, false);
        binding.tvContent.setText(message == null || "null".equals(message) ? "提交成功" : message);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> dialog.dismiss());
    }

    public Dialog dialog() {
        return dialog;
    }

    public DialogSubmitResultBinding binding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public DialogSubmitResultBinding getBinding() {
        return binding;
    }
}
