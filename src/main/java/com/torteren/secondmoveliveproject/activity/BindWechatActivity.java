/*
 * Lets the user submit a WeChat id. onCreate inflates the view binding, sets the title and the
 * back handler, wires the submit button and then reads the cached personal info. A submit with
 * empty input shows a toast and stops. Otherwise the text is posted as "wechatNum" with a loading
 * indicator, which both callbacks dismiss. When the reply's "code" is 0 the screen closes and
 * shows "msg", or a default text if "msg" is empty; any other code only shows "msg".
 */
package com.torteren.secondmoveliveproject.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.torteren.secondmoveliveproject.base.BaseActivityNew;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StatusBarUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import databinding.ActivityBindWechatBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class BindWechatActivity extends BaseActivityNew {

    public ActivityBindWechatBinding binding;

    public MinePersonalBean personalInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindWechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initStatusBar lays content out full screen beneath the status bar, so this padding
        // pushes the content below the bar.
        applyStatusBarPadding(binding.statusBarView);
        binding.titleBar.tvTitle.setText("绑定微信号");
        binding.titleBar.backView.setOnClickListener(this::onBackClicked);
        setSubmitListener();
        initData();
    }

    @Override
    public void initStatusBar() {
        // LIGHT_STATUS_BAR draws dark status icons, so they stay readable on the white bar colour
        // set on the next line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSubmitClicked(View v) {
        String wechat = binding.etWechat.getText().toString();
        // isEmpty only rejects a zero-length string, so input made only of spaces is still sent.
        if (TextUtils.isEmpty(wechat)) {
            MainThreadUtils.showToastOnMainThread("请输入微信号");
            return;
        }
        bindWechat(wechat);
    }

    /**
     * The argument is the WeChat id from the input field, even though the parameter is called
     * phone.
     */
    public final void bindWechat(String phone) {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_BIND_WECHAT)
                .params("wechatNum", phone)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // getInt and getString throw JSONException when "code" or "msg" is
                            // missing. The catch below then only prints the trace: loading is
                            // already dismissed and no toast appears.
                            int code = jsonObject.getInt("code");
                            // 根据code值处理不同的业务逻辑
                            String msg = jsonObject.getString("msg");
                            if (code == 0) {
                                // The screen closes first; the toast is then posted through
                                // MainThreadUtils.
                                finish();
                                MainThreadUtils.showToastOnMainThread(TextUtils.isEmpty(msg) ? "提交成功" : msg);
                            } else {
                                MainThreadUtils.showToastOnMainThread(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network or API failure only hides the loading indicator and shows no
                        // message.
                        dismissLoading();
                    }
                });
    }

    public final void setSubmitListener() {
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
    }

    public final void initData() {
        // Loads the stored personal info into the field once, when the screen is created.
        personalInfo = UserInfoHelper.getPersonalInfo(this);
    }
}
