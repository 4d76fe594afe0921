/*
 * Builds a POST from the params and headers that the chained setters add to the maps the base
 * class holds. build picks one body type from what was set.
 */
package com.tencent.RxRetrofitHttp.request;

import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST. The body is form-urlencoded; multipart when a file param is present; JSON when
 * {@link #upJson} was given, and then the params travel in the query string.
 */
public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Text values replace ones with the same key, while file parts are appended, so a key that
     * gets files twice sends every file.
     */
    public PostRequest params(HttpParams httpParams) {
        if (httpParams != null) {
            params.urlParamsMap.putAll(httpParams.urlParamsMap);
            for (Map.Entry<String, List<HttpParams.FileWrapper>> e : httpParams.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper f : e.getValue()) params.put(e.getKey(), f.file, f.fileName, f.progress);
            }
        }
        return this;
    }

    /**
     * Null values become empty strings through HttpParams.put.
     */
    public PostRequest params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) params.put(e.getKey(), e.getValue());
        }
        return this;
    }

    public PostRequest params(String key, File file, UIProgressResponseCallBack progress) {
        // HttpParams.put drops a null file, so no part is added.
        params.put(key, file, file == null ? null : file.getName(), progress);
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest headers(HttpHeaders httpHeaders) {
        // Replaces headers already set under the same names.
        if (httpHeaders != null) headers.headersMap.putAll(httpHeaders.headersMap);
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    Request build(Request.Builder builder, HttpUrl url, HttpParams params) {
        RequestBody body;
        // JSON is checked first, so it wins over files and form fields. With a=1 and upJson("{}"),
        // the URL gets ?a=1 and the body is the JSON text.
        if (json != null) {
            url = withQuery(url, params.urlParamsMap);
            body = RequestBody.create(json, JSON);
        } else if (!params.fileParamsMap.isEmpty()) {
            // The FORM type makes each text value and each file its own form-data part, and every
            // file part streams through FileProgressBody so it can report upload progress.
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) mb.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper f : e.getValue()) {
                    mb.addFormDataPart(e.getKey(), f.fileName, new FileProgressBody(f.file, f.progress));
                }
            }
            body = mb.build();
        } else {
            // With no JSON and no files, the params become a urlencoded form, which is empty when
            // there are none.
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) fb.add(e.getKey(), e.getValue());
            body = fb.build();
        }
        return builder.url(url).post(body).build();
    }
}
