package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import databinding.DialogVipLevelBinding;

/**
 * What a VIP level ("1" .. "6", the level tags of the VIP screen) gives: each level keeps the
 * privileges of the ones below and adds its own.
 */
public class VipLevelDialog {
    /** Privilege added at each level, index = level - 1. */
    static final String[] PRIVILEGES = {
            "尊贵VIP身份标识",
            "每日免费查看访客记录",
            "私信消息优先展示",
            "每日额外搭讪次数翻倍",
            "专属头像框与进场特效",
            "专属客服一对一服务",
    };

    private final DialogVipLevelBinding binding;
    private final Dialog dialog;

    public VipLevelDialog(Activity activity, String level) {
        binding = DialogVipLevelBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 40, true);
        int n = parseLevel(level);
        binding.tvTitle.setText("VIP" + n + " 特权");
        binding.tvCondition.setText("开通VIP后按累计开通时长升级，当前查看：VIP" + n);
        binding.tvContent.setText(privileges(n));
        binding.btnConfirm.setOnClickListener(v -> dialog.dismiss());
    }

    public static VipLevelDialog show(Activity activity, String level) {
        VipLevelDialog d = new VipLevelDialog(activity, level);
        d.dialog.show();
        return d;
    }

    /** The privileges of level n (1..6), one numbered line each. */
    static String privileges(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            if (i > 0) sb.append('\n');
            sb.append(i + 1).append(". ").append(PRIVILEGES[i]);
        }
        return sb.toString();
    }

    static int parseLevel(String level) {
        try {
            int n = Integer.parseInt(level == null ? "1" : level.trim());
            return Math.max(1, Math.min(PRIVILEGES.length, n));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public DialogVipLevelBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
