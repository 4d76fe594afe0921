/*
 * Keeps a process-wide set of the logged-in user's IM conversation ids and wraps two IM SDK calls
 * used after relation changes. init registers a listener and then fetches a first page of
 * conversations. Both paths feed remember, which adds ids to the shared set, and
 * deleteConversation removes an id once the SDK confirms. Every SDK call is asynchronous, so
 * results arrive in callbacks, and failures are only logged.
 */
package chat;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The logged-in user's IM conversations as the relation screens need them: {@link #init()} loads
 * the list once and follows its changes; {@link #deleteConversation(String)} removes the one-to-one
 * conversation with an IM user (after blocking or unfriending); {@link #removeFromBlacklist(String)}
 * unblocks an IM user.
 */
public final class ConversationManager {
    private static final String TAG = "ConversationManager";
    /** IM conversation ids of one-to-one chats are "c2c_" + the other user's IM id. */
    public static final String C2C_PREFIX = "c2c_";

    /**
     * The listener, the list callback and the delete callback all write this set, and a concurrent
     * key set lets them add and remove without outside locking.
     */
    private static final Set<String> conversationIds = ConcurrentHashMap.newKeySet();
    /**
     * Set once in init and never reset, so the guard holds for the life of the process.
     */
    private static volatile boolean initialised;

    private static final V2TIMConversationListener LISTENER = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            remember(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            remember(conversationList);
        }
    };

    private ConversationManager() {
    }

    /**
     * synchronized together with the flag makes repeated or concurrent calls add LISTENER only
     * once. The flag is set before the fetch, so a failed fetch is not retried by calling init
     * again.
     */
    public static synchronized void init() {
        if (initialised) return;
        initialised = true;
        V2TIMManager.getConversationManager().addConversationListener(LISTENER);
        // Asks for one page of at most 100 conversations, starting at sequence 0. Any
        // conversations past that page reach the set only through the listener's new or changed
        // events.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (result != null) remember(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "conversation list: " + code + " " + desc);
            }
        });
    }

    public static void deleteConversation(String imUserId) {
        if (imUserId == null || imUserId.isEmpty()) return;
        // Accepts either form: "12345" becomes "c2c_12345", and "c2c_12345" is used as it is.
        final String id = imUserId.startsWith(C2C_PREFIX) ? imUserId : C2C_PREFIX + imUserId;
        V2TIMManager.getConversationManager().deleteConversation(id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The set changes only after the SDK confirms, and it uses the same prefixed id
                // that was sent.
                conversationIds.remove(id);
            }

            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "delete " + id + ": " + code + " " + desc);
            }
        });
    }

    public static void removeFromBlacklist(String imUserId) {
        if (imUserId == null || imUserId.isEmpty()) return;
        // Takes the bare IM user id with no "c2c_" prefix, wrapped in a one-element list.
        V2TIMManager.getFriendshipManager().deleteFromBlackList(Collections.singletonList(imUserId), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "unblock " + imUserId + ": " + code + " " + desc);
            }
        });
    }

    /**
     * Skips a null list, null entries and entries without an id; the set absorbs duplicates.
     */
    private static void remember(List<V2TIMConversation> list) {
        if (list == null) return;
        for (V2TIMConversation c : list) {
            if (c != null && c.getConversationID() != null) conversationIds.add(c.getConversationID());
        }
    }
}
