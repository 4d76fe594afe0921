/*
 * Collects a phone number to bind to a third-party login. The login type and third-party token
 * arrive as intent extras. The get-code button's background shows whether at least 11 characters
 * have been entered, and tapping the button opens a captcha. When the captcha passes, its ticket
 * and random string, the phone number and the incoming extras go to GetCodeActivity with type
 * "bind", and this screen finishes.
 */
package com.torteren.secondmoveliveproject.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

public class BindActivity extends BaseActivity {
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
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rlShareBlack)
    RelativeLayout rlShareBlack;
    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rlMoreOnclick;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    /**
     * Read from the launching intent in initView and passed on unchanged to the next screen. It is
     * null if the extra was absent.
     */
    public String loginType;
    public String thirdToken;
    /**
     * Kept so the verify callback can dismiss the dialog it came from. It is replaced on every tap
     * that passes the empty check.
     */
    public com.tencent.captchasdk.TCaptchaDialog captchaDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        loginType = getIntent().getStringExtra("loginType");
        thirdToken = getIntent().getStringExtra("thirdToken");
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the field rather than the editable argument. Both hold the same text at
                // this point.
                String accountStr = etAccount.getText().toString();
                if (!TextUtils.isEmpty(accountStr)) {
                    // Only the length is checked, so both "12345678901" and twelve letters
                    // highlight the button. The highlight is purely visual: the click handler
                    // checks only for emptiness.
                    if (accountStr.length() >= 11) {
                        tvGetCode.setBackgroundResource(R.drawable.login_bt_select_shape);
                    } else {
                        tvGetCode.setBackgroundResource(R.drawable.login_bt_unselect_shape);
                    }
                } else {
                    tvGetCode.setBackgroundResource(R.drawable.login_bt_unselect_shape);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.tvGetCode})
    public void onClick(View view) {
        // One handler serves both bound views and tells them apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // An empty number gets a toast. Any non-empty number, even one shorter than 11
            // characters, opens the captcha.
            case R.id.tvGetCode:
                //获取验证码
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入手机号码");
                } else {
                    captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", new com.tencent.captchasdk.TCaptchaVerifyListener() {
                        @Override
                        public void onVerifyCallback(JSONObject data) {
                            try {
                                // getInt throws if ret is missing. Control then goes to the catch,
                                // which skips both dismiss calls and only logs.
                                int ret = data.getInt("ret");
                                // ret 0 means the check passed. Any other value only closes the
                                // dialog and stays on this screen, so the user can tap again.
                                if (ret == 0) {
                                    // 验证成功
                                    String ticket = data.optString("ticket");
                                    String randstr = data.optString("randstr");
                                    if (captchaDialog != null) {
                                        captchaDialog.dismiss();
                                    }
                                    // The phone number is read when the callback runs, so any edit
                                    // made while the captcha was showing is what gets sent.
                                    startActivity(new Intent(BindActivity.this, GetCodeActivity.class)
                                            .putExtra("ticket", ticket)
                                            .putExtra("randstr", randstr)
                                            .putExtra("phone", etAccount.getText().toString())
                                            .putExtra("type", "bind")
                                            .putExtra("loginType", loginType)
                                            .putExtra("thirdToken", thirdToken));
                                    // Because this screen finishes here, pressing back on the code
                                    // screen does not return to it.
                                    finish();
                                } else {
                                    if (captchaDialog != null) {
                                        captchaDialog.dismiss();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null);
                    captchaDialog.show();
                }
                break;
        }
    }
}
