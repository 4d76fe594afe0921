/*
 * Handles account sign-up. It shows an image captcha, requests an SMS code for the entered phone,
 * checks the form locally, and posts the registration. Once the server accepts it, the screen logs
 * in with the same phone and password. A successful login copies the returned user into the local
 * UserDataBean table, stores the token in shared preferences, and opens either
 * PerfecttheinformationActivity or MainActivity. Each request follows the same pattern: show a
 * loading dialog, POST through EasyHttp, hide the dialog in both callbacks, then read code and msg
 * from the JSON reply. The countdown timer on the get-code label is state shared between
 * requestSmsCode and onDestroy.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.login.LoginUserBean;
import com.torteren.secondmoveliveproject.utils.CodeCountDownTimer;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.tv_goLogin)
    TextView tv_goLogin;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_Code)
    EditText et_Code;
    @BindView(R.id.ed_password)
    EditText ed_password;
    @BindView(R.id.iv_imageCode)
    ImageView iv_imageCode;
    @BindView(R.id.chckBox)
    CheckBox chckBox;
    @BindView(R.id.tv_yonghu)
    TextView tvYonghu;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    /**
     * Counts down on the get-code label after an SMS code is sent. It is null until the first
     * successful request, replaced on each later success, and cancelled in onDestroy.
     */
    public CodeCountDownTimer codeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {

        // Renders the go-to-login link in two colours: grey for the prompt part and the accent
        // colour for the action part.
        tv_goLogin.setText(Html.fromHtml("<font size='15' color='#999999'>已有账号，</font><font size='15' color='#8886FC'>去登录></font>"));
        // setFlags replaces the whole paint flag set with just the underline, so anti-aliasing has
        // to be switched back on right after; the same pair is repeated for the privacy link.
        tvYonghu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvYonghu.getPaint().setAntiAlias(true);//抗锯齿

        tvYinsi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvYinsi.getPaint().setAntiAlias(true);//抗锯齿

    }

    @Override
    public void initView() {
        // Loads the captcha image as soon as the bound views exist.
        loadImageCode();
    }

    /**
     * Fetches the captcha image directly from the server with both the memory and disk caches
     * turned off. The URL never changes, so a cached copy would show the same old image on every
     * reload.
     */
    public final void loadImageCode() {
        Glide.with(this)
                .load(BaseNetWorkAllApi.baseUrlIP+BaseNetWorkAllApi.APP_vercode)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_imageCode);
    }

    @OnClick(R.id.rl_back)
    public void rl_back(){
        finish();
    }
    /**
     * Both the back area and the go-to-login link only close this screen, returning to the
     * activity that opened it.
     */
    @OnClick(R.id.tv_goLogin)
    public void tv_goLogin() {
        finish();
    }

    @OnClick(R.id.tv_get_code)
    public void tv_get_code() {
        // Only checks that the phone field is non-empty here; the 11-character rule is applied
        // only when registering. The two verification arguments are passed as fixed literal
        // strings.
        if (TextUtils.isEmpty(et_phone.getText().toString())){
            MainThreadUtils.showToastOnMainThread("手机号不可为空");
            return;
        }
        requestSmsCode("ticket","randstr");

    }
    @OnClick(R.id.iv_imageCode)
    public void iv_imageCode() {
        loadImageCode();

    }

    @OnClick(R.id.tv_register)
    public void tv_register(){

        // Validation stops at the first failing rule and shows a toast. The phone must be
        // non-empty and at least 11 characters after trimming; for example, "1380013800" (10
        // characters) is rejected here.
        if (TextUtils.isEmpty(et_phone.getText().toString())||et_phone.getText().toString().trim().length()<11){
            MainThreadUtils.showToastOnMainThread("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(ed_password.getText().toString())){
            MainThreadUtils.showToastOnMainThread("请输入密码");
            return;
        }
        // Password length is checked on the untrimmed text, so spaces count: " 1234 " has 6
        // characters and passes.
        if (ed_password.getText().toString().length()<6){
            MainThreadUtils.showToastOnMainThread("请输入不少于6位的密码");
            return;
        }
        // Registration is blocked until the user-and-privacy agreement checkbox is ticked.
        if (!chckBox.isChecked()){
            MainThreadUtils.showToastOnMainThread("请先勾选用户和隐私协议");
            return;
        }
        register();


    }
    @OnClick(R.id.tv_yonghu)
    public void tv_yonghu(){//用户协议
        // Opens the user agreement page in WebViewActivity, passing the page address and screen
        // title as the url and title extras.
        Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_USER_AGREEMENT);
        intent.putExtra("title", "用户协议");
        startActivity(intent);

    }

    @OnClick(R.id.tv_yinsi)
    public void tv_yinsi(){//隐私协议
        // Same as the user agreement link, but for the privacy agreement page.
        Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT);
        intent.putExtra("title", "隐私协议");
        startActivity(intent);

    }


    /**
     * POSTs the phone number and the two verification arguments to the SMS-code endpoint, with a
     * timestamp added. When the reply's code is the string "0", it restarts the countdown; the
     * server's msg is toasted whether or not the code was "0". A reply missing code or msg throws
     * a JSONException that is only printed, so the user then sees no toast.
     */
    public final void requestSmsCode(String mTickets,String mRandstr) {
        showLoading();
        String url = BaseNetWorkAllApi.APP_GetCode;
        EasyHttp.post(url)
                .params("loginname", et_phone.getText().toString())
                .params("ticket", mTickets)
                .params("andstr", mRandstr)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject object = new JSONObject(s);
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            if (code.equals("0")){//请求成功
                                // Cancels any countdown still running from an earlier request, so
                                // two timers never drive the same label.
                                if (codeTimer != null) {
                                    codeTimer.cancel();
                                }
                                // Counts down 60000 ms in 1000 ms steps, updating tv_get_code on
                                // each tick.
                                codeTimer = new CodeCountDownTimer(RegisterActivity.this,60000, 1000, tv_get_code);
                                codeTimer.start();
                            }
                            MainThreadUtils.showToastOnMainThread(msg);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }                    }
                });
    }

    /**
     * Sends the phone, the SMS code, the MD5 of the password and the invite code (an empty string
     * when that field is blank) to the register endpoint. On code "0" it goes straight on to
     * login(), which rereads the same fields, so the user does not sign in separately. The msg
     * toast appears after login() has only been started, because login runs asynchronously.
     */
    public final void register(){
        showLoadingWithMessage("注册中");
        String url = BaseNetWorkAllApi.APP_Register;
        EasyHttp.post(url)
                .params("phone",et_phone.getText().toString())
                .params("code", et_Code.getText().toString())
                .params("password", Md5Utils.md5(ed_password.getText().toString()))
                .params("invitationcode", etInviteCode.getText().toString())
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject object = new JSONObject(s);
                            String code = object.getString("code");
                            String msg = object.getString("msg");
                            if (code.equals("0")){//请求成功
                                login();
                            }
                            MainThreadUtils.showToastOnMainThread(msg);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Signs in with the phone and the MD5-hashed password using loginType "1", with the
     * access-token and timestamp options on the request. Here code is read with getInt, which also
     * accepts a numeric string such as "0". On success the whole reply is parsed again with Gson
     * into LoginUserBean; on any other code, only msg is toasted.
     */
    public final void login() {
        String pass = Md5Utils.md5(ed_password.getText().toString());
        showLoadingWithMessage("登录中");
        String url = BaseNetWorkAllApi.APP_login;
        EasyHttp.post(url)
                .params("loginname", et_phone.getText().toString())
                .params("password", pass)
                .params("loginType","1")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        new StringBuilder().append(s).append("==");

                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code==0){
                                LoginUserBean loginUserBean = new Gson().fromJson(s, LoginUserBean.class);
                                // Opens a new DAO session on the USER_DATA_BEAN database just for
                                // this write; the database is closed again right after the insert.
                                UserDataBeanDao userDao = DaoMaster.newDevSession(RegisterActivity.this.getBaseContext(), "USER_DATA_BEAN").getUserDataBeanDao();
                                UserDataBean userDataBean = new UserDataBean();
                                userDataBean.setStates(1);
                                // Each field is copied as "" + value, so a null getter result is
                                // stored as the text "null" rather than as null.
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
                                // states is taken from the server's user here, replacing the 1 set
                                // above.
                                userDataBean.setStates(loginUserBean.getData().getUser().getStates());
                                userDataBean.setTeenagers("" + loginUserBean.getData().getUser().getTeenagers());
                                userDataBean.setUsercode("" + loginUserBean.getData().getUser().getUsercode());
                                userDataBean.setYinpinzb("" + loginUserBean.getData().getUser().getYinpinzb());
                                // These fields are copied with their own types, without the string
                                // conversion.
                                userDataBean.setUserId(loginUserBean.getData().getUser().getId());
                                userDataBean.setTengxuncode(loginUserBean.getData().getUser().getTengxuncode());
                                userDataBean.setFansnum(loginUserBean.getData().getUser().getFansnum());
                                userDataBean.setLat("" + loginUserBean.getData().getUser().getLat());
                                userDataBean.setLon("" + loginUserBean.getData().getUser().getLon());
                                userDataBean.setIswanshan(loginUserBean.getData().getUser().getIswanshan());
                                // insertOrReplace writes the row, replacing any existing row that
                                // has the same key.
                                userDao.insertOrReplace(userDataBean);
                                userDao.getDatabase().close();
                                // Keeps the token under the "token" key in shared preferences, as
                                // well as in the database row.
                                SharedPreferencesUtils.saveString(RegisterActivity.this, "token",loginUserBean.getData().getToken());//存取token
                                // An Iswanshan value of 2 sends the user to
                                // PerfecttheinformationActivity, and any other value to
                                // MainActivity. finish() in both branches removes the register
                                // screen from the back stack.
                                if (loginUserBean.getData().getUser().getIswanshan() == 2) {
                                    startActivity(new Intent(RegisterActivity.this, PerfecttheinformationActivity.class));
                                    finish();
                                } else {
                                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                                    finish();
                                }

                            }else {
                                MainThreadUtils.showToastOnMainThread(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it cannot keep updating tv_get_code after the activity is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
