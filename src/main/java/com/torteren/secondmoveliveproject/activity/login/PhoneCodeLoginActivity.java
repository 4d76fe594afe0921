/*
 * Runs a login screen for a phone number and a texted code. The user types a number and ticks the
 * agreement box, and tapping the get-code view calls LoginViewModel.sendCode. The LiveData
 * observers set up in initData route the reply to onSendCodeResult, which on code 0 opens
 * GetCodeActivity with the number and closes this screen. A separate login-result observer runs
 * initHttp and onLoginSuccess on code 0. Other taps go back, open account login or registration,
 * or show the user and privacy agreements in WebViewActivity.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import viewmodel.LoginViewModel;

public class PhoneCodeLoginActivity extends BaseActivity {

    /**
     * The annotated fields below are filled by ButterKnife.bind in onCreate and are null until
     * then.
     */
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
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvAccountLogin)
    TextView tvAccountLogin;
    @BindView(R.id.chckBox)
    CheckBox chckBox;
    @BindView(R.id.tv_yonghu)
    TextView tvYonghu;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    /**
     * Created in initData; the get-code branch of onClick calls it, so that branch depends on
     * initData having run.
     */
    public LoginViewModel loginViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) searches the activity's current content view, so it must follow
        // whatever call sets that layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        loginViewModel = new LoginViewModel();
        // With this activity as lifecycle owner, results are delivered only while it is active,
        // and observation stops once it is destroyed.
        loginViewModel.getSendCodeResult().observe(this, wrapperBean -> {
            onSendCodeResult(wrapperBean);
        });
        loginViewModel.getLoginResult().observe(this, wrapperBean -> {
            onLoginResult(wrapperBean);
        });
    }

    /**
     * Code 0 counts as success; any other code shows msg as a toast and leaves the user on this
     * screen to try again.
     */
    private void onSendCodeResult(WrapperBean wrapperBean){
        if (wrapperBean.code == 0) {

            // The phone extra is read from etAccount when the reply arrives, so any edits made
            // while the request was pending are what GetCodeActivity receives.
            startActivity(new Intent(PhoneCodeLoginActivity.this, GetCodeActivity.class)
                    .putExtra("ticket", "ticket")
                    .putExtra("randstr", "randstr")
                    .putExtra("phone", etAccount.getText().toString())
                    .putExtra("type", "codeLogin"));
            // Finishing removes this screen from the back stack, so backing out of GetCodeActivity
            // does not return here.
            finish();

        } else {
            MainThreadUtils.showToastOnMainThread(wrapperBean.msg);
        }
    }

    /**
     * On code 0, initHttp runs before loginViewModel.onLoginSuccess; on any other code, only msg
     * is shown.
     */
    private void onLoginResult(WrapperBean wrapperBean){
        if (wrapperBean.code == 0) {
            initHttp();
            loginViewModel.onLoginSuccess();
        } else {
            MainThreadUtils.showToastOnMainThread(wrapperBean.msg);
        }
    }

    @Override
    public void initView() {
        // setFlags replaces all paint flags with the underline flag, which also clears
        // anti-aliasing, so anti-aliasing is switched back on right after.
        tvYonghu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvYonghu.getPaint().setAntiAlias(true);
        tvYinsi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvYinsi.getPaint().setAntiAlias(true);

        // The get-code button looks active only for an 11-digit number with the agreement checked
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: a 12-character entry with the box ticked gets the select shape, while a
                // 10-character entry gets the unselect shape whatever the box shows.
                String phone = etAccount.getText().toString();
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11){
                    if(chckBox.isChecked()){
                        tvGetCode.setBackgroundResource(R.drawable.login_bt_select_shape);
                    } else {
                        tvGetCode.setBackgroundResource(R.drawable.login_bt_unselect_shape);
                    }
                } else {
                    tvGetCode.setBackgroundResource(R.drawable.login_bt_unselect_shape);
                }
            }
        });
        // The same length-and-checkbox rule runs here so that ticking or unticking the box updates
        // the button without waiting for a text change; isChecked is the new state.
        chckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                String phone = etAccount.getText().toString();
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11 && isChecked){
                    tvGetCode.setBackgroundResource(R.drawable.login_bt_select_shape);
                } else {
                    tvGetCode.setBackgroundResource(R.drawable.login_bt_unselect_shape);
                }
            }
        });
    }



    /**
     * All the listed ids share this one handler, which dispatches on the view id; an id with no
     * case, such as chckBox, leaves the switch with nothing done.
     */
    @OnClick({R.id.rl_back, R.id.tvGetCode, R.id.tvAccountLogin, R.id.chckBox, R.id.tv_yonghu, R.id.tv_yinsi, R.id.tvRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvAccountLogin:
                startActivity(new Intent(PhoneCodeLoginActivity.this, LoginActivity.class));
                break;
            case R.id.tvGetCode:
                // The tap checks only that the field is non-empty and the box is ticked; the
                // 11-character rule in initView changes only the background.
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入手机号码");
                    return;
                }
                if (!chckBox.isChecked()) {
                    MainThreadUtils.showToastOnMainThread("请先勾选用户和隐私协议");
                    return;
                }
                // The reply is not returned here but delivered to onSendCodeResult through the
                // observer registered in initData.
                loginViewModel.sendCode(PhoneCodeLoginActivity.this, etAccount.getText().toString(), "");
                break;
            case R.id.tvRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_yonghu:
                // Both agreement links open WebViewActivity with a url extra and a title extra;
                // only the url constant and the title text differ.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", BaseNetWorkAllApi.HTML_USER_AGREEMENT);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.tv_yinsi:
                Intent privacyIntent = new Intent(this, WebViewActivity.class);
                privacyIntent.putExtra("url", BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT);
                privacyIntent.putExtra("title", "隐私协议");
                startActivity(privacyIntent);
                break;
        }
    }
}
