package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * In-app WeChat Pay: hands the server's prepaid order (partner id, prepay id, package, nonce,
 * time stamp, signature) to the WeChat app through the WeChat OpenSDK. WeChat reports the
 * outcome to the app's pay-result activity, which posts a WxPayEvent. Without WeChat installed
 * the user is told so and nothing is sent.
 */
public class WxPayHelper {

    /** The app's WeChat app id (the same placeholder the share code registers). */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private final IWXAPI api;

    public WxPayHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
    }

    /** Sends the pay request to WeChat; false when WeChat is missing or refused it. */
    public boolean pay(Context context, String partnerId, String prepayId, String packageValue,
                       String nonceStr, String timeStamp, String sign) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return false;
        }
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        boolean sent = api.sendReq(req);
        if (!sent) {
            Toast.makeText(context, "微信支付调起失败", Toast.LENGTH_SHORT).show();
        }
        return sent;
    }
}
