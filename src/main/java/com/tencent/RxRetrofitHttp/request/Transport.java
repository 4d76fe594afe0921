/*
 * Carries a BaseRequest from building to result. execute reports onStart, builds the OkHttp
 * request, runs call on a worker thread, and posts success or failure back through a shared
 * main-thread Handler. call retries transport errors with a growing delay, but not HTTP error
 * statuses. DownloadRequest uses the same pool, Handler and URL resolution.
 */
package com.tencent.RxRetrofitHttp.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.callback.CallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Runs requests on worker threads and hands every outcome to the main thread. */
final class Transport {
    /**
     * Cached pool: one thread per concurrent request, reused when idle, all marked daemon.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "easyhttp");
        t.setDaemon(true);
        return t;
    });
    /**
     * Created lazily, under the class lock, in post.
     */
    private static Handler main;

    private Transport() {}

    /** Runs now when already on the main thread, else posts to the main looper. */
    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else post(r);
    }

    /** Always posts, so a result never arrives inside the caller's own {@code execute}. */
    static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    static void submit(Runnable r) {
        WORKERS.execute(r);
    }

    /** {@code url} against {@code baseUrl}; null when either is missing or malformed. */
    static HttpUrl resolve(String baseUrl, String url) {
        if (url == null) return null;
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) return absolute;
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (base == null) return null;
        return base.resolve(url.startsWith("/") ? url.substring(1) : url);
    }

    static <T> void execute(BaseRequest<?> request, CallBack<T> callBack) {
        final EasyHttp config = EasyHttp.getInstance();
        // onStart runs before the request is built, so even a bad URL gets onStart, then onError
        // and onCompleted.
        onMain(callBack::onStart);
        final Request built;
        try {
            built = request.build(config);
        } catch (RuntimeException e) {
            fail(callBack, new ApiException("bad request " + request.url + ": " + e.getMessage(), e));
            return;
        }
        if (built == null) {
            fail(callBack, new ApiException("no usable URL: " + request.url
                    + " (base URL " + config.getBaseUrl() + ")", null));
            return;
        }
        submit(() -> {
            try {
                String body = call(config, built);
                post(() -> {
                    // The body is always a String and the cast is unchecked, so onSuccess receives
                    // that String whatever T is declared.
                    @SuppressWarnings("unchecked") T t = (T) body;
                    callBack.onSuccess(t);
                    callBack.onCompleted();
                });
            } catch (ApiException e) {
                fail(callBack, e);
            }
        });
    }

    /** The body of a 2xx reply; transport errors are retried as configured. */
    private static String call(EasyHttp config, Request request) throws ApiException {
        int tries = 0;
        while (true) {
            try (Response response = config.getOkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // The body is read before the status is checked, so the debug log also shows error
                // replies.
                String text = body == null ? "" : body.string();
                if (config.isDebug()) Log.d(config.getDebugTag(), request.method() + " " + request.url() + " -> " + response.code() + " " + text);
                // A non-2xx status throws ApiException, which the IOException catch does not take,
                // so it is not retried.
                if (!response.isSuccessful()) {
                    throw new ApiException("HTTP " + response.code() + " " + response.message() + " for " + request.url(), null);
                }
                return text;
            } catch (IOException e) {
                if (tries >= config.getRetryCount()) {
                    throw new ApiException("network error for " + request.url() + ": " + e, e);
                }
                // With retry count 2, delay 500 and increase 100, the call is tried three times,
                // sleeping 500 ms and then 600 ms between tries.
                sleep(config.getRetryDelay() + (long) tries * config.getRetryIncreaseDelay());
                tries++;
            }
        }
    }

    static void sleep(long ms) throws ApiException {
        try {
            if (ms > 0) Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the worker can still see it.
            Thread.currentThread().interrupt();
            throw new ApiException("interrupted", e);
        }
    }

    /**
     * onError and onCompleted run in one posted task, so no other main-thread work comes between
     * them.
     */
    private static <T> void fail(CallBack<T> callBack, ApiException e) {
        post(() -> {
            callBack.onError(e);
            callBack.onCompleted();
        });
    }
}
