/*
 * Share sheet for the invite link. The constructor builds the title and description once from the
 * app's label. Each platform button closes the sheet, then passes those two strings to the
 * listener. The QR code button passes nothing, and cancel only closes. With a null listener every
 * button only closes. getTitle and getDesc expose the same strings.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import databinding.DialogInviteShareBinding;

/**
 * Where to share the invite link: WeChat chat, Moments, QQ, Weibo (each gets the share title and
 * description) or the link's QR code. A choice closes the sheet.
 */
public class InviteShareDialog {

    /**
     * Each method is the target of exactly one button. None has a default, so an implementation
     * must supply all five.
     */
    public interface ShareListener {
        void onWechatShare(String title, String desc);

        void onMomentsShare(String title, String desc);

        void onQqShare(String title, String desc);

        void onWeiboShare(String title, String desc);

        void onQrCodeClick();
    }

    private final DialogInviteShareBinding binding;
    private final Dialog dialog;
    private final String title;
    private final String desc;

    public InviteShareDialog(Activity activity, ShareListener listener) {
        binding = DialogInviteShareBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        // The label comes from the package manager and is read once, so title and desc stay fixed
        // for this sheet's life even if reused.
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        title = "邀请你加入" + appName;
        desc = "我在" + appName + "认识了很多新朋友，快来和我一起玩吧！";
        // Every handler dismisses before calling out, so the sheet is already closed when the
        // listener starts sharing.
        binding.tvWechat.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onWechatShare(title, desc);
        });
        binding.tvMoments.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onMomentsShare(title, desc);
        });
        binding.tvQq.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onQqShare(title, desc);
        });
        binding.tvWeibo.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onWeiboShare(title, desc);
        });
        binding.tvQrCode.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onQrCodeClick();
        });
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Returns the instance rather than the Dialog, so the caller can still reach the title,
     * description and binding.
     */
    public static InviteShareDialog showDialog(Activity activity, ShareListener listener) {
        InviteShareDialog d = new InviteShareDialog(activity, listener);
        d.dialog.show();
        return d;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public DialogInviteShareBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
