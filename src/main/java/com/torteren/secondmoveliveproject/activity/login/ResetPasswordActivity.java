/*
 * Lets the user set a new password after verification. The phone number, SMS code, ticket and
 * randstr arrive as Intent extras, and the screen collects the new password twice. Text watchers
 * on both fields keep phoneFilled and passwordFilled current and restyle the submit button, while
 * the click handler still does its own validation. A valid pair is sent as an MD5 hash, together
 * with the stored extras, to the APP_zhaohui_pass endpoint, and the screen closes when the server
 * returns code "0".
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ivHidePwd1)
    ImageView ivHidePwd1;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ivHidePwd2)
    ImageView ivHidePwd2;
    @BindView(R.id.tv_goZhuche)
    TextView tvGoZhuche;

    /**
     * Whether the first field currently shows its text in clear; the flHidePwdLayout1 tap toggles
     * it, and pwdVisible2 does the same for the second field.
     */
    public boolean pwdVisible1 = false;

    public boolean pwdVisible2 = false;

    /**
     * Each flag is true when its field holds any text; both must be true for the selected button
     * style.
     */
    public boolean passwordFilled,phoneFilled;

    /**
     * Copied from the launching Intent in initView and sent unchanged with the reset; each is null
     * if its extra was absent.
     */
    public String phone;
    public String code;
    public String ticket;
    public String randStr;


    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData() {
        applyStatusBarModeAgain(true);
    }

    @Override
    public void initView() {
        //获取参数
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        ticket = getIntent().getStringExtra("ticket");
        randStr = getIntent().getStringExtra("randstr");

        // etPhone holds the first new-password entry, since the submit handler reads the password
        // from it. Its watcher sets phoneFilled only on emptiness, so a single space counts as
        // filled.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = etPhone.getText().toString();
                phoneFilled = !TextUtils.isEmpty(content);
                updateLoginButton();
            }
        });
        // Mirrors the first watcher for the confirmation field, updating passwordFilled and then
        // the button style.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = etPassword.getText().toString();
                passwordFilled = !TextUtils.isEmpty(content);
                updateLoginButton();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.flHidePwdLayout1, R.id.flHidePwdLayout2, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.flHidePwdLayout1:
                // Each tap switches between masked and visible input and swaps the eye icon to
                // match. Each field keeps its own flag, so the two toggles are independent.
                if (pwdVisible1) {
                    pwdVisible1 = false;
                    ivHidePwd1.setImageResource(R.drawable.pwd_close);
                    etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    pwdVisible1 = true;
                    ivHidePwd1.setImageResource(R.drawable.pwd_open);
                    etPhone.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.flHidePwdLayout2:
                if (pwdVisible2) {
                    pwdVisible2 = false;
                    ivHidePwd2.setImageResource(R.drawable.pwd_close);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    pwdVisible2 = true;
                    ivHidePwd2.setImageResource(R.drawable.pwd_open);
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_login:
                //请求重设密码接口
                String password = etPhone.getText().toString();
                String confirmPassword = etPassword.getText().toString();

                // The new password comes from etPhone and the confirmation from etPassword. Checks
                // run in order: non-empty, 6 to 20 characters, confirmation non-empty,
                // confirmation equal. For example, "abc12" fails the length rule, and "abc123"
                // with "abc124" fails the match.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.toastShortMessage("请输入密码");
                } else if (password.length() < 6 || password.length() > 20) {
                    ToastUtil.toastShortMessage("密码为6-20位字符");
                } else {
                    if (TextUtils.isEmpty(confirmPassword)) {
                        ToastUtil.toastShortMessage("请再次输入密码");
                    } else if (!confirmPassword.equals(password)) {
                        ToastUtil.toastShortMessage("两次密码输入不一致");
                    } else {
                        //请求重设密码接口
                        resetPassword(password);
                    }
                }
                break;
        }
    }

    /**
     * Sends the phone, ticket, randstr, SMS code and the MD5 of the new password, with the
     * access-token and timestamp options. Code "0" closes the screen, and msg is toasted in every
     * reply that parses. A reply without code or msg only prints the JSONException.
     */
    public final void resetPassword(String password) {
        String url = BaseNetWorkAllApi.APP_zhaohui_pass;
        PostRequest request = EasyHttp.post(url);
        request.params("loginname", phone)
                .params("ticket", ticket)
                .params("andstr", randStr)
                .params("code", code)
                .params("password", Md5Utils.md5(password))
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
                            String code = object.getString("code");
                            String msg = object.getString("msg");

                            if (code.equals("0")) {//请求成功
                                finish();
                            }
                            MainThreadUtils.showToastOnMainThread(msg);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind resolves the @BindView fields and @OnClick ids against the activity's
        // views, so it has to come after super.onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only swaps the background drawable; the button stays clickable, so the checks in onClick are
     * what actually guard the request.
     */
    public final void updateLoginButton() {
        if (phoneFilled&&passwordFilled){
            tvLogin.setBackgroundResource(R.drawable.login_bt_select_shape);
        }else {
            tvLogin.setBackgroundResource(R.drawable.login_bt_unselect_shape);
        }
    }

}
