/*
 * Shows the app's version text and two rows that open the user agreement and privacy policy pages
 * in WebViewActivity, passing each page's URL and title as intent extras.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.yuban.ybapp.R;

public class AgreementSetActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tv_version;


    @Override
    public void initView() {
        // The version is a fixed string, not read from the package, so it changes only when this
        // literal is edited.
        tv_version.setText("V4.2.93");
    }

    @Override
    public void initData() {
        setTitleBar("协议", "", true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_set;
    }


    @OnClick(R.id.ll_yonghuxieyi)
    public void ll_yonghuxieyi() {
        //用户协议
        Intent intent = new Intent(this, WebViewActivity.class);
        // The url and title extras are the only data handed to WebViewActivity.
        intent.putExtra("url", BaseNetWorkAllApi.HTML_USER_AGREEMENT);
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    @OnClick(R.id.ll_yinsixieyi)
    public void ll_yinsixieyi() {
        //隐私协议
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT);
        intent.putExtra("title", "隐私协议");
        startActivity(intent);
    }
}
