// Stand-in for Aliyun's carrier one-key login SDK (com.mobile.auth.gatewayauth, a download, not served).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
