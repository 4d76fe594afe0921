/*
 * Lets the user enter a payment password in a PwdEditText and submit it. tv_Commit rejects an
 * empty entry, shows a loading indicator and calls submitPayPassword. That method posts the
 * password with access-token and timestamp options. Both callbacks dismiss the indicator, and a
 * code of 0 closes the screen. The server's msg is shown as a toast whatever the code.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.view.PwdEditText;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONObject;

public class SetPayPassWordActivity extends BaseActivity {

    @BindView(R.id.et_PwdEditText)
    PwdEditText et_PwdEditText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pass_word;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // These calls only style the input: corner radius 30, spacing 10, and the same colour for
        // both the checked and default states.
        et_PwdEditText.setRound(30);
        et_PwdEditText.setSpace(10);
        et_PwdEditText.setcheckedColorColor(getResources().getColor(R.color.line_main_10_black));
        et_PwdEditText.setdefaultColorColor(getResources().getColor(R.color.line_main_10_black));
    }


    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }

    @OnClick(R.id.tv_Commit)
    public void tv_Commit() {

        // An empty entry stops here with a prompt, before showLoading, so no indicator is left
        // showing; the length of a non-empty entry is not checked.
        if (TextUtils.isEmpty(et_PwdEditText.getText().toString())) {
            MainThreadUtils.showToastOnMainThread("请输入支付密码");
            return;
        }

        showLoading();

        submitPayPassword();
    }

    public final void submitPayPassword() {
        EasyHttp.post(BaseNetWorkAllApi.APP_savezhifu)
                .params("password", et_PwdEditText.getText().toString())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt and getString throw when a key is missing; the catch then
                            // only prints the trace, so a malformed reply shows no toast after the
                            // indicator is dismissed.
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                String msg = jsonObject.getString("data");
                                finish();
                            }
                            // This also runs after finish() on success, so the server's message
                            // still appears as a toast while the screen closes.
                            MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread("" + e.getMessage());
                    }
                });

    }
}
