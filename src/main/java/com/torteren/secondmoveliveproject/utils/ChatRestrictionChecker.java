package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Whether chatting and calling are barred for the signed-in user: they are while the account's
 * youth mode is on (profile field "teenagers" = 1); the user is told so.
 */
public final class ChatRestrictionChecker {

    private ChatRestrictionChecker() {
    }

    /** True (after a toast) when youth mode bars chats and calls. */
    public static boolean isRestricted() {
        JSONObject data = StoredProfile.data();
        boolean restricted = data != null && data.optInt("teenagers", 0) == 1;
        if (restricted) {
            Context c = AppContext.get();
            if (c != null) {
                Toast.makeText(c, "青少年模式下无法使用该功能", Toast.LENGTH_SHORT).show();
            }
        }
        return restricted;
    }
}
