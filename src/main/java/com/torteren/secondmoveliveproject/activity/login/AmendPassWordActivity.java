/*
 * Lets a signed-in user change their password. The commit handler checks that the old, new and
 * confirmation fields are filled and that the two new entries match. submitPassword then posts all
 * three as MD5 digests, with an access token and a timestamp. The code in the server's reply
 * decides whether the screen closes, and the reply's msg is toasted either way.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AmendPassWordActivity extends BaseActivity {

    /**
     * Old-password input. The binding class fills this field, and the other input fields, before
     * it attaches any click listener.
     */
    @BindView(R.id.et_phone_pass)
    EditText et_phone_pass;
    @BindView(R.id.et_newPassWordOne)
    EditText et_newPassWordOne;
    @BindView(R.id.et_newPassWordTwo)
    EditText et_newPassWordTwo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_amend_pass_word;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.rl_back)
    public void rl_back(){
        finish();
    }

    @OnClick(R.id.tv_Commit)
    public void tv_Commit(){
        // The checks run in field order and stop at the first failure, so each tap shows at most
        // one toast. Nothing is trimmed, so input made only of spaces counts as filled.
        if (TextUtils.isEmpty(et_phone_pass.getText().toString())){
            MainThreadUtils.showToastOnMainThread("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(et_newPassWordOne.getText().toString())){
            MainThreadUtils.showToastOnMainThread("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(et_newPassWordTwo.getText().toString())){
            MainThreadUtils.showToastOnMainThread("请确认密码");
            return;
        }
        // The raw strings are compared exactly, so a trailing space in one field makes the two
        // entries differ.
        if (!et_newPassWordOne.getText().toString().equals(et_newPassWordTwo.getText().toString())){
            MainThreadUtils.showToastOnMainThread("两次密码不相同");
            return;
        }
        submitPassword();
    }
    public final void submitPassword(){
        // Both callbacks dismiss the loading indicator, and onSuccess does so before parsing, so a
        // malformed reply still clears it.
        showLoading();
        // All three values are hashed on the device, so the server receives digests rather than
        // the typed text. The confirmation is sent as well, even though it was already checked
        // equal.
        EasyHttp.post(BaseNetWorkAllApi.APP_user_xiugai)
                .params("password", Md5Utils.md5(et_phone_pass.getText().toString()))
                .params("newpassword",Md5Utils.md5(et_newPassWordOne.getText().toString()))
                .params("surepassword",Md5Utils.md5(et_newPassWordTwo.getText().toString()))
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Code "0" closes the screen. Any other code keeps it open for a
                            // retry, and in both cases the server's msg is toasted.
                            if (code.equals("0")) {
                                finish();
                            }
                            MainThreadUtils.showToastOnMainThread(msg);
                        } catch (JSONException e) {
                            // A malformed reply is only logged: no toast appears and the screen
                            // stays open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }
                });

    }
}
