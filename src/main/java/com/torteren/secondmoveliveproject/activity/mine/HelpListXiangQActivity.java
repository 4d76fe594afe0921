/*
 * Shows a title and an HTML body that arrive as the launching Intent's "title" and "content"
 * extras. initData copies both extras into fields and initView writes them into the bound views,
 * so initView relies on initData having run first. Tapping the back row closes the screen.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

public class HelpListXiangQActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.imageview)
    SubsamplingScaleImageView imageview;
    @BindView(R.id.tv_text)
    TextView tv_text;
  public   String title;
  public   String content;

    @Override
    public void initData() {
        title=getIntent().getStringExtra("title");
        content=getIntent().getStringExtra("content");
    }

    @Override
    public void initView() {
        // Concatenating with "" turns a missing title extra into the literal text "null" instead
        // of passing null to setText.
        tv_title.setText(""+title);

        //富文本加载
        if (content != null) {
            // Skipped when the extra is absent, so tv_text keeps its layout text and the HTML is
            // only parsed when there is something to show.
            com.zzhoujay.richtext.RichText.fromHtml(content).into(tv_text);
        }
    }


    @OnClick(R.id.rl_back)
    public void rl_back(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_list_xiang_q;
    }

}
