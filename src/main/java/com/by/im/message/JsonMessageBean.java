package com.by.im.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Base of the app's custom chat messages: the message's custom data is JSON, read with Gson into
 * a payload of type T. A message that is not valid JSON keeps a null payload and shows its fallback.
 */
public abstract class JsonMessageBean<T> extends TUIMessageBean {
    private static final Gson GSON = new Gson();

    private final Class<T> payloadClass;
    private T payload;

    protected JsonMessageBean(Class<T> payloadClass) {
        this.payloadClass = payloadClass;
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String json = getCustomJson();
        try {
            payload = json == null ? null : GSON.fromJson(json, payloadClass);
        } catch (JsonSyntaxException e) {
            payload = null;
        }
    }

    /** The parsed JSON, or null. */
    public T getPayload() {
        return payload;
    }

    /** The message's state kept in its cloud or local custom data ({"state":n}), or 0. */
    public int getState() {
        V2TIMMessage m = getV2TIMMessage();
        if (m == null) {
            return 0;
        }
        int state = stateOf(m.getLocalCustomData());
        return state != 0 ? state : stateOf(m.getCloudCustomData());
    }

    private static int stateOf(String json) {
        if (json == null || json.isEmpty()) {
            return 0;
        }
        try {
            com.google.gson.JsonObject o = GSON.fromJson(json, com.google.gson.JsonObject.class);
            return o != null && o.has("state") ? o.get("state").getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    protected abstract String display(T payload);

    @Override
    public String onGetDisplayString() {
        return payload == null ? "[消息]" : display(payload);
    }

    protected static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    protected static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
