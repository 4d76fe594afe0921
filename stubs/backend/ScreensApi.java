// Stand-in backend (stubs/backend): endpoints of the chat, contact and group screens.
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Screens area: the customer-service contacts (APP_CONTACT_US, editable through
 * {@link Contacts}) and a user's base info by any of their ids (OTHER_USER_BASE_INFO: the chat
 * page asks by IM id for the partner's profile, video permission and call prices; prices and
 * permission come from the user's {@code extra} values when another area has set them).
 */
public final class ScreensApi implements Area {

    /** The customer-service contacts the server hands out. */
    public static final class Contacts {
        public final Map<String, String> values = new LinkedHashMap<>();

        Contacts() {
            values.put("wechat", "yb_kefu");
            values.put("qq", "800000000");
            values.put("phone", "400-000-0000");
            values.put("email", "service@example.com");
            values.put("workTime", "09:00-21:00");
        }
    }

    public static Contacts contacts(BackendServer s) {
        return s.store(Contacts.class, Contacts::new);
    }

    @Override
    public void register(BackendServer s) {
        s.route(APP_CONTACT_US, r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : contacts(r.server).values.entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        });
        s.route(OTHER_USER_BASE_INFO, r -> baseInfo(r.server.users, r.server.users.require(r.str("userid"))));
    }

    /** The user's profile plus the call fields the chat and call screens read. */
    static JsonObject baseInfo(Users users, User u) {
        JsonObject o = users.toJson(u);
        putDefault(o, u, "videoPrice", "0");
        putDefault(o, u, "voicePrice", "0");
        putDefault(o, u, "messagePrice", "0");
        putDefault(o, u, "isCanVideo", 1);
        putDefault(o, u, "noVideoReason", "");
        return o;
    }

    private static void putDefault(JsonObject o, User u, String key, Object def) {
        if (o.has(key)) return;
        Object v = u.extra.getOrDefault(key, def);
        o.add(key, Json.tree(v));
    }
}
