package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** Rules of the view models' areas (red packets, circles, sign-in), over plain HTTP. */
public class ViewModelAreasTest {
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.launch(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static final HttpClient http = HttpClient.newHttpClient();

    /** A form POST, as the app's EasyHttp sends it. */
    private static JsonObject post(String path, String token, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString()));
        if (token != null) b.header("token", token);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** A completed account with diamonds, and its token. */
    private static String user(int sex, long diamonds) {
        User u = server.users.create(null);
        u.sex = sex;
        u.iswanshan = 1;
        u.nick = "u" + u.id;
        u.diamonds = diamonds;
        return server.users.issueToken(u);
    }

    private static User of(String token) {
        return server.users.byToken(token);
    }

    @Test
    public void redPacketSharesAddUpAndRunOut() throws Exception {
        String sender = user(1, 15);
        JsonObject sent = post(BaseNetWorkAllApi.REDPACK_SEND, sender, "price", "10", "num", "3", "packetsType", "1", "content", "hi");
        assertEquals(0, sent.get("code").getAsInt());
        assertEquals(5, of(sender).diamonds);
        String id = sent.get("data").getAsString();
        long sum = 0;
        for (int i = 0; i < 3; i++) {
            String t = user(2, 0);
            JsonObject opened = post(BaseNetWorkAllApi.REDPACK_OPEN, t, "packetsId", id);
            assertEquals(0, opened.get("code").getAsInt());
            long share = Long.parseLong(opened.getAsJsonObject("data").get("price").getAsString());
            assertTrue(share >= 1);
            assertEquals(share, of(t).diamonds);
            sum += share;
            assertEquals(1, post(BaseNetWorkAllApi.REDPACK_OPEN, t, "packetsId", id).get("code").getAsInt());
        }
        assertEquals(10, sum);
        JsonObject late = post(BaseNetWorkAllApi.REDPACK_OPEN, user(2, 0), "packetsId", id);
        assertEquals("红包已被抢完", late.get("msg").getAsString());
        assertEquals(ApiError.NO_BALANCE, post(BaseNetWorkAllApi.REDPACK_SEND, sender, "price", "6", "num", "1").get("code").getAsInt());
    }

    @Test
    public void circleMembersPostAndLikeOnce() throws Exception {
        String owner = user(1, 0), member = user(2, 0);
        JsonObject made = post(BaseNetWorkAllApi.CIRCLE_CREATE, owner, "minGroupName", "读书会");
        assertEquals(0, made.get("code").getAsInt());
        String id = made.getAsJsonObject("data").get("id").getAsString();
        assertEquals(1, post(BaseNetWorkAllApi.CIRCLE_CREATE, member, "minGroupName", "读书会").get("code").getAsInt());
        assertEquals(1, post(BaseNetWorkAllApi.CIRCLE_DYNAMIC_PUBLISH, member, "groupId", id, "content", "x").get("code").getAsInt());
        assertEquals(0, post(BaseNetWorkAllApi.CIRCLE_JOIN, member, "groupId", id).get("code").getAsInt());
        JsonObject pub = post(BaseNetWorkAllApi.CIRCLE_DYNAMIC_PUBLISH, member, "groupId", id, "content", "第一帖");
        assertEquals(0, pub.get("code").getAsInt());
        String postId = pub.get("data").getAsString();
        assertEquals(1, post(BaseNetWorkAllApi.CIRCLE_LIKE, owner, "id", postId, "type", "1", "action", "1").get("data").getAsInt());
        assertEquals(1, post(BaseNetWorkAllApi.CIRCLE_LIKE, owner, "id", postId, "type", "1", "action", "1").get("code").getAsInt());
        JsonObject list = post(BaseNetWorkAllApi.CIRCLE_DYNAMIC_LIST, owner, "groupId", id, "page", "1", "pageSize", "10");
        JsonObject first = list.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, first.get("laudCount").getAsInt());
        assertEquals(1, first.get("action").getAsInt());
        JsonObject info = post(BaseNetWorkAllApi.CIRCLE_INFO, member, "groupId", id);
        assertEquals(1, info.getAsJsonObject("data").get("trendsNum").getAsInt());
        assertEquals(1, info.getAsJsonObject("data").get("role").getAsInt());
    }

    @Test
    public void paidCircleStaysClosedWhileTheOrderIsUnpaid() throws Exception {
        String owner = user(1, 0), visitor = user(2, 0);
        JsonObject made = post(BaseNetWorkAllApi.CIRCLE_CREATE, owner, "minGroupName", "付费圈", "isMoney", "2", "moneyNum", "9.9");
        String id = made.getAsJsonObject("data").get("id").getAsString();
        JsonObject order = post(BaseNetWorkAllApi.CIRCLE_PAY, visitor, "groupId", id, "payType", "2", "kind", "1");
        assertEquals(0, order.get("code").getAsInt());
        assertEquals("9.90", order.getAsJsonObject("data").get("money").getAsString());
        assertEquals("该圈子需付费加入", post(BaseNetWorkAllApi.CIRCLE_JOIN, visitor, "groupId", id).get("msg").getAsString());
    }

    @Test
    public void signInOnceADay() throws Exception {
        String t = user(1, 0);
        JsonObject first = post(BaseNetWorkAllApi.SIGN_IN, t);
        assertEquals(0, first.get("code").getAsInt());
        assertEquals("5", first.getAsJsonObject("data").get("diamond").getAsString());
        assertEquals(5, of(t).diamonds);
        assertEquals(1, post(BaseNetWorkAllApi.SIGN_IN, t).get("code").getAsInt());
    }
}
