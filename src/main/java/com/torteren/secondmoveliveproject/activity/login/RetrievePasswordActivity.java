/*
 * Drives the first step of password recovery: the user enters a phone number, requests a
 * verification code, types it, passes a captcha, and is sent on to ResetPasswordActivity. The code
 * request has two stages. The first tap goes through LoginViewModel.requestCode, whose observed
 * result in initData sets isGetCode and calls getNewCode; later taps call getNewCode directly.
 * getNewCode posts to the code endpoint and, on code "0", sets isGetCodeOK and restarts a
 * 60-second countdown on the request button. The next button (tvGetCode) is enabled only for a
 * phone of at least 11 characters and a code of at least 6, and its click also needs both flags.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.CodeCountDownTimer;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.LoginViewModel;

public class RetrievePasswordActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;


    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_get_code_btn)
    TextView tvGetCodeBtn;



    /**
     * Created in initData; the code button's first request uses it, so it must exist before that
     * click.
     */
    public LoginViewModel model;

    public CodeCountDownTimer timer;
    /**
     * isGetCode means the view model's code request returned code 0, and isGetCodeOK means
     * getNewCode's reply had code "0". Both are only ever set to true here, so once set they stay
     * set for the activity's life.
     */
    public boolean isGetCode, isGetCodeOK;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        // Both watchers re-evaluate the next button after every edit, so its state always matches
        // the current text.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateGetCodeButton();
            }
        });

        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateGetCodeButton();
            }
        });


        tvGetCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The length check uses trimmed text, so ten digits padded with spaces is rejected
                // even though the raw length is 11 or more.
                if (!TextUtils.isEmpty(etAccount.getText().toString()) && etAccount.getText().toString().trim().length()>=11){

                    // After the first successful request, repeat taps skip the view model and ask
                    // the endpoint for a new code directly.
                    if (isGetCode){
                        getNewCode();
                    } else {
                        model.requestCode(
                                RetrievePasswordActivity.this, etAccount.getText().toString(),"");
                    }

                } else {
                    MainThreadUtils.showToastOnMainThread("请输入正确的手机号");
                }

            }
        });

        updateGetCodeButton();
    }


    /**
     * Shows a loading message and posts the account with a timestamp, dismissing loading in both
     * callbacks. A reply without a "code" or "msg" key throws JSONException, which is only
     * printed, so no toast appears in that case.
     */
    public final void getNewCode() {

        showLoadingWithMessage("加载中...");
        EasyHttp.post(BaseNetWorkAllApi.APP_GetCode)
                .params("loginname",etAccount.getText().toString())
                .params("ticket","ticket")
                .params("andstr","randstr")
                .timeStamp(true)
        .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String loginBeanWrapperBean) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(loginBeanWrapperBean);
                    String code=jsonObject.getString("code");
                    String msg=jsonObject.getString("msg");
                    if (code.equals("0")){
                        isGetCodeOK=true;
                        // Cancelling the old timer before replacing it stops two countdowns from
                        // updating the same button.
                        if (timer != null) {
                            timer.cancel();
                        }
                        // 60000 ms total with 1000 ms ticks gives about 60 countdown steps on
                        // tvGetCodeBtn.
                        timer = new CodeCountDownTimer(RetrievePasswordActivity.this, 60000, 1000,  tvGetCodeBtn,true);
                        timer.start();
                    }
                    // The server's msg is shown whether or not code was "0".
                    MainThreadUtils.showToastOnMainThread(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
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
     * For example, an 11-character phone with a 5-character code leaves tvGetCode disabled until a
     * sixth code character is typed. Unlike the click check, these lengths are not trimmed.
     */
    public final void updateGetCodeButton() {
        // Despite the names, isPhone and isCode are true when the field is empty.
        boolean isPhone = TextUtils.isEmpty(etAccount.getText().toString());
        boolean isCode = TextUtils.isEmpty(etLoginCode.getText().toString());
        boolean isPhoneLength=etAccount.getText().toString().length()>=11;
        boolean isCodeLength = etLoginCode.getText().toString().length()>=6;
        if (!isPhone && isPhoneLength && !isCode && isCodeLength) {
            tvGetCode.setEnabled(true);
            tvGetCode.setBackgroundResource(R.drawable.login_bt_select_shape);
            tvGetCode.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvGetCode.setEnabled(false);
            tvGetCode.setBackgroundResource(R.drawable.login_bt_unselect_shape);
            tvGetCode.setTextColor(getResources().getColor(R.color.white45));
        }
    }

    @Override
    public void initData() {
        applyStatusBarModeAgain(true);
        model = new LoginViewModel();
        // Only a result with code 0 moves on. The view model's request is then followed at once by
        // getNewCode.
        model.getCodeResult().observe(this, bean -> {

            if (bean.code == 0) {
                initHttp();
                isGetCode=true;
                getNewCode();
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg);
            }


        });


    }

    public TCaptchaDialog tCaptchaDialog;

    @OnClick({R.id.rl_back,R.id.tvGetCode})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvGetCode:

                if (TextUtils.isEmpty(etAccount.getText().toString())){
                    ToastUtil.toastShortMessage("请输入手机号码");
                } else {

                    // The captcha opens only when a code was requested and getNewCode got code
                    // "0".
                    if (!isGetCode || !isGetCodeOK) {
                        MainThreadUtils.showToastOnMainThread("请获取验证码！");
                        return;
                    }

                    // The captcha result arrives as JSON. A ret of 0 means passed; any other value
                    // just closes the dialog so the user can tap again.
                    tCaptchaDialog=new TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", new TCaptchaVerifyListener() {
                        @Override
                        public void onVerifyCallback(JSONObject jsonObject) {
                            try {
                                int  ret = jsonObject.getInt("ret");
                                if (ret == 0) {
                                    String ticket = jsonObject.optString("ticket");
                                    String randStr = jsonObject.optString("randstr");


                                    if (tCaptchaDialog!=null){
                                        tCaptchaDialog.dismiss();
                                    }
                                    // Hands on the entered phone and code plus the captcha's
                                    // ticket and random string, then finishes so Back does not
                                    // return here.
                                    startActivity(new Intent(RetrievePasswordActivity.this,ResetPasswordActivity.class)
                                            .putExtra("phone",etAccount.getText().toString())
                                            .putExtra("code",etLoginCode.getText().toString())
                                            .putExtra("ticket",ticket)
                                            .putExtra("randstr",randStr)
                                    );
                                    finish();

                                } else {
                                    if (tCaptchaDialog!=null){
                                        tCaptchaDialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    },null);
                    tCaptchaDialog.show();
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    /**
     * Cancels the countdown so it stops touching tvGetCodeBtn once the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
