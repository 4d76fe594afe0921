/*
 * Lets the user edit one short text, posts it to the server as the user's signature, and hands the
 * saved text back to the calling screen. initView attaches a text watcher that keeps a counter out
 * of 50 up to date and switches the save button's look between empty and non-empty input. initData
 * reads the "type" extra only to pick the title, and then shows the save button. Tapping save
 * ignores whitespace-only input and calls submitSignature, which sends the same request for every
 * type. On code 0 it returns the text as the "Result" extra and closes the screen.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class EditQianMingActivity extends BaseActivity {

    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;

    @BindView(R.id.edit_commit)
    EditText edit_commit;

    @BindView(R.id.tv_textNum)
    TextView tv_textNum;  //限制字数

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_qian_ming;
    }

    @Override
    public void initView() {
        applyStatusBarModeAgain(true);
        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means leading and trailing spaces are not counted: "  ab " shows
                // "2/50". The toast fires only when the trimmed length is exactly 50, and nothing
                // here stops the user from typing further.
                String scmText = s.toString().trim();
                if (scmText.length() > 0) {
                    if (scmText.length() == 50) {
                        MainThreadUtils.showToastOnMainThread("最多输入50字");
                    }
                    tv_textNum.setText(scmText.length() + "/50");
                } else {
                    tv_textNum.setText("0/50");
                }

                // The same trimmed-empty test is used by the click handler, so the dimmed style
                // always marks input that would not be submitted.
                if (TextUtils.isEmpty(scmText)) {
                    tilt_right_tv.setBackgroundResource(R.drawable.bg_edit_profile_voice_describe_background);
                    tilt_right_tv.setTextColor(getResources().getColor(R.color.white_45));
                } else {
                    tilt_right_tv.setBackgroundResource(R.drawable.bg_ament_name_btn_background);
                    tilt_right_tv.setTextColor(getResources().getColor(R.color.white));
                }

            }
        });
    }

    @Override
    public void initData() {
        // Callers must pass a "type" extra, because a missing extra gives null and the equals
        // calls would throw. Any value other than the three listed leaves setTitleBar uncalled.
        String type = getIntent().getStringExtra("type");
        if (type.equals("singer")){
            setTitleBar("个性签名","",true);
        }else if (type.equals("family_name")){
            setTitleBar("家族名称","",true);
        }else if (type.equals("family_noticy")){
            setTitleBar("家族公告","",true);
        }

        tilt_right_tv.setText("保存");
        tilt_right_tv.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tilt_right_tv})
    public void tilt_right_tv() {
        // This check uses the trimmed text, like the button style. Whitespace-only input is not
        // submitted.
        if (TextUtils.isEmpty(edit_commit.getText().toString().trim())) {
            return;
        }
        submitSignature();
    }

    public final void submitSignature() {
        // The loading indicator is dismissed in both callbacks, so every request ends with it
        // hidden.
        showLoading();
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_upmysign)
                .params("mysign", edit_commit.getText().toString()).accessToken(true).timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String response) {
                dismissLoading();
                try {
                    JSONObject jo = new JSONObject(response);
                    // getInt and getString throw when a key is absent, and the catch below
                    // swallows that. In that case no toast appears and the screen stays open.
                    int code = jo.getInt("code");
                    String msg = jo.getString("msg");
                    if (code == 0) {
                        // The caller receives the untrimmed text exactly as it was sent.
                        setResult(RESULT_OK, new Intent().putExtra("Result", edit_commit.getText().toString()));
                        finish();
                    }
                    // The server message is shown both on success and on non-zero codes.
                    MainThreadUtils.showToastOnMainThread(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
