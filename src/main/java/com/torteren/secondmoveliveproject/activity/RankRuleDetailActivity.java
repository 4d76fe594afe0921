/*
 * Shows a single rule's text, which RankRuleActivity passes in the "content" intent extra, under a
 * fixed title; the back button closes the screen.
 */
package com.torteren.secondmoveliveproject.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

public class RankRuleDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_rule_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra gives null, which the TextView shows as empty text.
        String contentInfo = getIntent().getStringExtra("content");
        tvContent.setText(contentInfo);
        tvTitle.setText("规则详情");
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
