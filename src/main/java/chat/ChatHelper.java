package chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Who the user has already started talking to.
 * <ul>
 * <li>{@link #addRecord(String, String)} keeps an IM user id in a named local list (for example
 * "Accost_Group_List", the users greeted from their profile);</li>
 * <li>{@link #checkChatStatus(ChatStatusCallback, String)} answers whether a chat with the IM user
 * is already open: the id is in one of those lists, or the one-to-one history with them holds a
 * message.</li>
 * </ul>
 * The lists live in the "chat_records" preferences of the IM SDK's context.
 */
public final class ChatHelper {
    public static final String ACCOST_GROUP_LIST = "Accost_Group_List";
    private static final String PREFS = "chat_records";
    private static final String LIST_KEYS = "__lists";

    public interface ChatStatusCallback {
        void onResult(boolean canChat);
    }

    private ChatHelper() {
    }

    public static void addRecord(String listKey, String imUserId) {
        SharedPreferences sp = prefs();
        if (sp == null || listKey == null || imUserId == null || imUserId.isEmpty()) return;
        Set<String> ids = new HashSet<>(sp.getStringSet(listKey, new HashSet<>()));
        ids.add(imUserId);
        Set<String> lists = new HashSet<>(sp.getStringSet(LIST_KEYS, new HashSet<>()));
        lists.add(listKey);
        sp.edit().putStringSet(listKey, ids).putStringSet(LIST_KEYS, lists).apply();
    }

    public static void checkChatStatus(ChatStatusCallback callback, String imUserId) {
        if (callback == null) return;
        if (imUserId == null || imUserId.isEmpty() || "null".equals(imUserId)) {
            post(callback, false);
            return;
        }
        SharedPreferences sp = prefs();
        if (sp != null) {
            for (String list : sp.getStringSet(LIST_KEYS, new HashSet<>())) {
                if (sp.getStringSet(list, new HashSet<>()).contains(imUserId)) {
                    post(callback, true);
                    return;
                }
            }
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(imUserId, 1, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        post(callback, messages != null && !messages.isEmpty());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        post(callback, false);
                    }
                });
    }

    private static void post(ChatStatusCallback callback, boolean canChat) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(canChat));
    }

    private static SharedPreferences prefs() {
        Context context = V2TIMManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
