package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a server-made WeChat Pay order (the prepay fields) to the WeChat app through the WeChat
 * OpenSDK. The payment itself happens in WeChat, and only the server's record of it counts: the
 * screens re-check with the server after WeChat's answer arrives. Without the WeChat app the
 * request can't be handed over; the user is told and nothing is paid.
 */
public class WxPayHelper {

    /** The app id registered with WeChat (the same placeholder the share code uses). */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String NOT_INSTALLED = "请先安装微信";

    private final IWXAPI api;

    public WxPayHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        api.registerApp(APP_ID);
    }

    /**
     * Sends the order to WeChat; returns whether WeChat accepted the hand-over (false when
     * WeChat isn't installed or refused it).
     */
    public boolean pay(Activity activity, String partnerId, String prepayId, String packageValue,
                       String nonceStr, String timeStamp, String sign) {
        if (!api.isWXAppInstalled()) {
            if (activity != null) Toast.makeText(activity, NOT_INSTALLED, Toast.LENGTH_SHORT).show();
            return false;
        }
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        return api.sendReq(req);
    }
}
