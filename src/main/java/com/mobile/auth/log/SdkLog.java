package com.mobile.auth.log;

import android.util.Log;

/**
 * Logging is off until setEnabled(true); debugLog then writes at error level under a tag prefixed
 * "CMCC-SDK:".
 */
public class SdkLog {
    private static final SdkLog INSTANCE = new SdkLog();
    private static boolean enabled = false;

    public static void debugLog(String str, String str2) {
        if (enabled) {
            Log.e("CMCC-SDK:" + str, "" + str2);
        }
    }

    public static void error(String str, String str2) {
        if (enabled) {
            new StringBuilder().append("CMCC-SDK:").append(str);
            new StringBuilder().append("").append(str2);
        }
    }

    public static void setEnabled(boolean z) {
        enabled = z;
    }
}
