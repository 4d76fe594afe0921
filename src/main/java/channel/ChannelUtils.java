package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the app was built for: the manifest meta-data "CHANNEL" (a number),
 * or "" when the build names none.
 */
public final class ChannelUtils {

    public static final String META_KEY = "CHANNEL";

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null || !meta.containsKey(META_KEY)) {
                return "";
            }
            Object value = meta.get(META_KEY);
            return value == null ? "" : String.valueOf(value).trim();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
