package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean;

import databinding.DialogCircleSignInBinding;

/**
 * The circle's sign-in task on entering the circle: the diamonds a sign-in earns (men / women),
 * what is left of the pool and how many signed in. "去签到" opens the sign-in screen with the task
 * (extra "signInData").
 */
public class SignInDialog {
    static final String SIGN_IN_SCREEN = "com.torteren.secondmoveliveproject.activity.circle.CircleSignInActivity";

    private final DialogCircleSignInBinding binding;
    private final Dialog dialog;

    public SignInDialog(Activity activity, CircleSignInInfoBean info) {
        binding = DialogCircleSignInBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 40, true);
        if (info != null) {
            binding.tvReward.setText("签到奖励：男生" + info.getManDia() + "钻石，女生" + info.getWoManDia() + "钻石");
            binding.tvContent.setText("奖池剩余" + info.getSurplusDia() + "钻石，已有" + info.getSigninNum() + "人签到");
        }
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent().setClassName(activity, SIGN_IN_SCREEN);
            if (info != null) intent.putExtra("signInData", info);
            try {
                activity.startActivity(intent);
            } catch (RuntimeException e) {
                Log.w("SignInDialog", "sign-in screen: " + e);
            }
        });
    }

    public DialogCircleSignInBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
