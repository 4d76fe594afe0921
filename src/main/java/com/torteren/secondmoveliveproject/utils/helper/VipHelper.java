package com.torteren.secondmoveliveproject.utils.helper;

import com.torteren.secondmoveliveproject.utils.StoredProfile;
import com.torteren.secondmoveliveproject.utils.VipUtils;

import org.json.JSONObject;

/**
 * The signed-in user's membership perks, from the stored profile: VIP (vipMap.isVip "1"),
 * SVIP (isVip "2"), free chatting (any membership) and free video calls (free call time left).
 */
public final class VipHelper {

    private VipHelper() {
    }

    private static String level() {
        JSONObject data = StoredProfile.data();
        JSONObject vipMap = data == null ? null : data.optJSONObject("vipMap");
        return vipMap == null ? "" : vipMap.optString("isVip");
    }

    public static boolean isVip() {
        return VipUtils.isVip();
    }

    public static boolean isSvip() {
        return "2".equals(level());
    }

    /** Members chat without paying per message. */
    public static boolean isChatFree() {
        return isVip() || isSvip();
    }

    /** Video calls are free while the user has free call time left. */
    public static boolean isVideoFree() {
        JSONObject data = StoredProfile.data();
        return data != null && data.optInt("freetime", 0) > 0;
    }
}
