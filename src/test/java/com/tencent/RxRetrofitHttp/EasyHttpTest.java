/*
 * Runs EasyHttp requests end to end against an in-process backend server that is started once for
 * the class, with the base URL set again before every test. Each test builds a request and hands
 * it a recording callback. It then pumps the Robolectric main looper until that callback has run,
 * and checks what arrived. The cases are a normal reply, a reply refused by its envelope code, an
 * HTTP error status, a null URL, common params with a multipart upload and its progress, a file
 * download, and a JSON body.
 */
package com.tencent.RxRetrofitHttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.DownloadProgressCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import backend.Json;
import backend.SmsCodes;
import backend.StaticApi;

/** The networking layer against the in-process stand-in, pointed at it by {@code ybapp.baseUrl}. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasyHttpTest {
    /**
     * Shared by every test in the class; it is started in startServer and not stopped anywhere in
     * this class.
     */
    private static BackendServer server;

    /** Records what reached the callback, and on which thread. */
    static final class Result extends SimpleCallBack<String> {
        String body;
        ApiException error;
        /**
         * Starts true and is only ever ANDed, so a single callback delivered off the main thread
         * leaves it false.
         */
        boolean onMain = true;
        /**
         * Set last in each callback, after body or error, so a test that sees it true also finds
         * the other field filled in.
         */
        boolean done;

        @Override
        public void onSuccess(String s) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            body = s;
            done = true;
        }

        @Override
        public void onError(ApiException e) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            error = e;
            done = true;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared(); // sets ybapp.baseUrl before BaseNetWorkAllApi is read
        // The echo route answers with what the server received, so tests can check how the client
        // encoded a request: the method, every param (each key maps to a list of values, hence
        // getJSONArray(..).getString(0) below), any JSON body, how many "image" files came in, and
        // the byte length of the first one, or 0 when there is none.
        server.route("test/echo", r -> Json.obj("method", r.method, "params", r.params, "json", r.json(),
                "files", r.files(("image")).size(),
                "bytes", r.files("image").isEmpty() ? 0 : r.files("image").get(0).bytes.length));
    }

    @Before
    public void configure() {
        // With retries at zero, a failing request such as the 404 case reports its error after one
        // attempt instead of being repeated.
        EasyHttp.getInstance().setBaseUrl(BaseNetWorkAllApi.baseUrlIP).setRetryCount(0);
    }

    private static void await(Result r) throws InterruptedException {
        // Callbacks are delivered through the main looper, so each pass idles it to run them and
        // then sleeps 10 ms; 1000 passes cap the wait at roughly 10 seconds before the assertion
        // fails.
        for (int i = 0; i < 1000 && !r.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!r.done) Thread.sleep(10);
        }
        assertTrue("callback reached", r.done);
    }

    @Test
    public void replyReachesOnSuccessOnTheMainThread() throws Exception {
        assertEquals(server.baseUrl(), BaseNetWorkAllApi.baseUrlIP);
        Result r = new Result();
        EasyHttp.post(BaseNetWorkAllApi.APP_GetCode).params("loginname", "13900000001")
                .accessToken(true).timeStamp(true).execute(r);
        await(r);
        assertNull(r.error);
        assertTrue(r.onMain);
        // getString also accepts a numeric code, so this passes whether the server sends 0 or "0".
        assertEquals("0", new JSONObject(r.body).getString("code"));
        // The request also left an SMS code on the server for this number, under the GENERAL kind.
        assertNotNull(server.codes.peek("13900000001", SmsCodes.GENERAL));
    }

    @Test
    public void refusalWithCodeStillReachesOnSuccess() throws Exception {
        Result r = new Result();
        // The server answers with envelope code 1 in an ordinary reply, and the layer still calls
        // onSuccess; telling success from refusal is left to the caller reading code.
        EasyHttp.get(BaseNetWorkAllApi.GET_RAND_NICK).params("sex", "3").execute(r);
        await(r);
        assertEquals(1, new JSONObject(r.body).getInt("code"));
    }

    @Test
    public void non2xxStatusReachesOnError() throws Exception {
        Result r = new Result();
        // An unknown path gets a 404; the body stays null and the error message carries the
        // status.
        EasyHttp.post("api/NO_SUCH_ENDPOINT").execute(r);
        await(r);
        assertNull(r.body);
        assertTrue(r.onMain);
        assertTrue(r.error.getMessage(), r.error.getMessage().contains("404"));
    }

    @Test
    public void nullUrlReachesOnError() throws Exception {
        Result r = new Result();
        // A null URL must still end in onError instead of throwing from execute, so the caller's
        // callback is reached either way.
        EasyHttp.post(null).params("a", "b").execute(r);
        await(r);
        assertNotNull(r.error);
        assertNull(r.body);
    }

    @Test
    public void commonHeadersParamsAndFilesArrive() throws Exception {
        com.tencent.RxRetrofitHttp.model.HttpParams common = new com.tencent.RxRetrofitHttp.model.HttpParams();
        // Common params are set on the EasyHttp instance and sent alongside the request's own
        // params; the echo shows token with the text value "null".
        common.put("token", "null");
        EasyHttp.getInstance().addCommonParams(common);
        File f = File.createTempFile("upload", ".jpg");
        // 20,000 zero bytes, so the echoed byte count can be matched exactly.
        Files.write(f.toPath(), new byte[20_000]);
        long[] last = {0, 0};
        Result r = new Result();
        EasyHttp.post("test/echo").params("k", "v").params("image", f, new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // This is the percent sent; for example, 20,000 of 20,000 bytes gives 100. Only
                // the last call's values survive, so the final asserts show that the upload ended
                // at 100 with done set.
                last[0] = bytesRead * 100 / contentLength;
                last[1] = done ? 1 : 0;
            }
        }).execute(r);
        await(r);
        JSONObject data = new JSONObject(r.body).getJSONObject("data");
        assertEquals("v", data.getJSONObject("params").getJSONArray("k").getString(0));
        assertEquals("null", data.getJSONObject("params").getJSONArray("token").getString(0));
        assertEquals(20_000, data.getInt("bytes"));
        assertEquals(100, last[0]);
        assertEquals(1, last[1]);
    }

    @Test
    public void downloadSavesTheFile() throws Exception {
        // Stores the bytes on the server and returns the URL to download them from.
        String url = StaticApi.files(server).put(server, "gift.svga", "svga-bytes".getBytes(StandardCharsets.UTF_8), null);
        File dir = Files.createTempDirectory("dl").toFile();
        String[] saved = {null};
        long[] progress = {0, 0};
        // savePath ends in a separator, and the expected result is that directory joined with
        // saveName.
        EasyHttp.downLoad(url).savePath(dir.getPath() + File.separator).saveName("a.svga")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override public void onStart() {}
                    @Override public void update(long bytesRead, long contentLength, boolean done) {
                        progress[0] = bytesRead * 100 / contentLength;
                        progress[1] = done ? 1 : 0;
                    }
                    @Override public void onComplete(String path) { saved[0] = path; }
                    @Override public void onError(ApiException e) { saved[0] = "error " + e.getMessage(); }
                });
        // onError also fills saved, so a failed download ends the wait early and shows up as the
        // mismatched text in the assertion below.
        for (int i = 0; i < 1000 && saved[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(new File(dir, "a.svga").getAbsolutePath(), saved[0]);
        assertEquals("svga-bytes", new String(Files.readAllBytes(new File(saved[0]).toPath()), StandardCharsets.UTF_8));
        assertEquals(100, progress[0]);
        assertEquals(1, progress[1]);
    }

    @Test
    public void upJsonSendsAJsonBodyAndParamsInTheQuery() throws Exception {
        Result r = new Result();
        // The body holds the JSON, so the params travel in the query; the echo returns both,
        // parsed.
        EasyHttp.post("test/echo").params("p", "1").upJson("{\"answers\":[{\"questionId\":3}]}").execute(r);
        await(r);
        JSONObject data = new JSONObject(r.body).getJSONObject("data");
        assertEquals(3, data.getJSONObject("json").getJSONArray("answers").getJSONObject(0).getInt("questionId"));
        assertEquals("1", data.getJSONObject("params").getJSONArray("p").getString(0));
    }
}
