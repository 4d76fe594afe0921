package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Read-only view of the signed-in user's profile as UserInfoHelper stores it (preferences file
 * "user_info_helper", key "profile": the profile reply as JSON), for helpers that need one field.
 */
public final class StoredProfile {

    private StoredProfile() {
    }

    /** The profile's "data" object, or null when no profile is stored. */
    public static JSONObject data() {
        Context c = AppContext.get();
        if (c == null) {
            return null;
        }
        try {
            SharedPreferences sp = c.getSharedPreferences("user_info_helper", Context.MODE_PRIVATE);
            String json = sp.getString("profile", null);
            return json == null ? null : new JSONObject(json).optJSONObject("data");
        } catch (Exception e) {
            return null;
        }
    }
}
