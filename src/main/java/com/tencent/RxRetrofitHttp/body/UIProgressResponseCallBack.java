package com.tencent.RxRetrofitHttp.body;

/**
 * Upload progress of a file part, reported on the main thread. {@code contentLength} is always
 * greater than 0 (a file of unknown or zero length reports nothing).
 */
public abstract class UIProgressResponseCallBack {
    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
