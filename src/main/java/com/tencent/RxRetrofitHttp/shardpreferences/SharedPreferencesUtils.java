/*
 * Stores and reads int, String and boolean settings in one private preferences file, reached
 * through the application context. Each save uses apply(), which updates the in-memory values at
 * once and writes to disk in the background, so a read right after a save already sees the new
 * value.
 */
package com.tencent.RxRetrofitHttp.shardpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key/value settings, kept in one SharedPreferences file. */
public final class SharedPreferencesUtils {
    /**
     * Renaming this starts a new, empty file, and values saved under the old name stop being read.
     */
    private static final String FILE = "ybapp_settings";

    private SharedPreferencesUtils() {}

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // Returns defValue when the key is absent; a key saved as another type throws
        // ClassCastException.
        return prefs(context).getString(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /** Clears every setting (on logout). */
    public static void SharedPreRemove(Context context) {
        // Removes every key in the file, not only those written through this class.
        prefs(context).edit().clear().apply();
    }
}
