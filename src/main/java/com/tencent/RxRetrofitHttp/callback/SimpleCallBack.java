package com.tencent.RxRetrofitHttp.callback;

/** A callback that only hears the result: the raw body or the failure. */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
