/*
 * Shows the customer-service contacts fetched from the server and lets the user copy any of them
 * with a tap. onCreate finds five text views and then calls loadContacts. On a reply with code 0,
 * the callback fills four lines through show, which also gives each line a click that copies its
 * value, and it fills the working-hours line directly. A failed request, an unreadable reply or a
 * non-zero code only shows a toast and leaves the layout's own text in place.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "联系我们" (from FeedBackHelpActivity and AboutUsActivity): the customer-service contacts from
 * {@code APP_CONTACT_US}; tapping one copies it ("已复制").
 */
public class ContactUsActivity extends AppCompatActivity {

    public TextView tvWechat;
    public TextView tvQq;
    public TextView tvPhone;
    public TextView tvEmail;
    public TextView tvTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        findViewById(R.id.tv_contact_back).setOnClickListener(v -> finish());
        tvWechat = findViewById(R.id.tv_contact_wechat);
        tvQq = findViewById(R.id.tv_contact_qq);
        tvPhone = findViewById(R.id.tv_contact_phone);
        tvEmail = findViewById(R.id.tv_contact_email);
        tvTime = findViewById(R.id.tv_contact_time);
        // The request starts only after all five views are found, because the callback writes into
        // them.
        loadContacts();
    }

    public void loadContacts() {
        EasyHttp.post(BaseNetWorkAllApi.APP_CONTACT_US)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ContactUsActivity.this, "获取联系方式失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // A reply without "code" counts as -1, so it is treated as a refusal;
                            // if "msg" is also missing, optString gives "" and the toast is empty.
                            if (object.optInt("code", -1) != 0) {
                                Toast.makeText(ContactUsActivity.this, object.optString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject data = object.optJSONObject("data");
                            // Without data nothing is filled and no click listeners are set, so
                            // tapping the lines does nothing.
                            if (data == null) {
                                return;
                            }
                            // optString returns "" for a missing key, so the label still shows
                            // with nothing after it (for example "客服QQ："), and its click copies
                            // nothing.
                            show(tvWechat, "客服微信", data.optString("wechat"));
                            show(tvQq, "客服QQ", data.optString("qq"));
                            show(tvPhone, "客服电话", data.optString("phone"));
                            show(tvEmail, "客服邮箱", data.optString("email"));
                            // Unlike the four contact lines, the hours line is blanked entirely
                            // when workTime is empty rather than showing a bare label.
                            tvTime.setText(TextUtils.isEmpty(data.optString("workTime")) ? ""
                                    : "工作时间：" + data.optString("workTime"));
                        } catch (JSONException e) {
                            Toast.makeText(ContactUsActivity.this, "获取联系方式失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void show(TextView view, String label, String value) {
        view.setText(label + "：" + value);
        // The lambda captures this value, so each line copies exactly the text it shows after the
        // label; a later load replaces the listener.
        view.setOnClickListener(v -> copy(value));
    }

    private void copy(String value) {
        // Empty values are ignored, so a line whose key was missing puts nothing on the clipboard
        // and shows no toast.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", value));
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
    }
}
