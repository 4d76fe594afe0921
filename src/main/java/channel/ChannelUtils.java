package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel of this build: the manifest meta-data "CHANNEL" (or "UMENG_CHANNEL"),
 * a number such as "1"; empty when the manifest names none. BaseAppLication parses a non-empty
 * value as the app channel.
 */
public final class ChannelUtils {
    private static final String[] KEYS = {"CHANNEL", "UMENG_CHANNEL"};

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        if (context == null) return "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) return "";
            for (String key : KEYS) {
                Object value = meta.get(key);
                if (value != null) return String.valueOf(value).trim();
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            // no channel
        }
        return "";
    }
}
