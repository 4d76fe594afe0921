package com.tencent.RxRetrofitHttp.callback;

import com.tencent.RxRetrofitHttp.exception.ApiException;

/**
 * What a request reports, always on the main thread: {@link #onStart()}, then either
 * {@link #onSuccess} with the raw body (any 2xx status) or {@link #onError}, then
 * {@link #onCompleted()}.
 */
public abstract class CallBack<T> {
    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
