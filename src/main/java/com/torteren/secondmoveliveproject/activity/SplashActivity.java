/*
 * Runs the app's launch screen. On first launch it shows the policy dialog, then sends the user to
 * the main screen, the profile-completion screen, the login screen or the carrier one-key auth
 * page. After consent, checkPrivacyThenLogin hands off to checkLoginState, which either asks the
 * LoginViewModel to verify a saved login name or schedules message 1 on the handler after 2000 ms.
 * Message 1 reads the local user table to pick a screen, or opens the one-key page when no session
 * is stored. A carrier token travels tokenListener → viewModel.checkToken → onCheckTokenResult →
 * quickLogin → saveUserAndEnter, which persists the user and opens the next screen; the token
 * field and handler are shared by these callbacks.
 */
package com.torteren.secondmoveliveproject.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.login.LoginActivity;
import com.torteren.secondmoveliveproject.activity.login.PerfecttheinformationActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.dialog.UserPolicyAndPrivacyDialog;
import com.torteren.secondmoveliveproject.dialog.LoadingDialog;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.torteren.secondmoveliveproject.utils.PrivacyChecker;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import appconfig.AppConfig;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import viewmodel.LoginViewModel;

public class SplashActivity extends BaseActivity {

    /**
     * Created lazily by showLoading or showLoadingWithMessage and then reused, so one dialog
     * instance serves the activity; dismissLoading does nothing while it is still null.
     */
    public LoadingDialog loadingDialog2;

    /**
     * checkLoginState and tokenListener both call into this, so it must be assigned before either
     * of them runs.
     */
    public LoginViewModel viewModel;
    /**
     * Assigned only in startOneKeyLogin; the token callbacks and quickLogin's error path
     * dereference it.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Holds the carrier token after a successful one-key auth; onCheckTokenResult uses whether it
     * is empty to tell a one-key check (go on to quickLogin) from a saved-login check (go on to
     * message 1).
     */
    public String token = "";
    public AuthUIConfig authUiConfig;

    /**
     * Set to true when the SDK reports that the auth page opened; nothing in this class resets it.
     */
    public boolean authPageOpened = false;

    /**
     * Handles the delayed message 1 sent by checkLoginState and onCheckTokenResult; any other what
     * value is ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                // Stored-session path: taken when AppConfig skips one-key login or a token was
                // saved by saveUserAndEnter on an earlier login; otherwise the one-key auth page
                // opens.
                if (AppConfig.skipQuickLogin || !TextUtils.isEmpty("" + SharedPreferencesUtils.getString(SplashActivity.this, "token", ""))) {
                    DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(SplashActivity.this, "USER_DATA_BEAN");
                    SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
                    // Selects rows whose States column equals 1; saveUserAndEnter writes the
                    // server's states value into that column, so a saved user is found here only
                    // if the server sent 1.
                    List<UserDataBean> data = new DaoMaster(writableDatabase).newSession().getUserDataBeanDao().queryBuilder()
                            .where(UserDataBeanDao.Properties.States.eq(1)).list();
                    // The helper can be closed right after the query because list() has already
                    // loaded the rows into memory.
                    devOpenHelper.close();
                    if (null != data && !data.isEmpty()) {
                        // Only the first matching row decides: Iswanshan 2 leads to profile
                        // completion, any other value to MainActivity. With no matching row the
                        // user must log in again even though a token exists.
                        if (data.get(0).getIswanshan() == 2) {
                            startActivity(new Intent(SplashActivity.this, PerfecttheinformationActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                    } else {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    }
                } else {
                    startOneKeyLogin();
                }
            }

        }
    };

    @Override
    public void initData() {
        setupStatusBar();
        viewModel = new LoginViewModel();
    }

    @Override
    public void initView() {
        // A missing isFirstEnter key reads as "false", so a fresh install shows the policy dialog
        // 2000 ms after start; once accepted, the key becomes "true" and later launches go
        // straight to the check.
        if ("false".equals(SharedPreferencesUtils.getString(getApplicationContext(), "isFirstEnter", "false"))) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UserPolicyAndPrivacyDialog dialog = new UserPolicyAndPrivacyDialog();
                            dialog.show(getSupportFragmentManager(), "UserPolicyAndPrivacyDialog");
                            dialog.setOnResultListener(new UserPolicyAndPrivacyDialog.PolicyResultListener() {
                                @Override
                                public void onResult(boolean isAgree) {
                                    // Declining closes the splash screen. Agreeing notifies the
                                    // application, records consent so the dialog is not shown
                                    // again, and continues with the login check.
                                    if (isAgree) {
                                        BaseAppLication.getInstance().onPrivacyAgreed();
                                        SharedPreferencesUtils.saveString(SplashActivity.this.getApplicationContext(), "isFirstEnter", "true");
                                        checkPrivacyThenLogin();
                                    } else {
                                        finish();
                                    }
                                }
                            });

                        }
                    });
                }
            }, 2000);
        } else {
            // Returning users skip the dialog, but onPrivacyAgreed is still called on every launch
            // before the login check.
            BaseAppLication.getInstance().onPrivacyAgreed();
            checkPrivacyThenLogin();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * The login decision starts from PrivacyChecker's callback rather than directly here.
     */
    public final void checkPrivacyThenLogin() {
        PrivacyChecker.check(SplashActivity.this, result -> checkLoginState(result));
    }

