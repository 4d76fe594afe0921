/*
 * Runs the SMS code step for login, third-party binding and password reset. initView reads the
 * phone number, the page type, the captcha ticket and randstr, and for "bind" the third-party
 * login data from the launching intent, then requests a code straight away. When the code input
 * reports it is complete, the flow branches on type: "find" hands the code to
 * ResetPasswordActivity, "bind" posts it to the third-party register endpoint, and any other type
 * logs in with it. A server reply with code 0 from either of the last two goes through
 * onLoginSuccess, which stores the user in several places and routes by profile state. Tapping the
 * timer text opens a captcha dialog; a passed captcha replaces ticket and randstr and sends a new
 * code.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.login.LoginUserBean;
import com.torteren.secondmoveliveproject.utils.CodeCountDownTimer;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.yuban.ybapp.R;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 获取短信验证码
 */
public class GetCodeActivity extends BaseActivity {
    @BindView(R.id.tilt_left_img)
    ImageView tiltLeftImg;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tilt_right_img)
    ImageView tiltRightImg;
    @BindView(R.id.tilt_right_tv)
    TextView tiltRightTv;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rlShareBlack)
    RelativeLayout rlShareBlack;
    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rlMoreOnclick;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.getCodeTv)
    MNPasswordEditText getCodeTv;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Replaced each time a code is sent successfully; it is cancelled before being replaced and
     * again in onDestroy.
     */
    public CodeCountDownTimer countDownTimer;//计时器

    public String phone;
    public String type;//页面类型：find、bind、codeLogin 等

    public TCaptchaDialog captchaDialog;
    /**
     * Filled from the intent first and overwritten by a passed captcha in showCaptcha; sent with
     * every request as "ticket" and "andstr".
     */
    public String ticket;
    public String randstr;
    /**
     * Set again on each sendVerifyCode call, depending on type.
     */
    public String apiUrl;

    // 第三方登录相关数据
    public String loginType;
    /**
     * Read from the intent only when type is "bind"; otherwise this and loginType stay null.
     */
    public String thirdToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through GetCodeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_code;
    }

    @Override
    public void initView() {
        ticket = getIntent().getStringExtra("ticket");
        randstr = getIntent().getStringExtra("randstr");
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");

        // 如果是绑定模式，获取第三方登录的参数
        if ("bind".equals(type)) {
            loginType = getIntent().getStringExtra("loginType");
            thirdToken = getIntent().getStringExtra("thirdToken");
        }

        // The code request goes out as soon as the page opens, using the ticket and randstr that
        // came in with the intent.
        sendVerifyCode();

        // The listener acts only once the library reports the input as complete; partial input is
        // ignored.
        getCodeTv.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String str, boolean isComplete) {
                if (isComplete) {
                    //输入完成
                    if (!TextUtils.isEmpty(type) && "find".equals(type)) {
                        // In reset mode nothing is checked with the server here; the code is
                        // passed on together with the phone and captcha values. finish removes
                        // this page from the back stack.
                        startActivity(new Intent(GetCodeActivity.this, ResetPasswordActivity.class)
                                .putExtra("phone", phone)
                                .putExtra("code", str)
                                .putExtra("ticket", ticket)
                                .putExtra("randstr", randstr));
                        finish();
                    } else if (!TextUtils.isEmpty(type) && "bind".equals(type)) {
                        // 手机号绑定三方登录
                        registerThirdParty(str);
                    } else {
                        // 验证码登录
                        loginWithCode(str);
                    }
                }
            }
        });
    }

    // 手机号注册/绑定第三方登录
    public final void registerThirdParty(String code) {
        // Sends the third-party type and token together with the phone and the code. A reply with
        // code 0 passes the raw body to onLoginSuccess, and any other code shows the server's msg.
        // A network error only hides the loading view, and a JSON parse failure is only logged.
        showLoading();

        EasyHttp.post(BaseNetWorkAllApi.APP_THIRDTOKENREGISTER)
                .params("thirdType", loginType)
                .params("thirdToken", thirdToken)
                .params("loginname", phone)
                .params("mobileCode", code)
                .params("ticket", ticket)
                .params("andstr", randstr)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jo = new JSONObject(s);
                            int backCode = jo.getInt("code");
                            String msg = jo.getString("msg");

                            if (backCode == 0) {
                                // 注册成功，提取用户信息和token
                                onLoginSuccess(s);
                            } else {
                                MainThreadUtils.showToastOnMainThread(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    /**
     * The "codeLogin" type uses the login-code endpoint; every other type, such as find or bind,
     * uses the general code endpoint. The server's msg is shown as a toast whether or not the send
     * succeeded.
     */
    public final void sendVerifyCode() {
        if (type.equals("codeLogin")) {
            apiUrl = BaseNetWorkAllApi.APP_SEND_LOGIN_CODE;
        } else {
            apiUrl = BaseNetWorkAllApi.APP_GetCode;
        }

        showLoading();

        EasyHttp.post(apiUrl)
                .params("loginname", phone)
                .params("ticket", ticket)
                .params("andstr", randstr)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jo = new JSONObject(s);
                            String code = jo.getString("code");
                            String msg = jo.getString("msg");

                            // Here code is read as a string. JSONObject.getString turns a numeric
                            // 0 into "0", so this test matches the int comparison used in the
                            // login callbacks.
                            if (code.equals("0")) {
                                // Cancelling first matters when a code is resent during a running
                                // countdown; otherwise two timers would update tvTime at once.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // 60000 ms counted down in 1000 ms steps gives 60 ticks shown in
                                // tvTime.
                                countDownTimer = new CodeCountDownTimer(GetCodeActivity.this, 60000L, 1000L, tvTime);
                                countDownTimer.start();
                                tvPhone.setVisibility(View.VISIBLE);
                                // The phone string is shown exactly as passed in, with only a "+"
                                // in front.
                                tvPhone.setText("验证码已发送至 +" + phone);
                            }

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
     * Builds a new dialog on every call. The field is reassigned so that the callback dismisses
     * the dialog that is currently shown. A ret of 0 stores the new ticket and randstr, then sends
     * a new code; any other ret only closes the dialog.
     */
    public final void showCaptcha() {
        captchaDialog = new TCaptchaDialog(GetCodeActivity.this, "YOUR_CAPTCHA_APP_ID", new TCaptchaVerifyListener() {
            @Override
            public void onVerifyCallback(JSONObject jsonObject) {
                try {
                    int ret = jsonObject.getInt("ret");
                    if (ret == 0) {
                        ticket = jsonObject.optString("ticket");
                        randstr = jsonObject.optString("randstr");

                        if (captchaDialog != null) {
                            captchaDialog.dismiss();
                        }

                        // 验证成功后发送验证码
                        sendVerifyCode();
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

    /**
     * Posts the phone with loginType "2" and the entered code, asking EasyHttp to add the access
     * token and timestamp. A reply with code 0 is handled by onLoginSuccess, and any other code
     * shows msg; a network error only hides the loading view.
     */
    public final void loginWithCode(String code) {
        showLoadingWithMessage("登录中");

        EasyHttp.post(BaseNetWorkAllApi.APP_login)
                .params("loginname", phone)
                .params("loginType", "2")
                .params("code", code)
                .params("ticket", ticket)
                .params("andstr", randstr)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {

                        dismissLoading();

                        String success = s + "==";
                        try {
                            JSONObject jo = new JSONObject(s);
                            int backCode = jo.getInt("code");
                            String msg = jo.getString("msg");

                            if (backCode == 0) {
                                onLoginSuccess(s);
                            } else {
                                MainThreadUtils.showToastOnMainThread(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Stores the raw JSON, then the parsed LoginUserBean, then a UserDataBean row, then the token.
     * Most fields are turned into text with "" +, so a null value is stored as the text "null".
     * Any missing data or user object in the reply makes these getters throw.
     */
    public final void onLoginSuccess(String responseJson) {
        UserInfoHelper.saveLoginJson(GetCodeActivity.this, responseJson);
        Gson gson = new Gson();
        LoginUserBean loginUserBean = gson.fromJson(responseJson, LoginUserBean.class);
        UserInfoHelper.saveLoginUser(GetCodeActivity.this, loginUserBean);
        // Opens a session on the "USER_DATA_BEAN" database and closes it right after the single
        // save.
        UserDataBeanDao dataStore = DaoMaster.newDevSession(getBaseContext(), "USER_DATA_BEAN").getUserDataBeanDao();
        UserDataBean userDataBean = new UserDataBean();
        userDataBean.setStates(1);
        userDataBean.setToken("" + loginUserBean.getData().getToken());
        userDataBean.setCharmvalue("" + loginUserBean.getData().getUser().getCharmvalue());
        userDataBean.setCode("" + loginUserBean.getData().getUser().getCode());
        userDataBean.setCreatetime("" + loginUserBean.getData().getUser().getCreatetime());
        userDataBean.setDiamonds("" + loginUserBean.getData().getUser().getDiamonds());
        userDataBean.setDongtai("" + loginUserBean.getData().getUser().getDongtai());
        userDataBean.setDongtaiall("" + loginUserBean.getData().getUser().getDongtaiall());
        userDataBean.setEndonlinetime("" + loginUserBean.getData().getUser().getEndonlinetime());
        userDataBean.setFansnumall("" + loginUserBean.getData().getUser().getFansnumall());
        userDataBean.setFriendmessage("" + loginUserBean.getData().getUser().getFriendmessage());
        userDataBean.setGiftfunction("" + loginUserBean.getData().getUser().getGiftfunction());
        userDataBean.setGuanzhu("" + loginUserBean.getData().getUser().getGuanzhu());
        userDataBean.setInvitationcode("" + loginUserBean.getData().getUser().getInvitationcode());
        userDataBean.setJinbi("" + loginUserBean.getData().getUser().getJinbi());
        userDataBean.setLoginname("" + loginUserBean.getData().getUser().getLoginname());
        userDataBean.setMessagealert("" + loginUserBean.getData().getUser().getMessagealert());
        userDataBean.setMi("" + loginUserBean.getData().getUser().getMi());
        userDataBean.setNearfunction("" + loginUserBean.getData().getUser().getNearfunction());
        userDataBean.setOnlinestatus("" + loginUserBean.getData().getUser().getOnlinestatus());
        userDataBean.setPic("" + loginUserBean.getData().getUser().getPic());
        userDataBean.setSex("" + loginUserBean.getData().getUser().getSex());
        userDataBean.setShipinstate("" + loginUserBean.getData().getUser().getShipinstate());
        userDataBean.setShipinzb("" + loginUserBean.getData().getUser().getShipinzb());
        userDataBean.setStates(loginUserBean.getData().getUser().getStates());
        userDataBean.setTeenagers("" + loginUserBean.getData().getUser().getTeenagers());
        userDataBean.setUsercode("" + loginUserBean.getData().getUser().getUsercode());
        userDataBean.setYinpinzb("" + loginUserBean.getData().getUser().getYinpinzb());
        userDataBean.setId(loginUserBean.getData().getUser().getId());
        userDataBean.setTengxuncode(loginUserBean.getData().getUser().getTengxuncode());
        userDataBean.setFansnum(loginUserBean.getData().getUser().getFansnum());
        userDataBean.setLat("" + loginUserBean.getData().getUser().getLat());
        userDataBean.setLon("" + loginUserBean.getData().getUser().getLon());
        userDataBean.setIswanshan(loginUserBean.getData().getUser().getIswanshan());

        dataStore.save(userDataBean);
        dataStore.getDatabase().close();

        // The token is also written to shared preferences under "token", apart from the UserDataBeanDao
        // copy.
        SharedPreferencesUtils.saveString(this, "token", loginUserBean.getData().getToken());

        // 获取用户状态并路由
        int userState = loginUserBean.getData().getUser().getIswanshan();

        // An iswanshan value of 2 sends the user to the profile completion page with type
        // "codeLogin". Any other value copies sex and id into the stored MinePersonalBean and
        // opens MainActivity. Both paths finish this page.
        if (userState == 2) {
            // 未完成资料，跳转到完善资料页面
            startActivity(new Intent(this, PerfecttheinformationActivity.class).putExtra("type", "codeLogin"));
            finish();
        } else {
            // 已完成资料，跳转到主界面
            MinePersonalBean minePersonalBean = UserInfoHelper.getMinePersonalBean(GetCodeActivity.this);
            // getMinePersonalBean must return a bean with non-null data here, or this line throws.
            minePersonalBean.getData().setSex(loginUserBean.getData().getUser().getSex());
            minePersonalBean.getData().setId(loginUserBean.getData().getUser().getId());
            UserInfoHelper.saveMinePersonalBean(this, minePersonalBean);
            startActivity(new Intent(GetCodeActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // Stops the countdown so that it no longer writes to tvTime after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, R.id.tvTime})
    public void onClick(View view) {
        // This method does not check whether the countdown is still running, so a tap on tvTime
        // always opens the captcha.
        if (view.getId() == R.id.tvTime) {
            // 显示滑动验证码
            showCaptcha();
        }
        if (view.getId() == R.id.rl_back) finish();
    }
}
