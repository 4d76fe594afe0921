package com.tencent.RxRetrofitHttp.api;

import android.os.Environment;

import java.io.File;

/** Local constants of the networking layer. */
public final class BaseConstants {
    private BaseConstants() {}

    /** Directory (ending in a separator) where downloaded gift and dress-up animations are kept. */
    public static final String Save_gift_path = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ybapp" + File.separator + "gift" + File.separator;
}
