// Stand-in for TUIKit tuichat's ChatMessageBuilder (com.tencent.qcloud.tuikit.tuichat.util): makes message beans
// from IM messages (custom ones by the "businessID" of their JSON, see TUIChatService) and new messages to send.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    /** The bean for an IM message, or null for null. */
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        if (message == null) return null;
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = customBean(message);
                break;
            default:
                bean = new CustomMessageBean();
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    /** The "businessID" of a custom message's JSON (or its string "type"), or null. */
    public static String businessID(V2TIMMessage message) {
        if (message.getCustomElem() == null || message.getCustomElem().getData() == null) return null;
        try {
            JsonElement e = JsonParser.parseString(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            if (!e.isJsonObject()) return null;
            JsonObject o = e.getAsJsonObject();
            // "businessID" names the type; some messages (want_gift_qy) carry it as "type" instead.
            for (String key : new String[]{"businessID", "businessId", "type"}) {
                JsonElement id = o.get(key);
                if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isString()) return id.getAsString();
            }
            return null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static TUIMessageBean customBean(V2TIMMessage message) {
        Class<? extends TUIMessageBean> c = TUIChatService.getInstance().getMessageBeanClass(businessID(message));
        if (c != null) {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ignored) {
                // falls back to the plain custom bean
            }
        }
        return new CustomMessageBean();
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** data is the message JSON; description and extension travel with it. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        byte[] bytes = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        return buildMessage(V2TIMManager.getMessageManager().createCustomMessage(bytes, description, extension));
    }

    /** duration in milliseconds. */
    public static TUIMessageBean buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath);
        VideoMessageBean bean = (VideoMessageBean) buildMessage(m);
        return bean;
    }
}
