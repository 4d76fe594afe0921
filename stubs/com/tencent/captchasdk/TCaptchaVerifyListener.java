// Stand-in for Tencent's captcha SDK (captchasdk AAR, a download, not served): the result callback.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject result);
}
