package com.tencent.RxRetrofitHttp.request;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.callback.CallBack;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * What GET and POST share: the URL (relative to the base URL, or absolute), the request's own
 * params and headers, and the two flags. The common headers and params of {@link EasyHttp} are
 * added when the request runs; the request's own values win over common ones of the same name.
 *
 * @param <R> the concrete request, so that every chained call keeps its type
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    final String url;
    final HttpParams params = new HttpParams();
    final HttpHeaders headers = new HttpHeaders();
    private boolean accessToken = true;
    private boolean timeStamp;

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    final R self() {
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    /** {@code false} leaves the caller's token out (header and param). */
    public R accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return self();
    }

    /** {@code true} adds {@code timeStamp=<current milliseconds>}. */
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return self();
    }

    /**
     * Sends the request on a worker thread. On the main thread the callback then hears
     * {@code onStart}, the raw body ({@code onSuccess}, any 2xx status) or the failure
     * ({@code onError}: no URL, transport error after the configured retries, non-2xx status),
     * and {@code onCompleted}.
     */
    public <T> void execute(CallBack<T> callBack) {
        Transport.execute(this, callBack);
    }

    /** The request as OkHttp sends it, or null when the URL can't be resolved. */
    final Request build(EasyHttp config) {
        HttpUrl target = Transport.resolve(config.getBaseUrl(), url);
        if (target == null) return null;
        HttpParams all = new HttpParams();
        for (Map.Entry<String, String> e : config.getCommonParams().urlParamsMap.entrySet()) {
            if (accessToken || !e.getKey().equals("token")) all.put(e.getKey(), e.getValue());
        }
        all.urlParamsMap.putAll(params.urlParamsMap);
        all.fileParamsMap.putAll(params.fileParamsMap);
        if (timeStamp) all.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        Request.Builder b = new Request.Builder();
        for (Map.Entry<String, String> e : config.getCommonHeaders().headersMap.entrySet()) {
            if (accessToken || !e.getKey().equalsIgnoreCase("token")) b.header(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) b.header(e.getKey(), e.getValue());
        return build(b, target, all);
    }

    abstract Request build(Request.Builder builder, HttpUrl url, HttpParams params);

    static HttpUrl withQuery(HttpUrl url, Map<String, String> values) {
        HttpUrl.Builder b = url.newBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) b.addQueryParameter(e.getKey(), e.getValue());
        return b.build();
    }
}
