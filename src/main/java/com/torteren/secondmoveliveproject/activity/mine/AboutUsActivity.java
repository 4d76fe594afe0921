package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.yuban.ybapp.R;

/**
 * "关于我们" (from SettingActivity and FeedBackHelpActivity): the app's icon, name and version,
 * with links to the user agreement and privacy policy (web pages) and to ContactUsActivity.
 */
public class AboutUsActivity extends AppCompatActivity {

    /** The web page screen, opened by name with extras url and title as its other callers do. */
    private static final String WEB_SCREEN = "com.torteren.secondmoveliveproject.activity.home.WebViewActivity";

    public TextView tvVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.tv_about_back).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.iv_about_logo)).setImageResource(R.mipmap.ic_launcher);
        ((TextView) findViewById(R.id.tv_about_name)).setText(R.string.app_name);
        tvVersion = findViewById(R.id.tv_about_version);
        tvVersion.setText("版本号 V" + versionName());
        findViewById(R.id.tv_about_user_agreement).setOnClickListener(v ->
                openWeb(BaseNetWorkAllApi.HTML_USER_AGREEMENT, "用户协议"));
        findViewById(R.id.tv_about_privacy).setOnClickListener(v ->
                openWeb(BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT, "隐私政策"));
        findViewById(R.id.tv_about_contact).setOnClickListener(v ->
                startActivity(new Intent(this, ContactUsActivity.class)));
    }

    /** The installed version name, or "1.0" when it cannot be read. */
    public String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName == null ? "1.0" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0";
        }
    }

    private void openWeb(String url, String title) {
        Intent intent = new Intent().setClassName(this, WEB_SCREEN);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
