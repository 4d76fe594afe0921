/*
 * Shows one of two rule texts, chosen by the "tag" intent extra. "charge" loads the charm
 * agreement and sets a matching title; any other value loads the invite rules. The response's HTML
 * is rendered into the rule view, and the back button closes the activity.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteRuleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRule)
    TextView tvRule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_rule;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated views and the back-button click after super.onCreate has set up the
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        // tag is read here and again in the callback, so the same value picks both the endpoint
        // and the response key.
        String tag = getIntent().getStringExtra("tag");
        String url;
        if (tag.equals("charge")){
            url = BaseNetWorkAllApi.APP_CHARMGREEMENT;
            tvTitle.setText("如何提升圈值");
        }else {
            url = BaseNetWorkAllApi.APP_INVITEGREEMENT;
            tvTitle.setText("邀请规则");
        }

        EasyHttp.post(url).execute(new SimpleCallBack<String>() {
            public String content;
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt returns 0 when code is absent, so a response without a code is
                    // treated as success.
                    if (jsonObject.optInt("code") == 0) {
                        if (tag.equals("charge")){
                            // The data key matches the endpoint chosen above; optString returns a
                            // default value rather than throwing when the key is absent.
                            content = jsonObject.optJSONObject("data").optString("charmgreement");
                        }else {
                            content = jsonObject.optJSONObject("data").optString("invitegreement");
                        }
                        RichText.fromHtml(content).into(tvRule);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });

    }

    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }

    @Override
    public void initData() {

    }
}
