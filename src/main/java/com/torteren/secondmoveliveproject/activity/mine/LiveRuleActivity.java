/*
 * Shows one of three rule texts, chosen by the "tag" intent extra. initView sets a fixed title and
 * picks an endpoint for that tag, then posts to the endpoint. On a success response it renders the
 * HTML "text" field of the "data" object into tvRule. Tapping the back row closes the screen.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRuleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvRule)
    TextView tvRule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_rule;
    }

    @Override
    public void initView() {
        // A missing extra gives null, and "1".equals(null) is false, so null, "3" or any other
        // value all fall through to the management-rule branch.
        String tag = getIntent().getStringExtra("tag");

        String url;
        if ("1".equals(tag)) {
            tv_title.setText("小众搭子平台行为规范");
            url = BaseNetWorkAllApi.APP_PLATFORMCONDUCTSTANDARD;
        } else if ("2".equals(tag)) {
            tv_title.setText("小众搭子直播开通服务协议");
            url = BaseNetWorkAllApi.APP_LIVESERVICEAGREEMENT;
        } else {
            tv_title.setText("小众搭子直播管理规则");
            url = BaseNetWorkAllApi.APP_LIVEMANAGEMENTSTANDARD;
        }
        // The post is asynchronous, so tvRule stays empty until onSuccess runs; an error leaves it
        // empty.
        EasyHttp.post(url)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt returns 0 when "code" is absent, so a body without "code" is
                            // also treated as success.
                            if (jsonObject.optInt("code") == 0) {
                                JSONObject object = jsonObject.optJSONObject("data");
                                String text = object.optString("text");

                                // Html.fromHtml turns the server's markup into styled text rather
                                // than showing raw tags.
                                tvRule.setText(Html.fromHtml(text));
                            }
                        } catch (JSONException e) {
                            // A body that isn't valid JSON is only logged, and the rule text stays
                            // blank.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
