/*
 * Signs a user in by phone number, with either a password or a verification code, then stores the
 * returned profile and opens the next screen. initView attaches text watchers that keep three
 * filled flags current and call refreshLoginButton, which only restyles the login button. Getting
 * a code first runs LoginViewModel.preLogin; its LiveData result reaches onPreLoginResult, which
 * calls sendLoginCode in code mode. codeSent becomes true only through onCodeSentResult. Password
 * login also runs preLogin first and reaches requestLogin on code 0, while code login calls
 * requestLogin directly once codeSent is set. requestLogin saves the user in three stores before
 * opening either PerfecttheinformationActivity or MainActivity.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.login.LoginUserBean;
import com.torteren.secondmoveliveproject.dialog.PrivacyDialog;
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.CodeCountDownTimer;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import install.InstallTracker;
import installcallback.InstallListener;
import installdata.InstallInfo;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import viewmodel.LoginViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen holding both login modes in one layout; switchLoginMode swaps which input rows are
 * visible, and the shared flags below decide what each button press does.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_yonghu)
    TextView tv_yonghu;
    @BindView(R.id.chckBox)
    CheckBox chckBox;
    @BindView(R.id.tv_yinsi)
    TextView tv_yinsi;
    @BindView(R.id.tv_goZhuche)
    TextView tv_goZhuche;
    @BindView(R.id.tv_forgetPass)
    TextView tv_forgetPass;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;

    /**
     * Created in initData; its two LiveData results are observed there and drive onPreLoginResult
     * and onCodeSentResult, so initData must run before any button calls preLogin.
     */
    public LoginViewModel loginViewModel;

    /**
     * Tracks whether the password is shown in plain text; switchLoginMode resets it to false
     * whenever password mode is entered.
     */
    public boolean passwordVisible = false;

    /**
     * Starts true, but initView ends by calling switchLoginMode, which flips it to false, so the
     * screen first appears in code-login mode.
     */
    public boolean passwordLoginMode = true;
    @BindView(R.id.tvCodeLogin)
    TextView tvCodeLogin;
    @BindView(R.id.ivHidePwd)
    ImageView ivHidePwd;
    @BindView(R.id.flHidePwdLayout)
    FrameLayout flHidePwdLayout;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_code_layout)
    LinearLayout llCodeLayout;
    @BindView(R.id.tv_login_code_password)
    TextView tvLoginCodePassword;
    @BindView(R.id.rl_password_layout)
    RelativeLayout rlPasswordLayout;
    /**
     * Drives the countdown shown on tvGetCode; it is replaced on each successful send and
     * cancelled in onDestroy.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Set to true only when the view model's code-sent result reports code 0; once it is true, the
     * get-code button skips preLogin, and code login is allowed.
     */
    public boolean codeSent = false;

    /**
     * Each flag is true while its field is non-empty; the text watchers rewrite them on every
     * edit, including the programmatic setText("") in switchLoginMode.
     */
    public boolean phoneFilled;
    public boolean passwordFilled;
    public boolean codeFilled;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Builds the register link from two HTML font spans, a grey prompt and a purple link, so
        // one TextView shows two colours.
        tv_goZhuche.setText(Html.fromHtml("<font size='15' color='#999999'>还没有账号，</font>"+"<font size='15' color='#8886FC'>去注册></font>"));
        loginViewModel = new LoginViewModel();
        // Observing with the activity as lifecycle owner delivers results only while the screen is
        // active. A preLogin result is handled differently depending on the current login mode.
        loginViewModel.getPreLoginResult().observe(LoginActivity.this, wrapperBean -> {
            onPreLoginResult(wrapperBean);
        });
        // Reports the outcome of the code-sent step held by the view model; success is what
        // unlocks code login.
        loginViewModel.getCodeSentResult().observe(LoginActivity.this, wrapperBean -> {
            onCodeSentResult(wrapperBean);
        });

    }

    @Override
    public void initView() {
        applyStatusBarModeAgain(true);//重新设置状态栏模式
        InstallTracker.setDebug(true);
        // init must run before getInstall so that the tracker has its context when the callback is
        // registered.
        InstallTracker.init(this);

        InstallTracker.getInstall(new InstallListener() {
            @Override
            public void onInstallFinish(@NonNull InstallInfo info) {
                info.getChannel();
                String data = info.getData();
                // Install data is optional; only a non-empty string is parsed as JSON, and
                // malformed JSON is caught and printed rather than thrown.
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject dataJson = new JSONObject(data);
                        // optString returns an empty string, not null, when the JSON has no
                        // inviteCode key.
                        String inviteUid = dataJson.optString("inviteCode");
                        new StringBuilder().append("inviteUid").append(inviteUid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                new StringBuilder().append("getInstall : = ").append(info.toString());
            }
        });

        // Underlines the user-agreement and privacy links; anti-aliasing keeps the underline
        // smooth.
        tv_yonghu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_yonghu.getPaint().setAntiAlias(true);

        tv_yinsi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_yinsi.getPaint().setAntiAlias(true);

        // 验证码登录切换
        tvCodeLogin.setOnClickListener(v -> {
            // The same toggle that initView calls at startup; each tap flips between password and
            // code mode.
            switchLoginMode();
        });

        // 密码显隐切换
        flHidePwdLayout.setOnClickListener(v -> {
            // Changing the input type between hidden and visible password redraws the field with
            // the matching icon.
            if (passwordVisible) {
                // 切换为隐藏
                passwordVisible = false;
                ivHidePwd.setImageResource(R.drawable.pwd_close);
                et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                // 切换为显示
                passwordVisible = true;
                ivHidePwd.setImageResource(R.drawable.pwd_open);
                et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // setInputType moves the cursor, so it is put back at the end of the text for the user
            // to keep typing.
            et_password.setSelection(et_password.getText().length());
        });

        // 手机号输入监听
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // A watcher in this style exists for each of the three fields, so the button state
                // never lags behind the text.
                phoneFilled = !TextUtils.isEmpty(et_phone.getText().toString());
                refreshLoginButton();
            }
        });

