/*
 * Shows the authentication-rules screen. initData sets a fixed title. initView posts a request for
 * the agreement and renders the returned HTML into tvRule. The back view closes the activity.
 * Views are bound through ButterKnife in onCreate.
 */
package com.torteren.secondmoveliveproject.activity.mine.auth;

import android.os.Bundle;
import android.view.View;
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

import org.json.JSONException;
import org.json.JSONObject;

public class AuthRuleActivity extends BaseActivity {
  @BindView(R.id.tvRule) TextView tvRule;
  @BindView(R.id.tv_title) TextView tvTitle;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the views it looks up must already be in the activity's
    // content view by then.
    ButterKnife.bind(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_auth_rule;
  }

  @Override
  public void initData() {
    tvTitle.setText("认证问题");
  }

  @Override
  public void initView() {
    EasyHttp.post(BaseNetWorkAllApi.APP_AUTHAGREEMENT).execute(new SimpleCallBack<String>() {
      @Override
      public void onSuccess(String s) {
        try {
          JSONObject object = new JSONObject(s);
          // Only a response whose code is 0 is rendered. Any other code, or a body that fails to
          // parse, leaves tvRule as it was.
          if (object.optInt("code") == 0) {
            JSONObject data = object.optJSONObject("data");
            // Render the agreement text as rich text into the rule view
            com.zzhoujay.richtext.RichText.fromHtml(data.optString("authagreement")).into(AuthRuleActivity.this.tvRule);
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

  @OnClick({R.id.rl_back}) public void onClick(View view) {
    // rl_back is the only id bound to this handler, so this check passes for every click that
    // reaches it.
    if (view.getId() == R.id.rl_back){
      finish();
    }
  }
}
