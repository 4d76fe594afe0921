// Stand-in for Tencent's captcha SDK (captchasdk AAR, a download, not served): instead of the web
// puzzle it asks the user to tap a button. A tap reports ret 0 with a fresh ticket and randstr made
// here; closing the dialog reports ret 2 (user closed).
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends Dialog {

    private final String appId;
    private final TCaptchaVerifyListener listener;
    private boolean reported;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String params) {
        super(context);
        this.appId = appId;
        this.listener = listener;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(context);
        hint.setText("Tap to verify");
        box.addView(hint);
        Button verify = new Button(context);
        verify.setText(android.R.string.ok);
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(0);
            }
        });
        box.addView(verify);
        setContentView(box);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                report(2);
            }
        });
    }

    private void report(int ret) {
        if (reported || listener == null) {
            return;
        }
        reported = true;
        JSONObject result = new JSONObject();
        try {
            result.put("ret", ret);
            result.put("appid", appId);
            if (ret == 0) {
                result.put("ticket", "t" + UUID.randomUUID().toString().replace("-", ""));
                result.put("randstr", "@" + Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 6));
            }
        } catch (JSONException ignored) {
            // keys are fixed strings
        }
        listener.onVerifyCallback(result);
    }
}
