package com.torteren.secondmoveliveproject.utils.helper;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;

/**
 * The customer-service page's address, handed out as LiveData already holding it: the H5 page
 * {@code h5/customer_service.html} on the app's server.
 */
public class ServiceLinkHelper {

    /** The customer-service page on the app's server. */
    public static final String SERVICE_PAGE = BaseNetWorkAllApi.baseUrlIP + "h5/customer_service.html";

    private final MutableLiveData<String> link = new MutableLiveData<>(SERVICE_PAGE);

    public ServiceLinkHelper(Context context) {
    }

    public LiveData<String> getServiceUrl() {
        return link;
    }

    public LiveData<String> customerServiceUrl() {
        return link;
    }

    public LiveData<String> getServiceLink() {
        return link;
    }

    public LiveData<String> getLink() {
        return link;
    }
}
