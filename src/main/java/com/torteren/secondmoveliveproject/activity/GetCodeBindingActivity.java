/*
 * Verifies a phone number for binding. initView reads the "phone" extra and requests a code
 * straight away. A successful request starts a 60-second countdown on tvTime and shows the target
 * number. Once the code box reports complete input, the code and number are posted to the bind
 * endpoint, and the screen closes on success. Tapping tvTime repeats the request, and onDestroy
 * cancels the stored countdown so it stops updating tvTime.
 */
package com.torteren.secondmoveliveproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.CodeCountDownTimer;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCodeBindingActivity extends BaseActivity {
    @BindView(R.id.tilt_left_img)
    ImageView tiltLeftImg;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tilt_right_img)
    ImageView tiltRightImg;
    @BindView(R.id.tilt_right_tv)
    TextView tiltRightTv;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rlShareBlack)
    RelativeLayout rlShareBlack;
    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rlMoreOnclick;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.getCodeTv)
    MNPasswordEditText getCodeTv;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    /**
     * Read from the intent in initView just before the first code request; both network calls send
     * it.
     */
    public String phoneNumber;
    /**
     * Replaced on each successful code request; onDestroy cancels only the instance held here.
     */
    public CodeCountDownTimer countDownTimer;
    public String getCodeUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_code_binding_show;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the rl_back and tvTime click handlers through
        // the matching view-binding class.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        phoneNumber = getIntent().getStringExtra("phone");
        requestCode();
        getCodeTv.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String content, boolean isComplete) {
                // The code is submitted as soon as the box reports its input complete; partial
                // input sends nothing.
                if (isComplete) {
                    //监听输入完成的状态
                    submitCode(content);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 校验验证码
     *
     * @param code 输入的验证码
     */
    public final void submitCode(String code) {
        showLoading();
        String url = BaseNetWorkAllApi.APP_BIND_MOBILE;
        EasyHttp.post(url)
                .params("mobileNum", phoneNumber)
                .params("code", code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // The server reports success as code 0; any other value keeps the
                            // screen open and shows its msg. A body without code or msg throws
                            // JSONException, which is only printed, so the user sees just the
                            // loader disappear.
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 0) {
                                finish();
                            } else {
                                MainThreadUtils.showToastOnMainThread(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network failure only hides the loader and shows no message.
                        dismissLoading();
                    }
                });
    }

    /**
     * 获取验证码
     */
    public final void requestCode() {
        getCodeUrl = BaseNetWorkAllApi.APP_GetCode;
        showLoading();
        EasyHttp.post(getCodeUrl)
                .params("loginname", phoneNumber)
                .params("ticket", "")
                .params("andstr", "")
                .timeStamp(true)
                .execute(new com.tencent.RxRetrofitHttp.callback.SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String code1 = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // getString also returns the text form of a numeric value, so a code
                            // sent as the number 0 or as the string "0" both count as success.
                            if (code1.equals("0")) {
                                // 60000 ms total with a 1000 ms interval gives 60 ticks shown on
                                // tvTime.
                                countDownTimer = new CodeCountDownTimer(GetCodeBindingActivity.this, 60000, 1000, tvTime);
                                countDownTimer.start();
                                tvPhone.setVisibility(View.VISIBLE);
                                tvPhone.setText("验证码已发送至 +" + phoneNumber);
                            }
                            // The server's msg is shown for success and failure alike.
                            MainThreadUtils.showToastOnMainThread(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        String errorMessage = e.getMessage() + "==";
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }
                });
    }

    /**
     * Receives only the clicks wired by the view-binding class for rl_back and tvTime.
     */
    @OnClick({R.id.rl_back, R.id.tvTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back: finish(); break;
            case R.id.tvTime: //重新获取
                onResendClick();
                break;
        }
    }

    /**
     * 重新获取验证码
     */
    public final void onResendClick() {
        // Resending goes through the same request, so a success stores a fresh 60-second timer in
        // countDownTimer.
        requestCode();
    }

}
