// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, JCenter-only, not served). Sharing hands the title,
// summary and link to the QQ app with an ordinary ACTION_SEND intent when QQ is installed;
// otherwise the listener gets onError (QQ not installed), as the SDK reports it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private static boolean permissionGranted;

    private final String appId;
    private final Context context;
    private final String authority;

    /**
     * appId and authorities are stored but never read in this stub. The real SDK uses them to
     * identify the app to QQ and to share files.
     */
    private Tencent(String appId, Context context, String authority) {
        this.appId = appId;
        this.context = context.getApplicationContext();
        this.authority = authority;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context, authorities);
    }

    /** The user's consent to the SDK's privacy terms; sharing is refused without it. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!permissionGranted) {
            listener.onError(new UiError(-1, "permission not granted", "call Tencent.setIsPermissionGranted(true) first"));
            return;
        }
        if (!isQQInstalled(activity)) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            return;
        }
        StringBuilder text = new StringBuilder();
        append(text, params.getString(QQShare.SHARE_TO_QQ_TITLE));
        append(text, params.getString(QQShare.SHARE_TO_QQ_SUMMARY));
        append(text, params.getString(QQShare.SHARE_TO_QQ_TARGET_URL));
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.setPackage(QQ_PACKAGE);
        send.putExtra(Intent.EXTRA_SUBJECT, params.getString(QQShare.SHARE_TO_QQ_TITLE));
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(send);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ cannot receive shares", e.getMessage()));
            return;
        }
        // onComplete fires as soon as QQ is opened, with a fixed {"ret":0}. The real SDK reports
        // the result only after the user comes back from QQ, through Tencent.onActivityResultData.
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
        } catch (JSONException ignored) {
            // fixed key
        }
        listener.onComplete(response);
    }

    private static void append(StringBuilder text, String part) {
        if (part != null && !part.isEmpty()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part);
        }
    }

    private static boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
