package com.torteren.secondmoveliveproject.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.login.LoginUserBean;
import com.torteren.secondmoveliveproject.event.RefreshInfoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in user's own data, kept on the device between launches (a private preferences
 * file). Screens read it everywhere instead of asking the server again:
 * <ul>
 * <li>the profile ({@link MinePersonalBean}, as APP_getMessage returns it) — all the getters
 * ({@link #getUserInfo}, {@link #getPersonalInfo}, {@link #getUserBean}, ...) return the same
 * thing and never return null; before anything is stored the bean is empty (code 0, empty data);
 * <li>the last login reply ({@link #saveLoginJson}), which also seeds the profile;
 * <li>the last location ({@link #saveLocation}), the share page link and the first-recharge offer.
 * </ul>
 * {@link #clear} forgets everything (logout).
 */
public final class UserInfoHelper {

    private static final String FILE = "user_info_helper";
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_LON = "lon";
    private static final String KEY_LAT = "lat";
    private static final String KEY_SHARE_URL = "shareUrl";
    private static final String KEY_FIRST_RECHARGE = "firstRecharge";

    /** Where the share pages live when the server named none. */
    public static final String DEFAULT_SHARE_PATH = "h5/share.html";

    private static final Gson GSON = new Gson();

    /** The application context of the first call, for the context-free getters. */
    private static Context appContext;

    private UserInfoHelper() {
    }

    // ---- profile ------------------------------------------------------------------------

    /** The stored profile; never null, and its data is never null either. */
    public static MinePersonalBean getUserInfo(Context context) {
        String json = prefs(context).getString(KEY_PROFILE, null);
        MinePersonalBean bean = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                bean = GSON.fromJson(json, MinePersonalBean.class);
            } catch (RuntimeException e) {
                bean = null;
            }
        }
        if (bean == null) bean = new MinePersonalBean();
        if (bean.getData() == null) bean.setData(new MinePersonalBean.DataBean());
        return bean;
    }

    /**
     * The stored profile without a context (the one of an earlier call, else the running
     * application's); an empty bean when neither is known yet.
     */
    public static MinePersonalBean getCurrentUserInfo() {
        Context c = appContext;
        if (c == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) c = (Context) app;
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // no application yet
            }
        }
        if (c == null) {
            MinePersonalBean bean = new MinePersonalBean();
            bean.setData(new MinePersonalBean.DataBean());
            return bean;
        }
        return getUserInfo(c);
    }

    public static MinePersonalBean getPersonalInfo(Context context) {
        return getUserInfo(context);
    }

    public static MinePersonalBean getUserBean(Context context) {
        return getUserInfo(context);
    }

    public static MinePersonalBean getPersonalBean(Context context) {
        return getUserInfo(context);
    }

    public static MinePersonalBean getMinePersonalBean(Context context) {
        return getUserInfo(context);
    }

    public static MinePersonalBean getInfo(Context context) {
        return getUserInfo(context);
    }

    public static MinePersonalBean getUserData(Context context) {
        return getUserInfo(context);
    }

    /** Replaces the stored profile (null forgets it); screens waiting for RefreshInfoEvent re-read it. */
    public static void saveUserInfo(Context context, MinePersonalBean bean) {
        SharedPreferences.Editor e = prefs(context).edit();
        if (bean == null) e.remove(KEY_PROFILE);
        else e.putString(KEY_PROFILE, GSON.toJson(bean));
        e.apply();
        if (bean != null && bean.getData() != null) rememberLinks(context, bean.getData());
        EventBus.getDefault().post(new RefreshInfoEvent());
    }

    public static void save(Context context, MinePersonalBean bean) {
        saveUserInfo(context, bean);
    }

    public static void saveMinePersonalBean(Context context, MinePersonalBean bean) {
        saveUserInfo(context, bean);
    }

    /** Stores an APP_getMessage reply as it came ({code, data:{...}}); other text is ignored. */
    public static void saveUserJson(Context context, String json) {
        try {
            MinePersonalBean bean = GSON.fromJson(json, MinePersonalBean.class);
            if (bean != null && bean.getData() != null) saveUserInfo(context, bean);
        } catch (RuntimeException ignored) {
            // not a profile reply
        }
    }

    // ---- login --------------------------------------------------------------------------

    /**
     * Stores a login reply ({code, msg, data:{token, loginname, user}}) as it came, and seeds
     * the profile from its user unless the stored profile already belongs to that user.
     */
    public static void saveLoginJson(Context context, String json) {
        JsonObject user = null;
        try {
            JsonElement root = JsonParser.parseString(json);
            if (root.isJsonObject()) {
                JsonElement data = root.getAsJsonObject().get("data");
                if (data != null && data.isJsonObject()) {
                    JsonElement u = data.getAsJsonObject().get("user");
                    if (u != null && u.isJsonObject()) user = u.getAsJsonObject();
                }
            }
        } catch (RuntimeException e) {
            return;
        }
        prefs(context).edit().putString(KEY_LOGIN, json).apply();
        if (user != null) seedProfile(context, user);
    }

    /** The same for a parsed login reply. */
    public static void saveLoginUser(Context context, LoginUserBean bean) {
        if (bean == null) return;
        String json = GSON.toJson(bean);
        prefs(context).edit().putString(KEY_LOGIN, json).apply();
        if (bean.getData() != null && bean.getData().getUser() != null) {
            JsonElement user = GSON.toJsonTree(bean.getData().getUser());
            if (user.isJsonObject()) seedProfile(context, user.getAsJsonObject());
        }
    }

    /** The last stored login reply, or null. */
    public static LoginUserBean getLoginUser(Context context) {
        String json = prefs(context).getString(KEY_LOGIN, null);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, LoginUserBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void seedProfile(Context context, JsonObject user) {
        MinePersonalBean current = getUserInfo(context);
        MinePersonalBean.DataBean data = toDataBean(user);
        // A profile already loaded for this user is richer than the login's user: keep it and
        // only take the login's values for what it lacks.
        if (current.getData() != null && current.getData().getId() == data.getId() && data.getId() != 0) {
            JsonObject merged = GSON.toJsonTree(data).getAsJsonObject();
            JsonObject old = GSON.toJsonTree(current.getData()).getAsJsonObject();
            for (String k : old.keySet()) merged.add(k, old.get(k));
            try {
                data = GSON.fromJson(merged, MinePersonalBean.DataBean.class);
            } catch (RuntimeException ignored) {
                // keep the login's values
            }
        }
        MinePersonalBean bean = new MinePersonalBean();
        bean.setCode(0);
        bean.setData(data);
        saveUserInfo(context, bean);
        if (user.has("lon") && user.has("lat")) {
            saveLocation(context, text(user.get("lon")), text(user.get("lat")));
        }
    }

    /**
     * The login's user as a profile. The two don't agree on every field's type, so a value the
     * profile can't hold as it is (a number for a text list, ...) is left out.
     */
    private static MinePersonalBean.DataBean toDataBean(JsonObject user) {
        try {
            return GSON.fromJson(user, MinePersonalBean.DataBean.class);
        } catch (RuntimeException whole) {
            JsonObject fitting = new JsonObject();
            for (String k : user.keySet()) {
                JsonObject one = new JsonObject();
                one.add(k, user.get(k));
                try {
                    GSON.fromJson(one, MinePersonalBean.DataBean.class);
                    fitting.add(k, user.get(k));
                } catch (RuntimeException ignored) {
                    // this field doesn't fit
                }
            }
            return GSON.fromJson(fitting, MinePersonalBean.DataBean.class);
        }
    }

    // ---- location, links, offers --------------------------------------------------------

    /** Keeps the last known position (text, as the server takes it). */
    public static void saveLocation(Context context, String longitude, String latitude) {
        prefs(context).edit().putString(KEY_LON, longitude).putString(KEY_LAT, latitude).apply();
    }

    /** The last known longitude as text, or null when none is known. */
    public static String getLongitude() {
        return appContext == null ? null : prefs(appContext).getString(KEY_LON, null);
    }

    /** The last known latitude as text, or null when none is known. */
    public static String getLatitude() {
        return appContext == null ? null : prefs(appContext).getString(KEY_LAT, null);
    }

    /**
     * The page shared to invite people (the profile's invite link once it is loaded, else the
     * server's share page); callers append their own query.
     */
    public static String getShareUrl() {
        String url = appContext == null ? null : prefs(appContext).getString(KEY_SHARE_URL, null);
        return TextUtils.isEmpty(url) ? BaseNetWorkAllApi.baseUrlIP + DEFAULT_SHARE_PATH : url;
    }

    private static void rememberLinks(Context context, MinePersonalBean.DataBean data) {
        if (!TextUtils.isEmpty(data.inviteUrl)) {
            prefs(context).edit().putString(KEY_SHARE_URL, data.inviteUrl).apply();
        }
    }

    /** The stored first-recharge offer, or null when none is stored or it can't be read. */
    public static FirstRechargeInfo getFirstRechargeBean(Context context) {
        String json = prefs(context).getString(KEY_FIRST_RECHARGE, null);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, FirstRechargeInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first-recharge offer as FirstRechargeDialog reads it. */
    public static class FirstRechargeInfo {
        public Data data;

        public static class Data {
            /** Price in yuan shown on the pay button. */
            public String androidMoney;
            public Reward reward;
        }

        public static class Reward {
            public int freetime;
            public int chat;
            public int diamond;
            public int vip;
        }
    }

    // ---- logout -------------------------------------------------------------------------

    /** Forgets everything stored here (logout, expired session). */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        if (appContext == null && context != null) appContext = context.getApplicationContext();
        Context c = context != null ? context : appContext;
        return c.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }
}