    /**
     * With checkLoginEnabled and a saved login name, the name is checked with an empty token.
     * Because the token field is still empty, onCheckTokenResult then sends message 1 after 2000
     * ms. Without a name, or with the flag off, message 1 is scheduled directly. Only the enabled
     * branch observes user-info results.
     */
    private void checkLoginState(String result) {
        if (AppConfig.checkLoginEnabled) {
            viewModel.getCheckTokenResult().observe(this, this::onCheckTokenResult);
            viewModel.getUserInfoResult().observe(this, this::onUserInfoResult);
            MinePersonalBean bean = UserInfoHelper.getPersonalInfo(SplashActivity.this);
            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getLoginname())) {
                viewModel.checkToken(SplashActivity.this, bean.getData().getLoginname(), "");
            } else {
                initHttp();
                handler.sendEmptyMessageDelayed(1, 2000);
            }

        } else {
            viewModel.getCheckTokenResult().observe(this, this::onCheckTokenResult);
            initHttp();
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * Example: after a one-key success, token holds the carrier token, so code 0 leads to
     * quickLogin. After a login-name check, token is still "", so code 0 waits 2000 ms and routes
     * through message 1. A non-zero code only shows the server message and leaves the splash
     * screen open.
     */
    private void onCheckTokenResult(WrapperBean bean) {
        if (bean.code == 0) {
            if (!TextUtils.isEmpty(token)) {
                quickLogin(token);
            } else {
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        } else {
            ToastUtils.show(bean.msg);
        }
    }

    /**
     * On code 0 it re-runs initHttp and asks the view model to refresh; any other code only shows
     * the server message.
     */
    private void onUserInfoResult(WrapperBean bean) {
        if (bean.code == 0) {
            initHttp();
            viewModel.refresh();
        } else {
            ToastUtils.show(bean.msg);
        }
    }

    /**
     * Configures and opens the carrier one-key auth page. The result arrives asynchronously in
     * tokenListener, which is assigned when the activity is constructed and passed to getInstance
     * here.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startOneKeyLogin() {
        // step1: 初始化SDK
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);

        // step2: 设定信息，传入授权信息
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");

        // 清除上次定制的授权页面和弹窗
        authHelper.removeAuthRegisterXmlConfig();
        // Registered configs on the helper are cleared first, so calling this method again does
        // not stack custom views from a previous call.
        authHelper.removeAuthRegisterViewConfig();

        // 添加授权页面上的自定义视图 和 触发事件
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.quick_login_layout, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(android.view.View view) {

                        // Both the other-login text and the phone icon open LoginActivity without
                        // finishing the splash screen or closing the auth page.
                        findViewById(R.id.tvOtherLogin).setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {
                                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            }
                        });

                        findViewById(R.id.ivQQ).setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {

                            }
                        });

                        findViewById(R.id.ivPhone).setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {
                                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            }
                        });

                        findViewById(R.id.ivWechat).setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {

                            }
                        });

                    }
                })
                .build());


        // 自定义授权页面样式
        float density = this.getResources().getDisplayMetrics().density;
        float screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // The button width is 90% of the screen, converted to dp. For example, a 1080 px wide
        // screen at density 3 gives 1080 × 0.9 / 3 = 324 dp, truncated to an int.
        int widthDp = (int) (screenWidth * 0.9f / density);

        // The vertical offsets order the page from top to bottom: the number at 350, the slogan at
        // 390 and the login button at 430. The number and the button are centred horizontally.
        authUiConfig = new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", BaseNetWorkAllApi.HTML_USER_AGREEMENT) // 协议一
                .setAppPrivacyTwo("《隐私政策》", BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT) // 协议二

                .setLogoImgDrawable(getResources().getDrawable(R.mipmap.ic_launcher))
                .setVendorPrivacyPrefix("《") // 运营商协议的前缀

                .setVendorPrivacySuffix("》") // 运营商协议的后缀
                .setNavHidden(true) // 隐藏标题栏
                .setLogoHidden(true) // 隐藏logo
                .setSloganHidden(false) // 显示slogan
                .setSwitchAccHidden(true) // 隐藏切换按钮

                .setPrivacyState(false) // 隐私栏协议默认未勾选
                .setCheckboxHidden(false) // 是否隐藏协议checkbox
                .setLightColor(true)

                .setLogBtnText("本机号码一键登录") // 登录按钮文字
                .setLogBtnTextColor(getResources().getColor(R.color.white)) // 登录按钮文字颜色
                .setLogBtnTextSizeDp(16)
                .setNumberLayoutGravity(Gravity.CENTER) // 号码栏对其方式
                .setNumFieldOffsetY(350)
                .setLogBtnOffsetY(430)
                .setSloganOffsetY(390)
                .setSloganTextColor(getResources().getColor(R.color.white25))
                .setSloganTextSizeDp(10)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20) // 协议页标题栏字号
                .setNumberSizeDp(18) // 授权页号码栏字号
                .setNumberColor(getResources().getColor(R.color.white)) // 授权页号码栏字颜色
                .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.bg_quick_login_bt)) // 授权页登录按钮样式
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) // 竖屏，随传感器翻转
                .setAppPrivacyColor(
                        getResources().getColor(R.color.blue_53),
                        getResources().getColor(R.color.blue_53)) // 前后缀颜色
                .setCheckedImgDrawable(getResources().getDrawable(R.drawable.login_check_select_icon)) // 协议选中标志
                .setUncheckedImgDrawable(getResources().getDrawable(R.drawable.bt_circle_icon)) // 协议未选中标志
                .setLogBtnWidth(widthDp)
                .setLogBtnHeight(52)
                .setLogBtnLayoutGravity(Gravity.CENTER)
                .create();

        authHelper.setAuthUIConfig(authUiConfig); // 设置授权页样式

        // step3: 拉起授权页
        authHelper.getLoginToken(this, 1000);

    }

    /**
     * Receives the full quick-login response body, saves it raw and as a parsed LoginUserBean,
     * then writes one user row that the handler's stored-session path reads on later launches.
     */
    public final void saveUserAndEnter(String loginJson) {

        // 保存用户信息到 SharedPreferences
        UserInfoHelper.saveLoginJson(SplashActivity.this, loginJson);

        // 保存到数据库
        Gson gson = new Gson();
        com.torteren.secondmoveliveproject.bean.login.LoginUserBean bean = gson.fromJson(loginJson, com.torteren.secondmoveliveproject.bean.login.LoginUserBean.class);
        UserInfoHelper.saveLoginUser(SplashActivity.this, bean);
        UserDataBeanDao dataStore = DaoMaster.newDevSession(getBaseContext(), "USER_DATA_BEAN").getUserDataBeanDao();
        UserDataBean dataBean = new UserDataBean();
        // States is set to 1 here but overwritten later in this method by the server's value, and
        // the handler's States == 1 query depends on that value.
        dataBean.setStates(1);
        // Concatenating with "" turns each value into text, so a null reference would be stored as
        // the word null rather than left empty.
        dataBean.setToken(bean.getData().getToken() + "");
        dataBean.setCode(bean.getData().getUser().getCode() + "");
        dataBean.setCreatetime(bean.getData().getUser().getCreatetime() + "");
        dataBean.setDiamonds(bean.getData().getUser().getDiamonds() + "");
        dataBean.setDongtai(bean.getData().getUser().getDongtai() + "");
        dataBean.setDongtaiall(bean.getData().getUser().getDongtaiall() + "");
        dataBean.setEndonlinetime(bean.getData().getUser().getEndonlinetime() + "");
        dataBean.setFansnumall(bean.getData().getUser().getFansnumall() + "");
        dataBean.setFriendmessage(bean.getData().getUser().getFriendmessage() + "");
        dataBean.setGiftfunction(bean.getData().getUser().getGiftfunction() + "");
        dataBean.setGuanzhu(bean.getData().getUser().getGuanzhu() + "");
        dataBean.setInvitationcode(bean.getData().getUser().getInvitationcode() + "");
        dataBean.setJinbi(bean.getData().getUser().getJinbi() + "");
        dataBean.setLoginname(bean.getData().getUser().getLoginname() + "");
        dataBean.setMessagealert(bean.getData().getUser().getMessagealert() + "");
        dataBean.setMi(bean.getData().getUser().getMi() + "");
        dataBean.setNearfunction(bean.getData().getUser().getNearfunction() + "");
        dataBean.setOnlinestatus(bean.getData().getUser().getOnlinestatus() + "");
        dataBean.setPic(bean.getData().getUser().getPic() + "");
        dataBean.setSex(bean.getData().getUser().getSex() + "");
        dataBean.setShipinstate(bean.getData().getUser().getShipinstate() + "");
        dataBean.setShipinzb(bean.getData().getUser().getShipinzb() + "");
        dataBean.setStates(bean.getData().getUser().getStates());
        dataBean.setTeenagers(bean.getData().getUser().getTeenagers() + "");
        dataBean.setUsercode(bean.getData().getUser().getUsercode() + "");
        dataBean.setYinpinzb(bean.getData().getUser().getYinpinzb() + "");

        dataBean.setId(bean.getData().getUser().getId());
        dataBean.setTengxuncode(bean.getData().getUser().getTengxuncode());
        dataBean.setFansnum(bean.getData().getUser().getFansnum());

        dataBean.setLat(bean.getData().getUser().getLat() + "");
        dataBean.setLon(bean.getData().getUser().getLon() + "");
        dataBean.setIswanshan(bean.getData().getUser().getIswanshan());

        // The database is closed right after the insert because this method does not use the
        // session again.
        dataStore.insert(dataBean);
        dataStore.getDatabase().close();

        // Saving the token makes the next launch take the stored-session branch in the handler
        // instead of opening the one-key page.
        SharedPreferencesUtils.saveString(SplashActivity.this, "token", bean.getData().getToken());
        // 资料未完善时先进入完善资料页
        if (bean.getData().getUser().getIswanshan() == 2) {
            // The type extra tells the profile screen that the user arrived by quick login; the
            // handler's route to the same screen passes no extra.
            startActivity(new Intent(this, PerfecttheinformationActivity.class)
                    .putExtra("type", "quickLogin"));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        if (authHelper != null) {
            authHelper.quitLoginPage(); // 关闭授权页
        }
        finish();
    }

    /**
     * Called from initData to lay content out behind a transparent status bar. The translucent
     * flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because setStatusBarColor
     * takes effect only in that state.
     */
    public final void setupStatusBar() {
        Window window = getWindow();

        // 清除透明状态栏标志
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 沉浸式：让内容延伸到状态栏下方，状态栏背景透明
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |                 // 布局不被系统UI影响
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);           // 全屏布局

        // 设置状态栏透明
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Removing all pending messages and callbacks stops a delayed message 1 or the 2000 ms policy
     * runnable from starting another screen after this activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacks(null);
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog(this);
        }
        loadingDialog2.setMessage("加载中~");
        loadingDialog2.showDialog();
    }

    @Override
    public void showLoadingWithMessage(String message) {
        if (loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog(this);
        }
        loadingDialog2.setMessage(message);
        loadingDialog2.showDialog();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog2 != null) {
            loadingDialog2.dismissDialog();
        }
    }

    /**
     * 一键登录授权页回调监听器
     */
    public TokenResultListener tokenListener = new TokenResultListener() {
        // Both success codes arrive here. One only marks the page as shown; the other hands the
        // carrier token to checkToken with an empty login name, whose result reaches
        // onCheckTokenResult and, on code 0, quickLogin. A parse failure is only printed.
        @Override
        public void onTokenSuccess(String ret) {
            try {
                TokenRet tokenRet = TokenRet.fromJson(ret);
                // 唤起授权页成功
                if ("600001".equals(tokenRet.getCode())) {
                    authPageOpened = true;
                }
                // 获取token成功
                if ("600000".equals(tokenRet.getCode())) {
                    authHelper.hideLoginLoading();
                    token = tokenRet.getToken();
                    viewModel.checkToken(SplashActivity.this, "", tokenRet.getToken());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The cancel and switch-method codes finish the splash screen without opening
        // LoginActivity, and every other failure code falls back to LoginActivity. If the payload
        // cannot be parsed, the exception is printed and the screen stays as it is.
        @Override
        public void onTokenFailed(String ret) {
            authHelper.hideLoginLoading(); // 获取Token失败后调用
            try {
                TokenRet tokenRet = TokenRet.fromJson(ret);
                Log.e("TAG", "获取token失败：code=" + tokenRet.getCode());

                if ("700000".equals(tokenRet.getCode())) {
                    finish(); // 手动点击了 “取消” 返回
                } else if ("700001".equals(tokenRet.getCode())) {
                    finish(); // 手动点击了 “切换其他登录方式” 返回
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Posts the carrier token to the quick-login endpoint. Code 0 passes the whole body to
     * saveUserAndEnter; any other code shows msg and leaves the auth page open. A body without
     * code or msg throws JSONException, which is only printed, after the loading dialog has
     * already been dismissed.
     */
    public final void quickLogin(String accessToken) {
       showLoading();
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_QUICK_LOGIN)
                .params("accessToken", accessToken);

        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
               dismissLoading();

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");

                    if (code == 0) {
                        // 成功登录，保存数据并进入主页
                        saveUserAndEnter(s);
                    } else {
                        ToastUtils.show(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // authHelper is set at this point because quickLogin is reached only with a non-empty
            // token, and that token comes from the listener registered in startOneKeyLogin.
            @Override
            public void onError(ApiException e) {
                authHelper.hideLoginLoading();
                // An HTTP error closes the auth page and falls back to LoginActivity.
                authHelper.quitLoginPage(); // 关闭授权页
               dismissLoading();
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        });

    }
}
