// Stand-in for TUIKit tuichat's TUIChatLog (com.tencent.qcloud.tuikit.tuichat.util): logging under a "TUIChat" prefix.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void v(String tag, String msg) {
        Log.v("TUIChat-" + tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d("TUIChat-" + tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i("TUIChat-" + tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w("TUIChat-" + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e("TUIChat-" + tag, String.valueOf(msg));
    }
}
