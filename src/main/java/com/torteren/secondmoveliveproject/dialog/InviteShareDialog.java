package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;

/**
 * The invite screen's share sheet: 微信好友, 朋友圈, QQ, 微博 hand the invite title and text to the
 * listener for that platform; 二维码 asks for the invite QR code.
 */
public final class InviteShareDialog {

    /** The invite's share title. */
    public static final String TITLE = "邀请你一起来玩";
    /** The invite's share text. */
    public static final String DESCRIPTION = "这里有很多有趣的人在等你，快来加入吧！";

    /** Told which way the user chose to share. */
    public interface ShareListener {
        void onWechatShare(String title, String desc);

        void onMomentsShare(String title, String desc);

        void onQqShare(String title, String desc);

        void onWeiboShare(String title, String desc);

        void onQrCodeClick();
    }

    private InviteShareDialog() {
    }

    public static void showDialog(Activity activity, ShareListener listener) {
        if (activity == null || activity.isFinishing() || listener == null) {
            return;
        }
        DialogViews.sheet(activity,
                new DialogViews.Row("微信好友", () -> listener.onWechatShare(TITLE, DESCRIPTION)),
                new DialogViews.Row("朋友圈", () -> listener.onMomentsShare(TITLE, DESCRIPTION)),
                new DialogViews.Row("QQ", () -> listener.onQqShare(TITLE, DESCRIPTION)),
                new DialogViews.Row("微博", () -> listener.onWeiboShare(TITLE, DESCRIPTION)),
                new DialogViews.Row("二维码", listener::onQrCodeClick)).show();
    }
}
