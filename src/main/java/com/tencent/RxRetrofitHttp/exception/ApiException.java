package com.tencent.RxRetrofitHttp.exception;

/** A failed request: the transport failed, or the server answered with a non-2xx status. */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
