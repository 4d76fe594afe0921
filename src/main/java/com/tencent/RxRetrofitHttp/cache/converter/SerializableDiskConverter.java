package com.tencent.RxRetrofitHttp.cache.converter;

/**
 * The disk-cache converter the app configures. No request of the app asks for caching, so the
 * layer keeps no cache and this only marks the setting.
 */
public class SerializableDiskConverter {
}
