// Stand-in for TUICore's TUIConfig (com.tencent.qcloud.tuicore): global UI settings; here the default avatar and the app context.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;

public class TUIConfig {
    private static int defaultAvatarImage;
    private static Context appContext;

    public static void setDefaultAvatarImage(int resId) {
        defaultAvatarImage = resId;
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    /** The context given here or to V2TIMManager.initSDK. */
    public static Context getAppContext() {
        return appContext != null ? appContext : V2TIMManager.getInstance().getContext();
    }
}
