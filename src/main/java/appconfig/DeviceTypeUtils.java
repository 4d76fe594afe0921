package appconfig;

import android.content.Context;
import android.content.res.Configuration;

import com.torteren.secondmoveliveproject.utils.AppContext;

/**
 * Whether the app runs on a tablet (large screen). Tablets take the relaxed path: no screenshot
 * block, and the interception/real-name checks before calls are skipped. The three names are the
 * same check.
 */
public final class DeviceTypeUtils {

    private DeviceTypeUtils() {
    }

    public static boolean isTablet() {
        Context c = AppContext.get();
        if (c == null) {
            return false;
        }
        int size = c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isSpecialChannel() {
        return isTablet();
    }

    public static boolean isTargetDevice() {
        return isTablet();
    }
}
