package manager;

import com.torteren.secondmoveliveproject.base.BaseAppLication;

/**
 * The chat-session state the group chat leaves behind when it closes. The group chat plays gift
 * animations one at a time: starting one clears BaseAppLication.featureOneEnabled until it is
 * released, so a chat closed in the middle of an animation must hand the flag back, as the other
 * SVGA screens do in onDestroy.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Called when the chat screen is destroyed: lets the next screen play gift animations. */
    public void release() {
        BaseAppLication.featureOneEnabled = true;
    }
}
