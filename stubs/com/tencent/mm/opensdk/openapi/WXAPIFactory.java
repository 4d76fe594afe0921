// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android; the served AAR is left
// out of the pom because its classes fail bytecode verification on the JVM). A share hands the title,
// description and link to the WeChat app with an ordinary ACTION_SEND intent when WeChat is installed;
// a payment request is never carried out (billing stand-in: nothing is paid), so sendReq answers false.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext());
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendMessageToWX.Req) || !isWXAppInstalled()) return false;
            WXMediaMessage message = ((SendMessageToWX.Req) req).message;
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{message.title, message.description,
                    message.mediaObject instanceof WXWebpageObject ? ((WXWebpageObject) message.mediaObject).webpageUrl : null}) {
                if (part != null && !part.isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(part);
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(WECHAT_PACKAGE)
                    .putExtra(Intent.EXTRA_SUBJECT, message.title).putExtra(Intent.EXTRA_TEXT, text.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(send);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
    }
}
