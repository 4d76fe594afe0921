package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * VIP look of user rows (nickname colour, VIP badge), medal colour of nicknames, and whether the
 * signed-in user is a VIP. A user is a VIP when its isVip value is "1" (or 1).
 */
public final class VipUtils {

    /** Nickname colour of VIP users and of users with a medal. */
    public static final int VIP_NAME_COLOR = Color.parseColor("#FF4B4B");
    /** Nickname colour of everyone else. */
    public static final int NORMAL_NAME_COLOR = Color.parseColor("#333333");

    private VipUtils() {
    }

    private static boolean vip(String isVip) {
        return isVip != null && "1".equals(isVip.trim());
    }

    // ---- nickname colour by VIP ----

    public static void applyVipStyle(String isVip, TextView name) {
        if (name != null) {
            name.setTextColor(vip(isVip) ? VIP_NAME_COLOR : NORMAL_NAME_COLOR);
        }
    }

    public static void applyVipStyle(int isVip, TextView name) {
        applyVipStyle(String.valueOf(isVip), name);
    }

    public static void applyVipNameStyle(String isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void applyVipNameStyle(int isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void applyNameStyle(String isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void applyNameStyle(int isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void setVipName(String isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void setVipName(int isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void setVipNameColor(String isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void setVipNameColor(int isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void setVipNameStyle(String isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    public static void setVipNameStyle(int isVip, TextView name) {
        applyVipStyle(isVip, name);
    }

    // ---- VIP badge ----

    /** Shows the VIP badge for VIP users, hides it for the others. */
    public static void setVipIcon(String isVip, ImageView icon) {
        if (icon != null) {
            icon.setVisibility(vip(isVip) ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVipIcon(int isVip, ImageView icon) {
        setVipIcon(String.valueOf(isVip), icon);
    }

    public static void applyVipIcon(String isVip, ImageView icon) {
        setVipIcon(isVip, icon);
    }

    public static void applyVipIcon(int isVip, ImageView icon) {
        setVipIcon(isVip, icon);
    }

    public static void showVipIcon(String isVip, ImageView icon) {
        setVipIcon(isVip, icon);
    }

    public static void showVipIcon(int isVip, ImageView icon) {
        setVipIcon(isVip, icon);
    }

    // ---- medal ----

    /** A nickname with a medal (any value but empty or "0") is drawn in the VIP colour. */
    public static void applyMedalStyle(String medal, TextView name) {
        if (name != null) {
            boolean has = !TextUtils.isEmpty(medal) && !"0".equals(medal.trim()) && !"null".equals(medal);
            name.setTextColor(has ? VIP_NAME_COLOR : NORMAL_NAME_COLOR);
        }
    }

    public static void setNickColor(String medal, TextView name) {
        applyMedalStyle(medal, name);
    }

    // ---- the signed-in user ----

    /**
     * Whether the signed-in user is a VIP: the "isVip" value the mine screen stores after each
     * profile load, else the vipMap.isVip of the stored profile (UserInfoHelper's store).
     */
    public static boolean isVip() {
        Context c = AppContext.get();
        if (c == null) {
            return false;
        }
        String stored = SharedPreferencesUtils.getString(c, "isVip", null);
        if (!TextUtils.isEmpty(stored)) {
            return vip(stored);
        }
        JSONObject data = StoredProfile.data();
        JSONObject vipMap = data == null ? null : data.optJSONObject("vipMap");
        return vipMap != null && vip(vipMap.optString("isVip"));
    }

    public static boolean isAllowed() {
        return isVip();
    }

    public static boolean checkVip() {
        return isVip();
    }

    // ---- process ----

    /** The name of the process with this id (from /proc), or null. */
    public static String getProcessName(int pid) {
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            if (n <= 0) {
                return null;
            }
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return null;
        }
    }
}
