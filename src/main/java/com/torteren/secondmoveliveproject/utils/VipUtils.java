package com.torteren.secondmoveliveproject.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * VIP state and how names and badges show it. A user is VIP when isVip is "1" (text) or 1; a
 * medal (level) above 0 colours the name too. The screens call the same styling under several
 * names; each takes isVip / medal as text or number.
 */
public final class VipUtils {

    /** Name colour of VIP users and of users with a medal. */
    public static final int VIP_NAME_COLOR = Color.parseColor("#FF4A4A");
    public static final int NORMAL_NAME_COLOR = Color.parseColor("#333333");

    private VipUtils() {
    }

    // ---- the signed-in user -------------------------------------------------------------

    /** Whether the signed-in user is VIP (stored profile's vipMap.isVip == "1"). */
    public static boolean isVip() {
        MinePersonalBean.DataBean data = UserInfoHelper.getCurrentUserInfo().getData();
        return data != null && data.getVipMap() != null && isVip(data.getVipMap().getIsVip());
    }

    /** VIP-only actions (posting with pictures, ...) are allowed. */
    public static boolean isAllowed() {
        return isVip();
    }

    public static boolean checkVip() {
        return isVip();
    }

    // ---- values -------------------------------------------------------------------------

    public static boolean isVip(String isVip) {
        return "1".equals(isVip == null ? null : isVip.trim());
    }

    public static boolean isVip(int isVip) {
        return isVip == 1;
    }

    /** A medal level above 0. */
    public static boolean hasMedal(String medal) {
        if (TextUtils.isEmpty(medal)) return false;
        try {
            return Integer.parseInt(medal.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- names --------------------------------------------------------------------------

    public static void setVipName(String isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void setVipName(int isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void setVipNameColor(String isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void setVipNameColor(int isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void setVipNameStyle(String isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void setVipNameStyle(int isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void applyVipNameStyle(String isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void applyVipNameStyle(int isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void applyVipStyle(String isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void applyVipStyle(int isVip, TextView name) {
        styleName(isVip(isVip), name);
    }

    public static void applyNameStyle(String vipStatus, TextView name) {
        styleName(isVip(vipStatus), name);
    }

    public static void applyNameStyle(int vipStatus, TextView name) {
        styleName(isVip(vipStatus), name);
    }

    /** A medal colours the name. */
    public static void applyMedalStyle(String medal, TextView name) {
        styleName(hasMedal(medal), name);
    }

    public static void applyMedalStyle(int medal, TextView name) {
        styleName(medal > 0, name);
    }

    public static void setNickColor(String medal, TextView name) {
        applyMedalStyle(medal, name);
    }

    public static void setNickColor(int medal, TextView name) {
        applyMedalStyle(medal, name);
    }

    private static void styleName(boolean marked, TextView name) {
        if (name == null) return;
        name.setTextColor(marked ? VIP_NAME_COLOR : NORMAL_NAME_COLOR);
        name.setTypeface(name.getTypeface(), marked ? Typeface.BOLD : Typeface.NORMAL);
    }

    // ---- badges -------------------------------------------------------------------------

    public static void setVipIcon(String isVip, ImageView icon) {
        showIcon(isVip(isVip), icon);
    }

    public static void setVipIcon(int isVip, ImageView icon) {
        showIcon(isVip(isVip), icon);
    }

    public static void showVipIcon(String isVip, ImageView icon) {
        showIcon(isVip(isVip), icon);
    }

    public static void showVipIcon(int isVip, ImageView icon) {
        showIcon(isVip(isVip), icon);
    }

    public static void applyVipIcon(String isVip, ImageView icon) {
        showIcon(isVip(isVip), icon);
    }

    public static void applyVipIcon(int isVip, ImageView icon) {
        showIcon(isVip(isVip), icon);
    }

    private static void showIcon(boolean vip, ImageView icon) {
        if (icon != null) icon.setVisibility(vip ? View.VISIBLE : View.GONE);
    }

    // ---- process ------------------------------------------------------------------------

    /** The name of process {@code pid} (from /proc), or null when it can't be read. */
    public static String getProcessName(int pid) {
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            if (n <= 0) return null;
            int end = 0;
            while (end < n && buf[end] != 0) end++;
            String name = new String(buf, 0, end, StandardCharsets.UTF_8).trim();
            return name.isEmpty() ? null : name;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
