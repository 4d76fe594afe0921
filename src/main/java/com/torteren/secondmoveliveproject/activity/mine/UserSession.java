package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Context;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.utils.AppContext;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

/**
 * The signed-in user as the wallet, dress-up and privacy screens read it without a context: the
 * login token (stored at login under "token") and the stored profile's id and avatar.
 */
public final class UserSession {

    private UserSession() {
    }

    /** The login token, or "" when nobody is signed in. */
    public static String getToken() {
        Context context = AppContext.get();
        return context == null ? "" : SharedPreferencesUtils.getString(context, "token", "");
    }

    /** The stored profile's user id; 0 before any profile was stored. */
    public static int getUserId() {
        return UserInfoHelper.getCurrentUserInfo().getData().getId();
    }

    /** The stored profile's avatar URL. */
    public static String getHeadImage() {
        return UserInfoHelper.getCurrentUserInfo().getData().getPic();
    }
}
