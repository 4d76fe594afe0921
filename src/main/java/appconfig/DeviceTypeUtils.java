package appconfig;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Whether this device takes the relaxed path: a tablet (smallest screen width of 600 dp or more).
 * There screenshots stay allowed and some interception checks are skipped. The screens ask it
 * under three names (isTablet, isSpecialChannel, isTargetDevice), all the same answer.
 */
public final class DeviceTypeUtils {

    public static final int TABLET_MIN_WIDTH_DP = 600;

    private DeviceTypeUtils() {
    }

    public static boolean isTablet() {
        Configuration c = Resources.getSystem().getConfiguration();
        return c.smallestScreenWidthDp != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED
                && c.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isSpecialChannel() {
        return isTablet();
    }

    public static boolean isTargetDevice() {
        return isTablet();
    }
}
