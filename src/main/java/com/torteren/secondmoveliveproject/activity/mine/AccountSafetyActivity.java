package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.activity.login.AmendPassWordActivity;
import com.torteren.secondmoveliveproject.activity.mine.youthmode.YouthModeSetPasswordActivity;
import com.torteren.secondmoveliveproject.activity.mine.youthmode.YouthModeVerifyPasswordActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.dialog.ExitLoginDialog;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.yuban.ybapp.R;

/**
 * 账号与安全 (from the settings screen): change the login password
 * ({@link AmendPassWordActivity}), set the pay password ({@link SetPayPassWordActivity}), the
 * withdrawal accounts ({@link AddCardActivity}), youth mode and sign-out. Youth mode opens the
 * password screen that turns it on ({@link YouthModeSetPasswordActivity}) or, when it is on
 * (profile {@code teenagers} == 1), the one that turns it off
 * ({@link YouthModeVerifyPasswordActivity}); both report success with result code 10.
 * Sign-out asks first ({@link ExitLoginDialog}).
 */
public class AccountSafetyActivity extends BaseActivity {

    /** Result code of the youth-mode screens when they changed the mode. */
    public static final int RESULT_YOUTH_MODE_CHANGED = 10;
    public static final int REQUEST_YOUTH_MODE = 1;
    /** Profile value of {@code teenagers} while youth mode is on. */
    public static final int YOUTH_MODE_ON = 1;

    ImageView tiltLeftImg;
    RelativeLayout rlBack;
    TextView tvTitle;
    ImageView tiltRightImg;
    TextView tiltRightTv;
    LinearLayout linearAdd;
    RelativeLayout rlRight;
    RelativeLayout rlShareBlack;
    RelativeLayout rlMoreOnclick;
    LinearLayout llAmendPass;
    LinearLayout llSetPayPass;
    LinearLayout llYouthMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safety;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if (tvTitle != null) tvTitle.setText("账号与安全");
        if (rlBack != null) rlBack.setOnClickListener(v -> finish());
        showYouthMode();
    }

    public void ll_AmendPass() {
        startActivity(new Intent(this, AmendPassWordActivity.class));
    }

    public void ll_SetPayPass() {
        startActivity(new Intent(this, SetPayPassWordActivity.class));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llYouthMode) {
            Class<?> target = isYouthModeOn() ? YouthModeVerifyPasswordActivity.class : YouthModeSetPasswordActivity.class;
            startActivityForResult(new Intent(this, target), REQUEST_YOUTH_MODE);
        } else if (id == R.id.llWithdrawalSettings) {
            startActivity(new Intent(this, AddCardActivity.class));
        } else if (id == R.id.llLogout) {
            ExitLoginDialog.show(this, () -> {
                logout(AccountSafetyActivity.this);
                finish();
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_YOUTH_MODE && resultCode == RESULT_YOUTH_MODE_CHANGED) {
            // The screens only report success; the new state is the opposite of the old one.
            MinePersonalBean bean = UserInfoHelper.getUserInfo(this);
            bean.getData().setTeenagers(isYouthModeOn() ? 0 : YOUTH_MODE_ON);
            UserInfoHelper.saveUserInfo(this, bean);
            showYouthMode();
        }
    }

    public boolean isYouthModeOn() {
        return UserInfoHelper.getUserInfo(this).getData().getTeenagers() == YOUTH_MODE_ON;
    }

    private void showYouthMode() {
        TextView label = findViewById(R.id.tv_youth_mode);
        if (label != null) label.setText(isYouthModeOn() ? "青少年模式（已开启）" : "青少年模式（未开启）");
    }
}
