package com.torteren.secondmoveliveproject.utils.helper;

import config.MessageExpiryConfig;

/**
 * Switches the server hands out for the signed-in session, held in memory for the screens that
 * adapt to them. All values are text, as they arrive:
 * <ul>
 * <li>{@code state}: "3" hides the report entries in settings; "0" shows the "优质女神" list on
 * the messages tab;
 * <li>{@code userType}: "3" is an account type that can't report (the report screen checks it);
 * <li>{@code reportListShow}: which report lists the informant centre shows — "0" both, "1" mine,
 * "2" against me;
 * <li>the unanswered-message expiry ({@link #getMessageExpiryConfig()}).
 * </ul>
 * Every value starts as "0" (nothing hidden) and goes back to it on {@link #resetState()} /
 * {@link #clearState()}, which the login screen calls when it shows.
 */
public final class ActivityHelper {

    public static final String DEFAULT = "0";

    private static final ActivityHelper INSTANCE = new ActivityHelper();

    private volatile String state = DEFAULT;
    private volatile String userType = DEFAULT;
    private volatile String reportListShow = DEFAULT;
    private volatile MessageExpiryConfig messageExpiryConfig;

    private ActivityHelper() {
    }

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state == null ? DEFAULT : state;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType == null ? DEFAULT : userType;
    }

    public String getReportListShow() {
        return reportListShow;
    }

    /** The unanswered-message expiry, or null while the server sent none. */
    public static MessageExpiryConfig getMessageExpiryConfig() {
        return INSTANCE.messageExpiryConfig;
    }

    /** Back to the default state (nothing hidden). */
    public static void resetState() {
        INSTANCE.state = DEFAULT;
    }

    /** Forgets the rest of the session's switches. */
    public static void clearState() {
        INSTANCE.userType = DEFAULT;
        INSTANCE.reportListShow = DEFAULT;
        INSTANCE.messageExpiryConfig = null;
    }
}
