/*
 * Collects a phone number before code verification. The Next button starts disabled. A TextWatcher
 * enables it, with the selected background, once the input has at least 11 characters, and
 * disables it again below that. Next passes the text as the "phone" extra to
 * GetCodeBindingActivity and closes this screen.
 */
package com.torteren.secondmoveliveproject.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import databinding.ActivityBindingMobileBinding;

public class BindingMobileActivity extends AppCompatActivity {

    public ActivityBindingMobileBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindingMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.tvTitle.setText("绑定手机号");
        binding.titleBar.backView.setOnClickListener(this::onBackClicked);
        // Next stays disabled until the watcher sees 11 or more characters, so a 10-character
        // entry leaves it greyed out.
        binding.tvNext.setEnabled(false);

        binding.tvNext.setOnClickListener(this::onNextClicked);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = binding.etPhone.getText().toString();
                // A length of 11 or more already implies the text is not empty. Longer input, such
                // as 12 characters, also enables the button.
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                    binding.tvNext.setEnabled(true);
                    binding.tvNext.setBackgroundResource(R.drawable.login_bt_select_shape);
                } else {
                    binding.tvNext.setEnabled(false);
                    binding.tvNext.setBackgroundResource(R.drawable.login_bt_unselect_shape);
                }
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onNextClicked(View v) {
        String phone = binding.etPhone.getText().toString();
        // This guard repeats the empty check, because the click handler does not rely on the
        // enabled state.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请输入手机号码");
            return;
        }

        Intent it = new Intent(this, GetCodeBindingActivity.class);
        it.putExtra("phone", binding.etPhone.getText().toString());
        startActivity(it);
        // Finishing removes this screen from the back stack, so going back from the code screen
        // does not return here.
        finish();
    }
}
