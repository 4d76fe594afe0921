package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings store of the app (file "sp_helper"): typed get/put by the type of the default or
 * value, and string shortcuts.
 */
public class SpHelper {

    private static final String FILE = "sp_helper";

    private final SharedPreferences sp;

    public SpHelper(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Long, Float or Boolean; anything else is stored as its text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor e = sp.edit();
        if (value == null) {
            e.remove(key);
        } else if (value instanceof String) {
            e.putString(key, (String) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else {
            e.putString(key, value.toString());
        }
        e.apply();
    }

    /** The stored value, read as the default's type; the default when nothing is stored. */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        put(key, value);
    }
}
