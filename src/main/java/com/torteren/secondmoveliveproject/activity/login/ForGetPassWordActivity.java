/*
 * Resets a forgotten password by phone. An image code loads when the screen opens and reloads on
 * tap. The get-code button runs a captcha; if it passes, requestSmsCode posts the phone, image
 * code, captcha ticket and random string, and starts a 60-second countdown when the server answers
 * code "0". The confirm button checks the phone and password lengths. submitNewPassword then posts
 * the phone, the SMS code and the MD5 of the new password. onDestroy cancels any running
 * countdown.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.CodeCountDownTimer;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ForGetPassWordActivity extends BaseActivity {

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_image_code)
    EditText et_image_code;
    @BindView(R.id.iv_imageCode)
    ImageView iv_imageCode;

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_newPassWord)
    EditText et_newPassWord;

    /**
     * Set on each get-code tap that passes the empty check, so the verify callback can dismiss the
     * dialog.
     */
    public TCaptchaDialog captchaDialog;
    /**
     * At most one countdown runs at a time. A new successful SMS request cancels the previous
     * timer before replacing it, and onDestroy cancels the last one.
     */
    public CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_for_get_pass_word;
    }

    @Override
    public void initView() {
        loadImageCode();
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_imageCode)
    public void iv_imageCode() {
        // Tapping the image fetches a new code. loadImageCode bypasses both caches, so the request
        // goes back to the server instead of reusing the last picture.
        loadImageCode();
    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }

    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        // The length check uses the trimmed text, but the value sent is untrimmed. For example,
        // "12345678901" passes and "1234567890" fails.
        if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().trim().length() < 11) {
            MainThreadUtils.showToastOnMainThread("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(et_newPassWord.getText().toString())) {
            MainThreadUtils.showToastOnMainThread("请输入密码");
            return;
        }
        // Length is counted in chars, so "abc12" (5) is rejected and "abc123" (6) passes. The SMS
        // code field is not checked here and goes to the server as typed.
        if (et_newPassWord.getText().toString().length() < 6) {
            MainThreadUtils.showToastOnMainThread("请输入不少于6位的密码");
            return;
        }
        submitNewPassword();
    }

    @OnClick(R.id.tv_get_code)
    public void tv_get_code() {
        // Only emptiness is checked before the captcha, unlike the 11-character rule applied on
        // confirm.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            MainThreadUtils.showToastOnMainThread("手机号不可为空");
            return;
        }
        captchaDialog = new TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", new TCaptchaVerifyListener() {
            @Override
            public void onVerifyCallback(JSONObject data) {
                try {
                    // A missing ret throws into the catch, which skips both dismiss calls and the
                    // SMS request.
                    int ret = data.getInt("ret");
                    if (ret == 0) {
                        // 验证成功
                        String ticket = data.optString("ticket");
                        String randstr = data.optString("randstr");

                        if (captchaDialog != null) {
                            captchaDialog.dismiss();
                        }

                        // The SMS request follows only a passed captcha and carries its ticket and
                        // random string.
                        requestSmsCode(ticket, randstr);
                    } else {
                        if (captchaDialog != null) {
                            captchaDialog.dismiss();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
        captchaDialog.show();


    }

    public final void submitNewPassword() {
        showLoading();

        // Posts the phone and SMS code as typed and the new password as an MD5 digest. The image
        // code is not part of this request.
        EasyHttp.post(BaseNetWorkAllApi.APP_zhaohui_pass)
                .params("loginname", et_phone.getText().toString())
                .params("code", et_code.getText().toString())
                .params("password", Md5Utils.md5(et_newPassWord.getText().toString()))
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Code "0" closes the screen. Otherwise the screen stays open for
                            // another try, and in both cases the server's msg is toasted.
                            if (code.equals("0")) {
                                finish();
                            }
                            MainThreadUtils.showToastOnMainThread(msg);
                        } catch (JSONException e) {
                            // A malformed reply is logged and reported with a generic
                            // parse-failure toast, and the screen stays open.
                            e.printStackTrace();
                            MainThreadUtils.showToastOnMainThread("数据解析失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }
                });

    }

    /**
     * 请求短信验证码
     */
    public final void requestSmsCode(String ticket, String randstr) {
        showLoading();

        // Sends the typed image code together with the captcha result. Unlike the reset post, this
        // request has no access token.
        EasyHttp.post(BaseNetWorkAllApi.APP_GetCode)
                .params("loginname", et_phone.getText().toString())
                .params("vercode", et_image_code.getText().toString())//图片验证码的值
                .params("ticket", ticket)
                .params("andstr", randstr)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if (code.equals("0")) {
                                // Cancelling first stops an older countdown from driving the
                                // button at the same time as the new one after a repeat request.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // Runs for 60000 ms with a 1000 ms tick, which gives about 60
                                // ticks. The timer is handed tv_get_code to drive.
                                countDownTimer = new CodeCountDownTimer(ForGetPassWordActivity.this, 60000, 1000, tv_get_code);
                                countDownTimer.start();
                            }
                            MainThreadUtils.showToastOnMainThread(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MainThreadUtils.showToastOnMainThread("数据解析失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }
                });
    }


    public final void loadImageCode() {
        // The URL is the base address plus the image-code path. Skipping both the memory and the
        // disk cache forces a network fetch every time.
        String url = BaseNetWorkAllApi.baseUrlIP + BaseNetWorkAllApi.APP_vercode;//图片验证码url
        Glide.with(this)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_imageCode);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so that no tick runs after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
