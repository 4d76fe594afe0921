package com.torteren.secondmoveliveproject.activity.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

/**
 * The sign-in entry shown when a session ends (logout from the profile screens, an expired
 * token). "tvLogin" opens the account login ({@link LoginActivity}), the phone icon the SMS-code
 * login ({@link PhoneCodeLoginActivity}); both need the agreement box ticked first. The QQ and
 * WeChat icons need those apps' sign-in SDKs, which this build doesn't have, so they only say so.
 * The two agreement links open in {@link WebViewActivity}. Back leaves the app (there is no
 * signed-in screen to return to).
 */
public class QuickLoginActivity extends BaseActivity {

    public static final String NEED_AGREEMENT = "请先勾选用户和隐私协议";
    public static final String THIRD_PARTY_UNAVAILABLE = "暂不支持该登录方式，请使用手机号登录";

    TextView tvLogin;
    ImageView ivQQ;
    ImageView ivPhone;
    ImageView ivWechat;
    CheckBox chckBox;
    TextView tvYonghu;
    TextView tvYinsi;
    LinearLayout llContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvLogin) {
            if (agreed()) startActivity(new Intent(this, LoginActivity.class));
        } else if (id == R.id.ivPhone) {
            if (agreed()) startActivity(new Intent(this, PhoneCodeLoginActivity.class));
        } else if (id == R.id.ivQQ || id == R.id.ivWechat) {
            if (agreed()) Toast.makeText(this, THIRD_PARTY_UNAVAILABLE, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.tv_yonghu) {
            openPage(BaseNetWorkAllApi.HTML_USER_AGREEMENT, "用户协议");
        } else if (id == R.id.tv_yinsi) {
            openPage(BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT, "隐私政策");
        }
    }

    private boolean agreed() {
        if (chckBox != null && chckBox.isChecked()) return true;
        Toast.makeText(this, NEED_AGREEMENT, Toast.LENGTH_SHORT).show();
        return false;
    }

    private void openPage(String url, String title) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishAffinity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