// 密码输入监听
        et_password.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Clearing the password in switchLoginMode also runs this watcher, so
                // passwordFilled drops to false when code mode is entered.
                passwordFilled = !TextUtils.isEmpty(et_password.getText().toString());
                refreshLoginButton();
            }
        });

// 验证码输入监听
        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Likewise, clearing the code field when switching to password mode resets
                // codeFilled.
                codeFilled = !TextUtils.isEmpty(etLoginCode.getText().toString());
                refreshLoginButton();
            }
        });

        tvGetCode.setOnClickListener(v -> {
            // The emptiness check uses the raw text, but the length check trims it first, so at
            // least 11 non-blank-edged characters are required; for example, "1380013800" with 10
            // digits is rejected.
            if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().trim().length() < 11) {
                MainThreadUtils.showToastOnMainThread("请输入正确的手机号");
                return;
            }
            // The first request goes through preLogin, whose success calls sendLoginCode; after
            // the code-sent step has succeeded, later taps resend directly.
            if (!codeSent) {
                loginViewModel.preLogin(this, et_phone.getText().toString(), "");
            } else {
                sendLoginCode();
            }
        });

        // Ticking or unticking the agreement box restyles the button, because a highlighted button
        // needs the box to be ticked.
        chckBox.setOnCheckedChangeListener((buttonView, isChecked) -> refreshLoginButton());
        // Applies the first mode switch, which shows code mode and sets the initial button style.
        switchLoginMode();
    }

    @OnClick(R.id.rl_back)
    public void rl_back(){
        finish();
    }
    /**
     * 登录
     */
    @OnClick(R.id.tv_login)
    public void tv_login(){
        // Validation depends on the mode: code mode needs a phone number and a code, and password
        // mode needs a phone number and a password; the phone rule matches the get-code button.
        if (!passwordLoginMode) {
            if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().trim().length() < 11) {
                MainThreadUtils.showToastOnMainThread("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(etLoginCode.getText().toString())) {
                MainThreadUtils.showToastOnMainThread("请输入验证码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(et_phone.getText().toString()) || et_phone.getText().toString().trim().length() < 11) {
                MainThreadUtils.showToastOnMainThread("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(et_password.getText().toString())) {
                MainThreadUtils.showToastOnMainThread("请输入密码");
                return;
            }

        }
        // Nothing is sent until the agreement box is ticked; otherwise the privacy dialog is shown
        // instead.
        if (chckBox.isChecked()){
            // Password login is not sent directly: preLogin runs first, and onPreLoginResult calls
            // requestLogin only on code 0.
            if (passwordLoginMode) {
                loginViewModel.preLogin(this, et_phone.getText().toString(), "");
            } else {
                // A typed code is not enough; the code-sent step must have succeeded in this
                // session.
                if (!codeSent) {
                    MainThreadUtils.showToastOnMainThread("请获取验证码！");
                    return;
                }
                requestLogin();
            }
        } else {
            // Agreeing in the dialog only ticks the box; the user must press login again to
            // continue.
            new PrivacyDialog(this).show(new PrivacyDialog.AgreementListener() {
                @Override
                public void onAgree() {
                    // setChecked fires the checkbox listener, so the login button is restyled at
                    // once.
                    chckBox.setChecked(true);
                }

                @Override
                public void onUserAgreementClick() {
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("url", BaseNetWorkAllApi.HTML_USER_AGREEMENT);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }

                @Override
                public void onPrivacyPolicyClick() {
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("url", BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT);
                    intent.putExtra("title", "隐私协议");
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, after the pages opened from here and after the
        // first display.
        ActivityHelper.resetState();
        ActivityHelper.clearState();
        // Also called after a successful code send in onCodeSentResult.
        initHttp();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates tvGetCode once the activity is destroyed; it
        // is null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen, and consuming the event keeps the default handling from
        // running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    @OnClick(R.id.tv_yonghu)
    public void tv_yonghu(){
        Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_USER_AGREEMENT);
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }
    /**
     * 隐私协议
     */
    @OnClick(R.id.tv_yinsi)
    public void tv_yinsi(){
        Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT);
        intent.putExtra("title", "隐私协议");
        startActivity(intent);
    }
    /**
     *去注册
     */
    @OnClick(R.id.tv_goZhuche)
    public void tv_goZhuche(){
        Intent intent = new Intent(LoginActivity.this,RegisterActivity.class);
        startActivity(intent);
    }

    /**
     *  找回密码
     */
    @OnClick(R.id.tv_forgetPass)
    public void tv_forgetPass(){
        Intent intent = new Intent(LoginActivity.this,RetrievePasswordActivity.class);
        startActivity(intent);
    }

    private void onPreLoginResult(WrapperBean wrapperBean) {
        // Code 0 continues the flow chosen by the current mode: send a code in code mode, or log
        // in in password mode. Any other code shows the server message.
        if (wrapperBean.code == 0) {
            if (!passwordLoginMode) {
                sendLoginCode();
                return;
            }
            requestLogin();
            return;
        }
        MainThreadUtils.showToastOnMainThread(wrapperBean.msg);
    }

    /**
     * Marks the code as sent and lets the view model react; a failure shows its message and leaves
     * codeSent unchanged.
     */
    private void onCodeSentResult(WrapperBean wrapperBean) {
        if (wrapperBean.code == 0) {
            initHttp();
            codeSent = true;
            loginViewModel.onCodeSent();
            return;
        }
        MainThreadUtils.showToastOnMainThread(wrapperBean.msg);
    }


    /**
     * Posts the phone number to the send-code endpoint and shows a loading dialog until the
     * response arrives; the two extra parameters are sent as fixed literals.
     */
    public final void sendLoginCode() {
        showLoadingWithMessage("加载中...");
        EasyHttp.post(BaseNetWorkAllApi.APP_SEND_LOGIN_CODE)
                .params("loginname", et_phone.getText().toString())
                .params("ticket", "ticket")
                .params("andstr", "randstr")
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                LoginActivity.this.dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // getString returns the numeric code as text, so success is matched against
                    // the string "0" here, while requestLogin reads the same field with getInt.
                    if (code.equals("0")) {
                        // Cancels any running countdown first, so that two timers never drive
                        // tvGetCode at once.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // 60000 ms in 1000 ms steps gives 60 ticks on tvGetCode before the timer
                        // finishes.
                        countDownTimer = new CodeCountDownTimer(LoginActivity.this, 60000L, 1000L, tvGetCode,true);
                        countDownTimer.start();
                    }
                    // The server message is shown on success and on failure alike; only a JSON
                    // parse error ends without a toast.
                    MainThreadUtils.showToastOnMainThread(msg);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }

            // Network or API failures dismiss the loader and show the exception message; the
            // countdown is not started.
            @Override
            public void onError(ApiException apiException) {
                LoginActivity.this.dismissLoading();
                StringBuilder sb = new StringBuilder();
                sb.append(apiException.getMessage());
                sb.append("==");
                MainThreadUtils.showToastOnMainThread(apiException.getMessage());
            }
        });
    }

    /**
     * Only the look of the button changes; tv_login still accepts taps and validates on its own.
     * The button is highlighted when the phone number is present, either a password or a code is
     * present, and the box is ticked.
     */
    public final void refreshLoginButton() {
        // The flags are not filtered by mode, but switchLoginMode clears the hidden field, so only
        // the visible one can be set. For example, phone plus password in password mode, with the
        // box ticked, gives the selected style.
        if ((phoneFilled && passwordFilled) || (phoneFilled && codeFilled)) {
            if (chckBox.isChecked()) {
                tv_login.setBackgroundResource(R.drawable.login_bt_select_shape);
                tv_login.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_login.setBackgroundResource(R.drawable.login_bt_unselect_shape);
                tv_login.setTextColor(getResources().getColor(R.color.white45));
            }
        } else {
            tv_login.setBackgroundResource(R.drawable.login_bt_unselect_shape);
            tv_login.setTextColor(getResources().getColor(R.color.white45));
        }
    }


    public final void switchLoginMode() {
        // Each call flips the mode, so the number of calls decides the mode: initView makes one
        // call, and each tap on tvCodeLogin makes another.
        passwordLoginMode = !passwordLoginMode;
        if (passwordLoginMode) {
            tvCodeLogin.setText("验证码登录");
            rlPasswordLayout.setVisibility(View.VISIBLE);
            llCodeLayout.setVisibility(View.GONE);
            tv_forgetPass.setVisibility(View.VISIBLE);
            tvLoginCodePassword.setText("密码");
            // Clears the inactive field, so its watcher resets the matching filled flag and no
            // stale value is sent.
            etLoginCode.setText("");
            passwordVisible = false;
            ivHidePwd.setImageResource(R.drawable.pwd_close);
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            tvCodeLogin.setText("密码登录");
            tvLoginCodePassword.setText("验证码");
            rlPasswordLayout.setVisibility(View.GONE);
            llCodeLayout.setVisibility(View.VISIBLE);
            tv_forgetPass.setVisibility(View.GONE);
            // Clearing the password here sets passwordFilled to false through its watcher.
            et_password.setText("");
        }
        // Restyles the button last, after the fields have been cleared and the flags have settled.
        refreshLoginButton();
    }

    /**
     * Posts the login with an access token and a timestamp. On success it persists the user, then
     * opens the next screen; a non-zero code shows the server message.
     */
    public final void requestLogin() {
        showLoadingWithMessage("登录中...");
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_login).accessToken(true).timeStamp(true);
        request.params("loginname", et_phone.getText().toString());
        if (passwordLoginMode) {
            // The password is sent as an MD5 hash of the typed text, never as the raw text;
            // loginType 1 marks password login.
            request.params("password", Md5Utils.md5(et_password.getText().toString()));
            request.params("loginType", "1");
        } else {
            // loginType 2 marks code login, which sends the typed code together with the same
            // fixed pair of parameters used by sendLoginCode.
            request.params("loginType", "2");
            request.params("code", etLoginCode.getText().toString());
            request.params("ticket", "ticket");
            request.params("andstr", "randstr");
        }
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException apiException) {
                LoginActivity.this.dismissLoading();
                MainThreadUtils.showToastOnMainThread(apiException.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LoginActivity.this.dismissLoading();
                StringBuilder sb = new StringBuilder();
                sb.append(response);
                sb.append("==");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // The code is checked before Gson parsing, so a failed login never touches any
                    // store.
                    if (code != 0) {
                        MainThreadUtils.showToastOnMainThread(msg);
                        return;
                    }
                    // The same response is parsed a second time into a typed bean; the copy below
                    // reads everything through getData() and getUser().
                    LoginUserBean loginUserBean = new Gson().fromJson(response, LoginUserBean.class);
                    UserInfoHelper.saveLoginUser(LoginActivity.this, loginUserBean);
                    // Opens a session on the database named USER_DATA_BEAN; it is closed below
                    // right after the one save.
                    UserDataBeanDao dataStore = DaoMaster.newDevSession(LoginActivity.this.getBaseContext(), "USER_DATA_BEAN").getUserDataBeanDao();
                    UserDataBean userDataBean = new UserDataBean();
                    // This first states value is replaced further down by the user's own states
                    // value.
                    userDataBean.setStates(1);
                    // Most fields are stored as strings built by appending to an empty string; a
                    // numeric value such as 120 becomes "120", and a null value becomes the text
                    // "null".
                    StringBuilder tokenText = new StringBuilder();
                    tokenText.append("");
                    tokenText.append(loginUserBean.getData().getToken());
                    userDataBean.setToken(tokenText.toString());
                    StringBuilder charmValueText = new StringBuilder();
                    charmValueText.append("");
                    charmValueText.append(loginUserBean.getData().getUser().getCharmvalue());
                    userDataBean.setCharmvalue(charmValueText.toString());
                    StringBuilder codeText = new StringBuilder();
                    codeText.append("");
                    codeText.append(loginUserBean.getData().getUser().getCode());
                    userDataBean.setCode(codeText.toString());
                    StringBuilder createTimeText = new StringBuilder();
                    createTimeText.append("");
                    createTimeText.append(loginUserBean.getData().getUser().getCreatetime());
                    userDataBean.setCreatetime(createTimeText.toString());
                    StringBuilder diamondsText = new StringBuilder();
                    diamondsText.append("");
                    diamondsText.append(loginUserBean.getData().getUser().getDiamonds());
                    userDataBean.setDiamonds(diamondsText.toString());
                    StringBuilder dongtaiText = new StringBuilder();
                    dongtaiText.append("");
                    dongtaiText.append(loginUserBean.getData().getUser().getDongtai());
                    userDataBean.setDongtai(dongtaiText.toString());
                    StringBuilder dongtaiAllText = new StringBuilder();
                    dongtaiAllText.append("");
                    dongtaiAllText.append(loginUserBean.getData().getUser().getDongtaiall());
                    userDataBean.setDongtaiall(dongtaiAllText.toString());
                    StringBuilder endOnlineTimeText = new StringBuilder();
                    endOnlineTimeText.append("");
                    endOnlineTimeText.append(loginUserBean.getData().getUser().getEndonlinetime());
                    userDataBean.setEndonlinetime(endOnlineTimeText.toString());
                    userDataBean.setFansnumall("" + loginUserBean.getData().getUser().getFansnumall());
                    StringBuilder friendMessageText = new StringBuilder();
                    friendMessageText.append("");
                    friendMessageText.append(loginUserBean.getData().getUser().getFriendmessage());
                    userDataBean.setFriendmessage(friendMessageText.toString());
                    StringBuilder giftFunctionText = new StringBuilder();
                    giftFunctionText.append("");
                    giftFunctionText.append(loginUserBean.getData().getUser().getGiftfunction());
                    userDataBean.setGiftfunction(giftFunctionText.toString());
                    StringBuilder guanzhuText = new StringBuilder();
                    guanzhuText.append("");
                    guanzhuText.append(loginUserBean.getData().getUser().getGuanzhu());
                    userDataBean.setGuanzhu(guanzhuText.toString());
                    StringBuilder invitationCodeText = new StringBuilder();
                    invitationCodeText.append("");
                    invitationCodeText.append(loginUserBean.getData().getUser().getInvitationcode());
                    userDataBean.setInvitationcode(invitationCodeText.toString());
                    StringBuilder jinbiText = new StringBuilder();
                    jinbiText.append("");
                    jinbiText.append(loginUserBean.getData().getUser().getJinbi());
                    userDataBean.setJinbi(jinbiText.toString());
                    StringBuilder loginNameText = new StringBuilder();
                    loginNameText.append("");
                    loginNameText.append(loginUserBean.getData().getUser().getLoginname());
                    userDataBean.setLoginname(loginNameText.toString());
                    StringBuilder messageAlertText = new StringBuilder();
                    messageAlertText.append("");
                    messageAlertText.append(loginUserBean.getData().getUser().getMessagealert());
                    userDataBean.setMessagealert(messageAlertText.toString());
                    StringBuilder miText = new StringBuilder();
                    miText.append("");
                    miText.append(loginUserBean.getData().getUser().getMi());
                    userDataBean.setMi(miText.toString());
                    StringBuilder nearFunctionText = new StringBuilder();
                    nearFunctionText.append("");
                    nearFunctionText.append(loginUserBean.getData().getUser().getNearfunction());
                    userDataBean.setNearfunction(nearFunctionText.toString());
                    StringBuilder onlineStatusText = new StringBuilder();
                    onlineStatusText.append("");
                    onlineStatusText.append(loginUserBean.getData().getUser().getOnlinestatus());
                    userDataBean.setOnlinestatus(onlineStatusText.toString());
                    StringBuilder picText = new StringBuilder();
                    picText.append("");
                    picText.append(loginUserBean.getData().getUser().getPic());
                    userDataBean.setPic(picText.toString());
                    StringBuilder sexText = new StringBuilder();
                    sexText.append("");
                    sexText.append(loginUserBean.getData().getUser().getSex());
                    userDataBean.setSex(sexText.toString());
                    StringBuilder shipinStateText = new StringBuilder();
                    shipinStateText.append("");
                    shipinStateText.append(loginUserBean.getData().getUser().getShipinstate());
                    userDataBean.setShipinstate(shipinStateText.toString());
                    StringBuilder shipinZbText = new StringBuilder();
                    shipinZbText.append("");
                    shipinZbText.append(loginUserBean.getData().getUser().getShipinzb());
                    userDataBean.setShipinzb(shipinZbText.toString());
                    // This overwrites the earlier setStates(1) with the value from the server.
                    userDataBean.setStates(loginUserBean.getData().getUser().getStates());
                    StringBuilder teenagersText = new StringBuilder();
                    teenagersText.append("");
                    teenagersText.append(loginUserBean.getData().getUser().getTeenagers());
                    userDataBean.setTeenagers(teenagersText.toString());
                    StringBuilder userCodeText = new StringBuilder();
                    userCodeText.append("");
                    userCodeText.append(loginUserBean.getData().getUser().getUsercode());
                    userDataBean.setUsercode(userCodeText.toString());
                    StringBuilder yinpinZbText = new StringBuilder();
                    yinpinZbText.append("");
                    yinpinZbText.append(loginUserBean.getData().getUser().getYinpinzb());
                    userDataBean.setYinpinzb(yinpinZbText.toString());
                    // id, tengxuncode, fansnum and iswanshan are copied as they are, without
                    // string conversion.
                    userDataBean.setId(loginUserBean.getData().getUser().getId());
                    userDataBean.setTengxuncode(loginUserBean.getData().getUser().getTengxuncode());
                    userDataBean.setFansnum(loginUserBean.getData().getUser().getFansnum());
                    StringBuilder latText = new StringBuilder();
                    latText.append("");
                    latText.append(loginUserBean.getData().getUser().getLat());
                    userDataBean.setLat(latText.toString());
                    StringBuilder lonText = new StringBuilder();
                    lonText.append("");
                    lonText.append(loginUserBean.getData().getUser().getLon());
                    userDataBean.setLon(lonText.toString());
                    userDataBean.setIswanshan(loginUserBean.getData().getUser().getIswanshan());

                    // save either inserts the row or updates it, depending on whether it already
                    // has a key, so logging in again with the same id does not add a second row.
                    dataStore.save(userDataBean);
                    dataStore.getDatabase().close();
                    // The token is also kept in shared preferences under "token", separate from
                    // the database row.
                    SharedPreferencesUtils.saveString(LoginActivity.this, "token", loginUserBean.getData().getToken());
                    // An iswanshan value of 2 opens PerfecttheinformationActivity without
                    // finishing, so this screen stays on the back stack; any other value opens
                    // MainActivity and closes the login screen.
                    if (loginUserBean.getData().getUser().getIswanshan() == 2) {
                        LoginActivity.this.startActivity(new Intent(LoginActivity.this, PerfecttheinformationActivity.class));
                        return;
                    }
                    LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    LoginActivity.this.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
