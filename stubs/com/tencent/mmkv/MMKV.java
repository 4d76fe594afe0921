// Stand-in for MMKV (com.tencent:mmkv; served, but it loads libmmkv.so, which cannot run here).
// The app only initializes it; the stand-in makes MMKV's root folder under the app's files.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    /** Returns the root folder, as MMKV does. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
