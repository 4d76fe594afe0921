/*
 * Turns raw IM callbacks into app objects and adds one menu entry, with each set-up running at
 * most once per process. Both entry points are static synchronized methods, and each sets its own
 * flag on first entry, so repeated calls return early. Custom payloads go through json(), are
 * filtered on a single field, then bound by the shared Gson to an event bean and posted on the
 * default EventBus. The extension callback builds a fresh one-item list for each request from the
 * conversation in its parameter map.
 */
package com.by.publish;

import android.content.Context;

import com.by.im.message.ImAutoMatchMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloudnew.tim.uikit.modules.RoomRecePtionServerMainGifsBean;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's IM set-up beyond the SDK itself, run by BaseAppLication after the custom message types
 * are registered.
 * <ul>
 * <li>{@link #initIM}: listens for the app's broadcast messages and turns them into EventBus events —
 * a group custom message with {"code":23,...} becomes a {@link RoomRecePtionServerMainGifsBean}
 * (the home page's gift marquee); a one-to-one "custom_matching" message becomes an
 * {@link ImAutoMatchMessage} (the match dialog). The total unread count is kept for the tab badge.</li>
 * <li>{@link #initIMExtra}: adds the conversation list's long-press extension "标为已读" (mark read)
 * for conversations with unread messages.</li>
 * </ul>
 */
public final class IMInitializer {
    public static final String BUSINESS_MATCH = "custom_matching";
    public static final String EXTENSION_CONVERSATION_POP_MENU = "ConversationPopMenuExtensionClassicID";

    /**
     * One Gson serves both listeners; a built Gson instance can be shared across threads.
     */
    private static final Gson GSON = new Gson();
    /**
     * Both flags are read and written only inside the synchronized init methods, which makes each
     * check-then-set atomic without volatile.
     */
    private static boolean imDone;
    private static boolean extraDone;
    /**
     * Written from the SDK's conversation callback thread; volatile so that a read on another
     * thread sees the latest count rather than a stale cached one.
     */
    private static volatile long totalUnread;

    private IMInitializer() {
    }

    public static synchronized void initIM(Context context) {
        // Runs before the flag check, so every call, repeats included, replaces the context that
        // TUIConfig holds.
        TUIConfig.setAppContext(context);
        if (imDone) {
            return;
        }
        imDone = true;
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                JsonObject o = json(customData);
                // A payload that failed to parse or has no businessID is dropped; the comparison
                // is exact and case-sensitive.
                if (o != null && o.has("businessID") && BUSINESS_MATCH.equals(o.get("businessID").getAsString())) {
                    EventBus.getDefault().post(GSON.fromJson(o, ImAutoMatchMessage.class));
                }
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                JsonObject o = json(customData);
                // Only group payloads whose numeric code equals CODE_SERVER_GIFTS are bound and
                // posted; all others are ignored without notice.
                if (o != null && o.has("code") && o.get("code").getAsInt() == RoomRecePtionServerMainGifsBean.CODE_SERVER_GIFTS) {
                    EventBus.getDefault().post(GSON.fromJson(o, RoomRecePtionServerMainGifsBean.class));
                }
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long count) {
                totalUnread = count;
            }
        });
    }

    public static synchronized void initIMExtra(Context context) {
        if (extraDone) {
            return;
        }
        extraDone = true;
        TUICore.registerExtension(EXTENSION_CONVERSATION_POP_MENU, (extensionID, param) -> {
            Object info = param == null ? null : param.get("keyConversationInfo");
            // An empty list adds no menu item; this covers a missing parameter map, an entry that
            // is not a ConversationInfo, and an unread count of zero or below.
            if (!(info instanceof ConversationInfo) || ((ConversationInfo) info).getUnRead() <= 0) {
                return Collections.emptyList();
            }
            final ConversationInfo conversation = (ConversationInfo) info;
            TUIExtensionInfo markRead = new TUIExtensionInfo();
            markRead.setText("标为已读");
            markRead.setWeight(600);
            markRead.setExtensionListener(new TUIExtensionEventListener() {
                @Override
                public void onClicked(Map<String, Object> ignored) {
                    // The conversation is captured when the menu is built, so the click clears
                    // that conversation; the null callback leaves the result unobserved.
                    V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                            conversation.getConversationId(), 0, 0, null);
                }
            });
            List<TUIExtensionInfo> list = new ArrayList<>();
            list.add(markRead);
            return list;
        });
    }

    /**
     * Returns null for null or empty bytes; otherwise decodes as UTF-8 and parses, and malformed
     * JSON or a top-level value that is not an object, such as an array, throws a RuntimeException
     * that is caught and also yields null.
     */
    private static JsonObject json(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
