package com.tencent.RxRetrofitHttp.model;

import java.util.LinkedHashMap;

/** Request headers; {@link #put} replaces a header of the same name. */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
