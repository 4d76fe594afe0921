/*
 * Shows the activity_pay_type layout; initView and initData are empty, so no views are set up and
 * no data is loaded.
 */
package com.torteren.secondmoveliveproject.activity;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

public class PayTypeActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_type;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
