/*
 * Shows the activity_hongniang layout through getLayoutId, with no view setup or data loading of
 * its own.
 */
package com.torteren.secondmoveliveproject.activity;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

public class HongniangActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hongniang;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
