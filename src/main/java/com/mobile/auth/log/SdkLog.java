/*
 * Gates logging behind one static flag that starts false and is changed only by setEnabled.
 */
package com.mobile.auth.log;

import android.util.Log;

public class SdkLog {
    private static final SdkLog INSTANCE = new SdkLog();
    private static boolean enabled = false;

    public static void debugLog(String tag, String message) {
        if (enabled) {
            // Logs at error level with the tag prefixed by "CMCC-SDK:"; concatenating with ""
            // turns a null message into the text "null".
            Log.e("CMCC-SDK:" + tag, "" + message);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            new StringBuilder().append("CMCC-SDK:").append(tag);
            new StringBuilder().append("").append(message);
        }
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }
}
