package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;

import databinding.DialogTip2Binding;

/**
 * Two-button notice. Built bare, the caller sets the text and wires {@code btnConfirm} (the circle
 * screen's paid WeChat unlock). {@link #show(Activity)} is the publishing rules notice of the
 * release screen: "不再提示" stores "isShowDynamicTip" so it stops coming back.
 */
public class TipDialog2 {
    /** Preference set once the user asked not to see the rules again. */
    public static final String KEY_HIDE_DYNAMIC_TIP = "isShowDynamicTip";

    private final DialogTip2Binding binding;
    private final Dialog dialog;

    public TipDialog2(Activity activity) {
        binding = DialogTip2Binding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 40, true);
        binding.btnCancel.setText("取消");
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setText("确定");
        binding.btnConfirm.setOnClickListener(v -> dialog.dismiss());
    }

    /** The publishing rules notice; "不再提示" stores {@link #KEY_HIDE_DYNAMIC_TIP}. */
    public static TipDialog2 show(Activity activity) {
        TipDialog2 d = new TipDialog2(activity);
        d.binding.tvTitle.setText("温馨提示");
        d.binding.tvContent.setText("发布内容请遵守社区规范，禁止发布色情、暴力、广告等违规内容，违规内容将被删除，严重者将被封号。");
        d.binding.btnCancel.setText("不再提示");
        d.binding.btnCancel.setOnClickListener(v -> {
            SharedPreferencesUtils.saveString(activity, KEY_HIDE_DYNAMIC_TIP, "1");
            d.dialog.dismiss();
        });
        d.binding.btnConfirm.setText("我知道了");
        d.dialog.show();
        return d;
    }

    public DialogTip2Binding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
