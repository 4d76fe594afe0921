package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import databinding.DialogPromptBinding;

/**
 * Authentication prompt of the withdraw screen. {@link #createDialog} builds and shows it; the
 * caller wires {@link #confirmButton} (it starts the authentication). isReal is the user's real-name
 * state: 1 means under review (confirm only closes), anything else asks to authenticate.
 */
public class PromptDialog {
    /** Type 1: real-name authentication before withdrawing. */
    public static final int TYPE_WITHDRAW = 1;

    public View confirmButton;
    public View cancelButton;
    private DialogPromptBinding binding;
    private Dialog dialog;

    public Dialog createDialog(Activity activity, int type, int isReal, String idText, String promptAuth) {
        binding = DialogPromptBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 40, true);
        binding.tvTitle.setText(type == TYPE_WITHDRAW ? "实名认证" : "提示");
        String text;
        if (!TextUtils.isEmpty(promptAuth)) {
            text = promptAuth;
        } else if (isReal == 1) {
            text = "您的实名认证正在审核中，审核通过后即可提现";
        } else {
            text = "为保障资金安全，提现前需要先完成实名认证";
        }
        binding.tvContent.setText(text);
        binding.tvId.setText(idText == null ? "" : idText);
        binding.tvId.setVisibility(TextUtils.isEmpty(idText) ? View.GONE : View.VISIBLE);
        binding.btnConfirm.setText(isReal == 1 ? "我知道了" : "去认证");
        confirmButton = binding.btnConfirm;
        cancelButton = binding.btnCancel;
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    public DialogPromptBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
