package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device id sent as the "oaid" header and as the profile's equipmentId. The phone makers'
 * advertising-id service (OAID) needs their SDK, which this build doesn't have, so the id is
 * made once per installation (a random UUID) and kept; it stays the same until the app's data
 * is cleared. {@link #saveOaid} stores a real OAID when one is obtained.
 */
public final class OaidManager {

    private static final String FILE = "oaid_manager";
    private static final String KEY = "oaid";

    private OaidManager() {
    }

    /** The stored id, made on the first call. */
    public static synchronized String loadOaid(Context context) {
        SharedPreferences p = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String id = p.getString(KEY, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            p.edit().putString(KEY, id).apply();
        }
        return id;
    }

    public static synchronized void saveOaid(Context context, String oaid) {
        if (oaid == null || oaid.isEmpty()) return;
        context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)
                .edit().putString(KEY, oaid).apply();
    }
}
