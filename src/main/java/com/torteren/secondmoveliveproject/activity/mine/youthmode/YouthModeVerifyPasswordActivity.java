/*
 * Screen where the user types the youth-mode password to turn that mode off. initView watches the
 * password input, and once the entry is complete closeYouthMode posts an MD5 hash of it to the
 * close endpoint. A reply with code 0 sets result code 10 and finishes the screen, which tells the
 * calling screen the mode was closed. The msg field of every parsed reply is shown as a toast, and
 * a network error shows the exception message.
 */
package com.torteren.secondmoveliveproject.activity.mine.youthmode;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class YouthModeVerifyPasswordActivity extends BaseActivity {

    @BindView(R.id.getCodeTv)
    MNPasswordEditText getCodeTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youth_mode_verify_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds getCodeTv and the rl_back click handler to the views of the layout returned by
        // getLayoutId.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getCodeTv.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean complete) {
                // Only a complete entry sends a request; partial input is ignored.
                if (complete) {
                    YouthModeVerifyPasswordActivity.this.closeYouthMode(text);
                }
            }
        });
    }

    /**
     * 关闭青少年模式
     */
    public final void closeYouthMode(String pass) {
        EasyHttp.post(BaseNetWorkAllApi.APP_YOUTH_MODE_CLOSE)
                .params("pass", Md5Utils.md5(pass))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.toastShortMessage(e.getMessage());

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // optInt returns 0 when code is absent, so a reply with no code field
                            // counts as success and closes the screen.
                            int code = object.optInt("code");
                            if (code == 0) {
                                // The caller gets 10 as the resultCode in its activity result once
                                // this screen finishes.
                                setResult(10);
                                finish();
                            }
                            ToastUtil.toastShortMessage(object.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
