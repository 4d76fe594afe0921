/*
 * Shows the video-verification screen: it supplies its layout id, titles the bar and does no
 * further view setup.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

public class VideoRenZhengActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_ren_zheng;
    }

    @Override
    public void initData() {
        setTitleBar("视频认证","",true);

    }

    @Override
    public void initView() {

    }
}
