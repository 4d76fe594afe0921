package appconfig;

/**
 * The app's build-time switches and identifiers, read by many screens (one holder for the names
 * that the sources import as appconfig., config. and setting. AppConfig). Fields stay writable:
 * CallDialog sets {@link #inCall}.
 */
public class AppConfig {

    /** Store channel number; shown after the version on the settings screen. */
    public static int channel = 1;
    public static int appChannel = 1;
    public static int appType = 1;
    public static int comeFrom = 1;
    public static String sysNum = "1";
    public static String shellNum = "1";

    /** Review builds hide paid and VIP content. */
    public static boolean auditMode;
    public static boolean auditPageEnabled;
    public static boolean isReviewMode;
    public static boolean isSpecialMode;

    public static boolean backKeyEnabled = true;
    public static boolean skipQuickLogin;
    public static boolean checkLoginEnabled = true;
    public static boolean agreementChecked;
    public static boolean inCall;
    public static boolean matchDisabled;

    public static boolean hideVideoPrice;
    /** "1": a call room shows the partner's price button (SingleRoomActivity). */
    public static String callMode = "1";
    public static boolean hideCamera;
    public static boolean disableCamera;
    public static boolean cameraDisabled;
    public static boolean isCropDisabled;
    public static boolean bannerHidden;
    public static boolean hideVideoTab;
    public static boolean hideInviteEntries;
    public static boolean limitEnabled;
    public static boolean limitExempt;

    /** Which of the two download URLs of a new version is taken: true takes {@code url}. */
    public static boolean useOriginalUrl = true;
    public static boolean useOldUrl = true;

    /** The avatar that a profile has until its owner uploads one. */
    public static String DEFAULT_AVATAR = "default_avatar.png";
    public static String defaultAvatarUrl = DEFAULT_AVATAR;
    public static String defaultGirlAvatar = "default_avatar_girl.png";
    public static String defaultManAvatar = "default_avatar_man.png";

    public static void setAppChannel(int channel) {
        appChannel = channel;
    }
}
