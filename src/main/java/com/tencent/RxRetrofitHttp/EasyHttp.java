package com.tencent.RxRetrofitHttp;

import android.app.Application;

import com.tencent.RxRetrofitHttp.cache.converter.SerializableDiskConverter;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.DownloadRequest;
import com.tencent.RxRetrofitHttp.request.GetRequest;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client, on OkHttp. Configure once per screen through {@link #getInstance()}
 * (base URL, common headers and params, timeouts, retries), then start requests with
 * {@link #post}, {@link #get} or {@link #downLoad}. Adding common headers or params replaces
 * values of the same name, so a new token wins.
 */
public final class EasyHttp {
    private static volatile EasyHttp instance;
    private static Application application;

    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();
    private String baseUrl;
    private boolean debug;
    private String debugTag = "EasyHttp";
    private long readTimeOut = 60_000, writeTimeOut = 60_000, connectTimeout = 60_000;
    private int retryCount, retryDelay, retryIncreaseDelay;
    private HostnameVerifier hostnameVerifier;
    private OkHttpClient client;

    private EasyHttp() {}

    public static void init(Application app) {
        application = app;
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) instance = new EasyHttp();
            }
        }
        return instance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    // ---- configuration (each returns this) ------------------------------------------------

    public EasyHttp debug(String tag, boolean isPrintException) {
        this.debugTag = tag == null ? "EasyHttp" : tag;
        this.debug = isPrintException;
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long millis) {
        readTimeOut = millis;
        client = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long millis) {
        writeTimeOut = millis;
        client = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    /** How often a request is tried again after a transport error (not after an HTTP status). */
    public EasyHttp setRetryCount(int count) {
        retryCount = Math.max(0, count);
        return this;
    }

    /** Milliseconds before the first retry. */
    public EasyHttp setRetryDelay(int millis) {
        retryDelay = Math.max(0, millis);
        return this;
    }

    /** Milliseconds added to the delay before each further retry. */
    public EasyHttp setRetryIncreaseDelay(int millis) {
        retryIncreaseDelay = Math.max(0, millis);
        return this;
    }

    public EasyHttp setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    /** Accepted for the app's configuration; no request asks for caching, so nothing is cached. */
    public EasyHttp setCacheDiskConverter(SerializableDiskConverter converter) {
        return this;
    }

    /** Accepted for the app's configuration; no request asks for caching, so nothing is cached. */
    public EasyHttp setCacheMaxSize(long maxSize) {
        return this;
    }

    /** Accepted for the app's configuration; no request asks for caching, so nothing is cached. */
    public EasyHttp setCacheVersion(int version) {
        return this;
    }

    public synchronized EasyHttp setHostnameVerifier(HostnameVerifier verifier) {
        hostnameVerifier = verifier;
        client = null;
        return this;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        if (headers != null) {
            synchronized (commonHeaders) {
                commonHeaders.headersMap.putAll(headers.headersMap);
            }
        }
        return this;
    }

    public EasyHttp addCommonParams(HttpParams params) {
        if (params != null) {
            synchronized (commonParams) {
                commonParams.urlParamsMap.putAll(params.urlParamsMap);
            }
        }
        return this;
    }

    // ---- read by the request classes ------------------------------------------------------

    public String getBaseUrl() {
        return baseUrl;
    }

    /** A copy of the common headers. */
    public HttpHeaders getCommonHeaders() {
        HttpHeaders copy = new HttpHeaders();
        synchronized (commonHeaders) {
            copy.headersMap.putAll(commonHeaders.headersMap);
        }
        return copy;
    }

    /** A copy of the common params. */
    public HttpParams getCommonParams() {
        HttpParams copy = new HttpParams();
        synchronized (commonParams) {
            copy.urlParamsMap.putAll(commonParams.urlParamsMap);
        }
        return copy;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public int getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getDebugTag() {
        return debugTag;
    }

    /** The OkHttp client for the current timeouts and hostname verifier. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false);
            if (hostnameVerifier != null) b.hostnameVerifier(hostnameVerifier);
            client = b.build();
        }
        return client;
    }
}
