package settings;

/** The signed-in IM user's own profile as the chat screens show it (kept in memory). */
public final class LoginSettings {

    private static final LoginSettings INSTANCE = new LoginSettings();

    private volatile String avatar;

    private LoginSettings() {
    }

    public static LoginSettings getInstance() {
        return INSTANCE;
    }

    /** The user's avatar address, set after each profile load. */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
