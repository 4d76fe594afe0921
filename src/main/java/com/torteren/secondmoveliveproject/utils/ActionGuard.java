/*
 * Decides whether the user may reply, start a video call or use features that need a complete
 * profile or real-name audit, by reading the cached user data from UserInfoHelper. When a check
 * fails, it either shows a TextDialog or opens the screen where the user can fix it. Each family
 * of checks has its own static timestamp and an 800 ms throttle, and checkReplyAllowed and
 * checkCallAllowed share one of them. authRequired is a side result written only by
 * checkProfileAuth. All state lives in static fields with no synchronisation.
 */
package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.torteren.secondmoveliveproject.activity.mine.CertificationAuditActivity;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.MyAuthenticationActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.dialog.TextDialog;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

import appconfig.AppConfig;

/**
 * Description: 关于Icon点击判断
 */

public class ActionGuard {
    /**
     * Written by checkProfileAuth: reset to false on every call that passes the throttle, then set
     * to true when the avatar is the default or the video wall is missing or not in state 0 or 1.
     * It keeps its previous value when the call is throttled.
     */
    public static boolean authRequired;
    /**
     * Time in ms of the last reply or call check that passed the throttle. Both checks share it,
     * so a reply check followed 500 ms later by a call check blocks the call.
     */
    public static long lastReplyCheckTime;
    /**
     * Timestamp used only by checkVideoAuth through isVideoThrottled.
     */
    public static long lastVideoCheckTime;
    /**
     * Timestamp used only by checkProfileAuth through isProfileThrottled.
     */
    public static long lastAuthCheckTime;
    /**
     * Timestamp used only by checkRealNameAuth through isRealNameThrottled.
     */
    public static long lastRealNameCheckTime;



    /**
     * 校验
     */
    public static boolean checkVideoAuth(FragmentActivity activity ,boolean isShow){
        // Only the inner data object is null-checked here, not the holder returned by getUserInfo.
        MinePersonalBean.DataBean dataBean = UserInfoHelper.getUserInfo(activity).getData();

        // 验空
        if (dataBean == null){
            return false;
        }

        // 性别为1时跳过
        if (dataBean.getSex() == 1){
            // Sex 1 passes before the throttle is consulted, so those users never touch
            // lastVideoCheckTime.
            return true;
        }

        // 防抖
        if (isVideoThrottled()) {
            // A throttled call returns false, the same as a failed check, so the caller cannot
            // tell the two apart.
            return false;
        }

        // 提示
        if (TextUtils.isEmpty(dataBean.video)) {
            // With isShow false, the missing-video case returns false silently; with true, the
            // confirm button opens EditDataActivity and dismisses the dialog.
            if (isShow) {
                TextDialog textDialog = new TextDialog(activity);
                textDialog.setContent("温馨提示", "请完善视频墙");
                textDialog.getBinding().btnConfirm.setText("去完善");
                textDialog.getBinding().btnCancel.setText("取消");
                textDialog.getBinding().btnConfirm.setOnClickListener(v -> {
                    activity.startActivity(new Intent(activity, EditDataActivity.class));
                    textDialog.getDialog().dismiss();
                });
                textDialog.getDialog().show();
            }
            return false;
        }

        int videoDataState = dataBean.videostate;

        // Only videostate 1 or 0 passes; any other value, for example 2, returns false and offers
        // the re-upload prompt.
        int passState = 1;
        int failState = 0;
        if (!(videoDataState == passState || videoDataState == failState)) {
            if (isShow) {
                TextDialog textDialog = new TextDialog(activity);
                textDialog.setContent("温馨提示", "视频墙被驳回,请重新上传");
                textDialog.getBinding().btnConfirm.setText("去完善");
                textDialog.getBinding().btnCancel.setText("取消");
                textDialog.getBinding().btnConfirm.setOnClickListener(v -> {
                    activity.startActivity(new Intent(activity, EditDataActivity.class));
                    textDialog.getDialog().dismiss();
                });
                textDialog.getDialog().show();
            }
            return false;
        }

        return true;
    }

    // 社交前校验对方是否已回复
    public static boolean checkReplyAllowed(FragmentActivity activity, int replyStatus, String tipMessage) {
        // The throttle is checked before replyStatus, so a blocked tap shows no dialog at all.
        if (isReplyThrottled()) {
            return false;
        }
        // Only replyStatus 0 blocks; any other value passes. A null or empty tipMessage falls back
        // to the built-in text.
        if (replyStatus == 0) {
            String message = TextUtils.isEmpty(tipMessage)
                    ? "对方未回复，回复后才可以进行社交。"
                    : tipMessage;
            showTipDialog(activity, message);
            return false;
        }
        return true;
    }

