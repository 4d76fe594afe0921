package com.tencent.RxRetrofitHttp.request;

import com.tencent.RxRetrofitHttp.model.HttpParams;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** A GET; every param goes in the query string. */
public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request build(Request.Builder builder, HttpUrl url, HttpParams params) {
        return builder.url(withQuery(url, params.urlParamsMap)).get().build();
    }
}
