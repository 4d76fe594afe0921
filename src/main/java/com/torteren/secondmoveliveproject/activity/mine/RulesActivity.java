/*
 * Shows a rules page whose text comes from the server. The view fields are filled by
 * RulesActivity_ViewBinding before initView reads them. initView sets the title and immediately
 * posts the agreement request. The success callback renders the returned HTML into tvRule, while a
 * network error shows a short toast. A click on the back button closes the screen.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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

public class RulesActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvRule)
    TextView tvRule;


    @Override
    public int getLayoutId() {
        return R.layout.activity_rules;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tv_title.setText("文明上网公约");

        // Fetching starts only after the title is set; tvRule must already be bound because the
        // callback writes into it.
        loadAgreement();

    }

    public final void loadAgreement() {


        EasyHttp.post(BaseNetWorkAllApi.APP_WMAGREEMENT)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // Only code 0 updates the text; any other code leaves tvRule unchanged
                            // and shows no message, unlike a network failure.
                            if (code == 0) {
                                JSONObject msg = jsonObject.optJSONObject("data");
                                String text = msg.optString("text");
                                // Html.fromHtml parses the server string as markup, so its tags
                                // become styling rather than literal characters.
                                tvRule.setText(Html.fromHtml(text));

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(RulesActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        // The binding attaches this handler only to rl_back, so the check passes for every call
        // that comes from it.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }
}