    // 发起视频通话前校验对方是否已回复
    public static boolean checkCallAllowed(FragmentActivity activity, int replyStatus, String tipMessage) {
        // Same flow as checkReplyAllowed with a different default text. It shares
        // lastReplyCheckTime, so the two throttle each other.
        if (isReplyThrottled()) {
            return false;
        }
        if (replyStatus == 0) {
            String message = TextUtils.isEmpty(tipMessage)
                    ? "等对方回复，才可发起视频通话。"
                    : tipMessage;
            showTipDialog(activity, message);
            return false;
        }
        return true;
    }

    /**
     * Returns true when throttled, when the user data is null, or when something is missing (after
     * opening MyAuthenticationActivity); returns false for any sex other than 2 or when nothing is
     * missing. Example: default avatar with an approved video gives missingContent "头像，",
     * authRequired true, the screen opens and the method returns true.
     */
    public static boolean checkProfileAuth(Activity activity) {
        if (isProfileThrottled()) {
            return true;
        }
        authRequired = false;
        MinePersonalBean.DataBean dataBean = UserInfoHelper.getUserInfo(activity).getData();
        // Only sex 2 is inspected; a null data object enters this branch only to return true.
        if (dataBean == null || dataBean.getSex() == 2) {
            if (dataBean == null) {
                return true;
            }
            String avatarUrl = dataBean.getPic();
            String defaultAvatar = AppConfig.DEFAULT_AVATAR;
            // Collects a label for each missing item; only whether it ends up empty decides the
            // result.
            String missingContent = "";

            // 检查头像
            if (TextUtils.equals(avatarUrl, defaultAvatar)) {
                missingContent += "头像，";
                authRequired = true;
            }

            // 检查视频墙
            String videoUrl = dataBean.video;
            if (TextUtils.isEmpty(videoUrl)) {
                missingContent += "视频墙，";
                authRequired = true;
            } else {
                int videoDataState = dataBean.videostate;
                int passState = 1;
                int failState = 0;
                if (!(videoDataState == passState || videoDataState == failState)) {
                    missingContent += "视频墙，";
                    authRequired = true;
                }
            }

            // 处理缺失内容
            if (!TextUtils.isEmpty(missingContent)) {
                if (!TextUtils.equals(missingContent, "一键搭讪，")) {
                    activity.startActivity(new Intent(activity, MyAuthenticationActivity.class));
                }
                return true;
            }

            return false;
        }
        return false;
    }

    /**
     * Returns true when throttled or when isReal is 1 (after opening CertificationAuditActivity);
     * sex 1 and every other isReal value return false.
     */
    public static boolean checkRealNameAuth(Activity activity) {
        if (isRealNameThrottled()) {
            return true;
        }
        if (UserInfoHelper.getUserInfo(activity).getData().getSex() == 1) {
            return false;
        }
        int realNameState = UserInfoHelper.getUserInfo(activity).getData().getIsReal();
        int constraintRealByTanPu = UserInfoHelper.getUserInfo(BaseAppLication.getAppContext()).getData().isConstraintRealByTanPu;
        if (realNameState == 1) {
            activity.startActivity(new Intent(activity, CertificationAuditActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Only an accepted call moves the timestamp. With taps at 0, 500, 1000 and 1500 ms, the taps
     * at 0 and 1000 pass and the others are blocked. The first call always passes because the
     * field starts at 0.
     */
    public static boolean isReplyThrottled() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastReplyCheckTime < 800L) {
            return true;
        }
        lastReplyCheckTime = currentTime;
        return false;
    }

    public static boolean isVideoThrottled() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastVideoCheckTime < 800L) {
            return true;
        }
        lastVideoCheckTime = currentTime;
        return false;
    }

    public static boolean isProfileThrottled() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAuthCheckTime < 800L) {
            return true;
        }
        lastAuthCheckTime = currentTime;
        return false;
    }

    public static boolean isRealNameThrottled() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRealNameCheckTime < 800L) {
            return true;
        }
        lastRealNameCheckTime = currentTime;
        return false;
    }

    /**
     * Message-only dialog with its buttons hidden via hideButtons; used by both reply and call
     * checks.
     */
    public static void showTipDialog(FragmentActivity activity, String message) {
        TextDialog textDialog = new TextDialog(activity);
        textDialog.hideButtons();
        textDialog.setContent("温馨提示", message);
        textDialog.getBinding().btnConfirm.setOnClickListener(v -> textDialog.getDialog().dismiss());
        textDialog.getDialog().show();
    }
}
