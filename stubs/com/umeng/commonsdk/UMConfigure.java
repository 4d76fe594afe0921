// Stand-in for Umeng's statistics SDK start (com.umeng.umsdk:common). The served AAR does not run
// on the JVM (its classes fail bytecode verification under Robolectric) and it reports to Umeng's
// servers, so the app gets this plain stand-in: init records the settings and nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean initialized;
    private static volatile String appKey;
    private static volatile String channel;

    private UMConfigure() {
    }

    /** Records the app key and channel; no data leaves the device. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = context != null;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getChannel() {
        return channel;
    }
}
