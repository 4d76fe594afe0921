// Stand-in for TUIKit tuichat's PermissionHelper (com.tencent.qcloud.tuikit.tuichat.util): checks a runtime
// permission and reports granted or denied (no request dialog).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.TUIConfig;

public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_STORAGE = 3;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        String permission;
        switch (type) {
            case PERMISSION_MICROPHONE:
                permission = Manifest.permission.RECORD_AUDIO;
                break;
            case PERMISSION_CAMERA:
                permission = Manifest.permission.CAMERA;
                break;
            default:
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
        }
        Context c = TUIConfig.getAppContext();
        // A missing app context counts as denied, and no request is ever made, so a permission
        // that is not yet granted goes straight to onDenied.
        boolean granted = c != null && ContextCompat.checkSelfPermission(c, permission) == PackageManager.PERMISSION_GRANTED;
        if (callback == null) return;
        if (granted) callback.onGranted();
        else callback.onDenied();
    }
}
