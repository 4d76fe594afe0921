package com.torteren.secondmoveliveproject.utils;

import android.content.Context;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;

/**
 * Tells the start flow whether the user has agreed to the user agreement and privacy policy
 * (the first-launch dialog stores "true" under {@link #KEY}). The answer is handed to the
 * callback at once: {@link #AGREED} or {@link #NOT_AGREED}.
 */
public final class PrivacyChecker {

    /** Preference (SharedPreferencesUtils) holding "true" once the user agreed. */
    public static final String KEY = "isFirstEnter";
    public static final String AGREED = "agreed";
    public static final String NOT_AGREED = "not_agreed";

    public interface Callback {
        void onResult(String result);
    }

    private PrivacyChecker() {
    }

    public static boolean isAgreed(Context context) {
        return "true".equals(SharedPreferencesUtils.getString(context.getApplicationContext(), KEY, "false"));
    }

    public static void check(Context context, Callback callback) {
        String result = isAgreed(context) ? AGREED : NOT_AGREED;
        if (callback != null) callback.onResult(result);
    }
}
