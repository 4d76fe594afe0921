package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The store channel number the build was made for, read from the manifest's
 * {@code <meta-data android:name="CHANNEL" android:value="...">} (text; the application parses it
 * as a number). Null when the manifest names none, so the configured channel stays.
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
            if (meta == null || !meta.containsKey(META_KEY)) return null;
            Object v = meta.get(META_KEY);
            return v == null ? null : String.valueOf(v).trim();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
