/*
 * Lets the user edit a nickname and save it to the server. A text watcher keeps a character
 * counter and the style of the title-bar save button in step with the input. A click on save
 * ignores an empty field and otherwise calls submitNickname, which posts the trimmed text. On a
 * zero response code the trimmed nickname goes back to the caller as the "Result" extra with
 * RESULT_OK, and the screen closes.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.annotation.SuppressLint;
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
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AmentNameActivity extends BaseActivity {


    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;
    @BindView(R.id.edit_commit)
    EditText edit_commit;
    @BindView(R.id.tv_word_number)
    TextView tvWordNumber;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ament_name;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        applyStatusBarModeAgain(true);
        setTitleBar("设置昵称", "", true);

        tilt_right_tv.setText("保存");
        tilt_right_tv.setVisibility(View.VISIBLE);
        // This starting style is the same one the watcher applies to an empty field, so the button
        // looks inactive until the first character is typed.
        tilt_right_tv.setBackgroundResource(R.drawable.bg_edit_profile_voice_describe_background);
        tilt_right_tv.setTextColor(getResources().getColor(R.color.white_45));

        edit_commit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The counter shows the raw length against a fixed 8, so "abc" gives "3/8".
                // Nothing here stops input past 8 characters, so any cap must come from the
                // layout.
                tvWordNumber.setText(str.length() + "/8");

                // The check uses untrimmed text, so a single space already switches the button to
                // its active style.
                if (TextUtils.isEmpty(str)) {
                    tilt_right_tv.setBackgroundResource(R.drawable.bg_edit_profile_voice_describe_background);
                    tilt_right_tv.setTextColor(getResources().getColor(R.color.white_45));
                } else {
                    tilt_right_tv.setBackgroundResource(R.drawable.bg_ament_name_btn_background);
                    tilt_right_tv.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * 修改昵称
     */
    public final void submitNickname() {

        // Both callbacks below dismiss this loading indicator, so it clears whether the request
        // succeeds or fails.
        showLoading();

        // Sends the trimmed nickname, and the result Intent below carries the same trimmed text.
        EasyHttp.post(BaseNetWorkAllApi.APP_upnick)
                .params("nick", edit_commit.getText().toString().trim())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject object = new JSONObject(s);
                    // getInt throws JSONException if code is missing or not numeric. In that case
                    // nothing is toasted and the screen stays open.
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 0){
                        // The field is read again when the response arrives, so any edit made
                        // during the request is what the caller receives.
                        setResult(RESULT_OK,new Intent().putExtra("Result",edit_commit.getText().toString().trim()));
                        finish();
                    }
                    // The server's msg is toasted for success and failure codes alike. On success
                    // this happens after finish() has been requested.
                    ToastUtils.showToastOnMainThread(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clicks reach this method through the binding class's debouncing listener.
     */
    @OnClick({R.id.tilt_right_tv})
    public void tilt_right_tv() {
        // Only emptiness is checked here, before any trimming. A text of only spaces therefore
        // passes and is sent as an empty nickname.
        if (TextUtils.isEmpty(edit_commit.getText().toString())) {
            return;
        }
        submitNickname();
    }
}
