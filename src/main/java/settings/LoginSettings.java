package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The logged-in IM user's own profile as the app last set it (the avatar after an upload), kept
 * in memory and in the "login_settings" preferences of the IM SDK's context when there is one.
 */
public final class LoginSettings {
    private static final String PREFS = "login_settings";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_NICKNAME = "nickname";

    private static volatile LoginSettings instance;

    private String avatar;
    private String nickName;

    private LoginSettings() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            avatar = sp.getString(KEY_AVATAR, null);
            nickName = sp.getString(KEY_NICKNAME, null);
        }
    }

    public static LoginSettings getInstance() {
        if (instance == null) {
            synchronized (LoginSettings.class) {
                if (instance == null) instance = new LoginSettings();
            }
        }
        return instance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String url) {
        avatar = url;
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putString(KEY_AVATAR, url).apply();
    }

    public String getNickName() {
        return nickName;
    }

    private static SharedPreferences prefs() {
        Context context = V2TIMManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
