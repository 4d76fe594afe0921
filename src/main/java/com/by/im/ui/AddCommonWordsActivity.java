/*
 * Lets the user type one custom phrase and posts it to the server as the "content" parameter.
 * initView binds the title bar and input views. It wires the back button to close the screen and
 * the right-hand button to check for empty input before calling addWord. A text watcher keeps a
 * counter of the trimmed length against 30. When the server replies with code 0, the screen
 * returns RESULT_OK to its caller and closes; any other code shows the server's msg and leaves the
 * screen open.
 */
package com.by.im.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.StatusBarUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

//增加常用语页面
public class AddCommonWordsActivity extends BaseActivity {
    public RelativeLayout backLayout;
    public TextView titleView;
    public TextView rightTextView;
    public RelativeLayout rightLayout;
    public EditText editText;
    public TextView textNumView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_common_words;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        // Lays content out under the status bar and asks for dark status-bar icons, which suits
        // the white status bar set on the next line.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        backLayout = findViewById(R.id.rlBack);
        titleView = findViewById(R.id.tv_title);
        rightTextView = findViewById(R.id.tilt_right_tv);
        rightLayout = findViewById(R.id.rlRight);
        editText = findViewById(R.id.edit_commit);
        textNumView = findViewById(R.id.tv_textNum);

        titleView.setText("自定义常用语");

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check uses the raw text, so whitespace-only input passes here, while
                // the counter below shows its trimmed length as 0/30.
                if (TextUtils.isEmpty(editText.getText().toString())){
                    ToastUtil.toastShortMessage("请输入内容");
                    return;
                }
                addWord();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length, so "  ab " shows "2/30". The toast appears
                // only when the trimmed length is exactly 30, and it repeats on every edit that
                // leaves the length at 30.
                String string=s.toString().trim();
                if (string.length()>0){
                    if (string.length()==30){
                        ToastUtil.toastShortMessage("最多输入30字");
                    }
                    textNumView.setText(string.length()+"/30");
                }else{
                    textNumView.setText("0/30");
                }
            }
        });
    }

    @Override
    public void initData() {

    }


    //添加常用语
    public final void addWord() {
        // Sends the untrimmed text. Success is judged by the JSON "code" field; optInt returns 0
        // when "code" is missing, so a body without it counts as success.
        EasyHttp.post(BaseNetWorkAllApi.APP_EXPRESSIONSADD)
                .params("content",editText.getText().toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            int code=jsonObject.optInt("code");
                            if(code==0){
                                ToastUtil.toastShortMessage("添加成功");
                                setResult(RESULT_OK);
                                finish();
                            }else{
                                ToastUtil.toastShortMessage(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON only prints a stack trace: no toast is
                            // shown and the screen stays open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Appending "" turns a null exception message into the text "null" before
                        // it is shown.
                        ToastUtil.toastShortMessage(e.getMessage()+"");
                    }
                });
    }

}
