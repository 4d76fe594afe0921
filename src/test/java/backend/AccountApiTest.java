package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigInteger;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The account rules of the stand-in, over plain HTTP. */
public class AccountApiTest {
    private static BackendServer server;
    private static final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.launch(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static JsonObject post(String path, String token, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString()));
        if (token != null) b.header("token", token);
        String body = http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    static int code(JsonObject o) {
        return o.get("code").getAsInt();
    }

    /** Registers a phone with a password and returns a fresh login token. */
    static String registerAndLogin(String phone, String password) throws Exception {
        assertEquals(0, code(post(BaseNetWorkAllApi.APP_GetCode, null, "loginname", phone)));
        String sms = server.codes.peek(phone, SmsCodes.GENERAL);
        assertEquals(0, code(post(BaseNetWorkAllApi.APP_Register, null,
                "phone", phone, "code", sms, "password", md5(password), "invitationcode", "")));
        JsonObject login = post(BaseNetWorkAllApi.APP_login, null,
                "loginname", phone, "loginType", "1", "password", md5(password));
        assertEquals(0, code(login));
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        registerAndLogin("13700000001", "right");
        JsonObject r = post(BaseNetWorkAllApi.APP_login, null,
                "loginname", "13700000001", "loginType", "1", "password", md5("wrong"));
        assertEquals(1, code(r));
        assertEquals("密码错误", r.get("msg").getAsString());
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneWorksOnce() throws Exception {
        post(BaseNetWorkAllApi.APP_SEND_LOGIN_CODE, null, "loginname", "13700000002");
        String sms = server.codes.peek("13700000002", SmsCodes.LOGIN);
        String wrong = sms.equals("000000") ? "111111" : "000000";
        assertEquals(1, code(post(BaseNetWorkAllApi.APP_login, null, "loginname", "13700000002", "loginType", "2", "code", wrong)));
        JsonObject ok = post(BaseNetWorkAllApi.APP_login, null, "loginname", "13700000002", "loginType", "2", "code", sms);
        assertEquals(0, code(ok));
        assertEquals(2, ok.getAsJsonObject("data").getAsJsonObject("user").get("iswanshan").getAsInt());
        assertEquals(1, code(post(BaseNetWorkAllApi.APP_login, null, "loginname", "13700000002", "loginType", "2", "code", sms)));
    }

    @Test
    public void tokenIsRequired() throws Exception {
        assertEquals(1001, code(post(BaseNetWorkAllApi.CHECK_TOKEN, null)));
        assertEquals(1001, code(post(BaseNetWorkAllApi.CHECK_TOKEN, "null")));
        assertEquals(1001, code(post(BaseNetWorkAllApi.APP_completeMaterial, "nonsense", "nicheng", "a")));
        String token = registerAndLogin("13700000003", "pw");
        assertEquals(0, code(post(BaseNetWorkAllApi.CHECK_TOKEN, null, "token", token)));
    }

    @Test
    public void profileIsCompletedAndUsersAreFoundEveryWay() throws Exception {
        String token = registerAndLogin("13700000004", "pw");
        JsonObject r = post(BaseNetWorkAllApi.APP_completeMaterial, token,
                "nicheng", "小明", "sex", "1", "shengri", "2000-05-06", "ossImage", "http://x/a.png");
        assertEquals(0, code(r));
        JsonObject user = r.getAsJsonObject("data");
        assertEquals(1, user.get("iswanshan").getAsInt());
        User u = server.users.byPhone("13700000004");
        assertEquals(u, server.users.find(user.get("tengxuncode").getAsString()));
        assertEquals(u, server.users.find(user.get("usercode").getAsString()));
        assertEquals(u, server.users.find(user.get("id").getAsString()));
        String other = registerAndLogin("13700000005", "pw");
        assertEquals(1, code(post(BaseNetWorkAllApi.APP_completeMaterial, other,
                "nicheng", "小明", "sex", "2", "shengri", "2001-01-01")));
        assertNotEquals(u.usercode, server.users.byPhone("13700000005").usercode);
    }

    @Test
    public void passwordResetNeedsTheCode() throws Exception {
        registerAndLogin("13700000006", "old");
        post(BaseNetWorkAllApi.APP_GetCode, null, "loginname", "13700000006");
        String sms = server.codes.peek("13700000006", SmsCodes.GENERAL);
        assertEquals(0, code(post(BaseNetWorkAllApi.APP_zhaohui_pass, null,
                "loginname", "13700000006", "code", sms, "password", md5("new"))));
        assertEquals(1, code(post(BaseNetWorkAllApi.APP_login, null, "loginname", "13700000006", "loginType", "1", "password", md5("old"))));
        assertEquals(0, code(post(BaseNetWorkAllApi.APP_login, null, "loginname", "13700000006", "loginType", "1", "password", md5("new"))));
    }

    @Test
    public void quickLoginRedeemsACarrierTokenOnce() throws Exception {
        String carrierToken = AccountApi.carrier(server).issue("13700000007");
        assertEquals(0, code(post(BaseNetWorkAllApi.APP_QUICK_LOGIN, null, "accessToken", carrierToken)));
        assertEquals(1, code(post(BaseNetWorkAllApi.APP_QUICK_LOGIN, null, "accessToken", carrierToken)));
    }

    @Test
    public void imageCaptchaGuardsTheForgotPasswordCode() throws Exception {
        byte[] png = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + BaseNetWorkAllApi.APP_vercode)).build(),
                HttpResponse.BodyHandlers.ofByteArray()).body();
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
        String text = AccountApi.captcha(server).issue("127.0.0.1");
        String wrong = text.equals("0000") ? "1111" : "0000";
        assertEquals(1, code(post(BaseNetWorkAllApi.APP_GetCode, null, "loginname", "13700000008", "vercode", wrong)));
        text = AccountApi.captcha(server).issue("127.0.0.1");
        assertEquals(0, code(post(BaseNetWorkAllApi.APP_GetCode, null, "loginname", "13700000008", "vercode", text)));
    }
}
