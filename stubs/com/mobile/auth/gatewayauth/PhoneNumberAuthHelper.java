// Stand-in for Aliyun's carrier one-key login SDK (com.mobile.auth.gatewayauth, a download, not served).
// Carrier sign-in needs a SIM card and the carrier's network, which this host has not, so every
// token request fails (code 600007, as the SDK reports a missing SIM) and the app falls back to its
// own login screen.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_NO_SIM = "600007";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        this.xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        this.xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
        // No custom views are registered apart from the XML layout.
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    /** Reports on the main thread that no token can be had here. */
    public void getLoginToken(Context context, int timeoutMillis) {
        final TokenResultListener target = listener;
        final TokenRet ret = new TokenRet();
        ret.setCode(CODE_NO_SIM);
        ret.setMsg("carrier one-key login is not available: no SIM card");
        if (reporter.isLoggerEnable()) {
            Log.i("PhoneNumberAuthHelper", "getLoginToken: " + ret.toJsonString());
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onTokenFailed(ret.toJsonString());
                }
            }
        });
    }

    public void hideLoginLoading() {
        // The sign-in page is never shown, so it has no loading state.
    }

    public void quitLoginPage() {
        // The sign-in page is never shown.
    }
}
