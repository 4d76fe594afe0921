// Stand-in for Umeng's page statistics (com.umeng.analytics.MobclickAgent, part of
// com.umeng.umsdk:common, which does not run on the JVM): the collection mode is kept, nothing is
// recorded or sent.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static volatile PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        if (mode != null) pageMode = mode;
    }
}
