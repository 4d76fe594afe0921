// Billing stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android; the real one opens the
// Alipay app or a web checkout and blocks on it, which cannot happen here). No payment is ever made:
// payV2 answers at once with resultStatus 6001 (the user left the checkout), so the app treats the
// order as unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String NOT_PAID = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", NOT_PAID);
        result.put("result", "");
        result.put("memo", "Alipay checkout is not available here; nothing was paid");
        return result;
    }
}
