/*
 * Shows the user's avatar with a selectable head frame, above a two-page pager where page 0 is the
 * head-frame picker and page 1 is the mount shop. The picker reports a chosen frame through
 * onImageChanged. That method either loads a static image into iv_headFram or plays an SVGA
 * animation inside rl_svgaLayout through playSvga. Tab styling is set both by the tab click
 * handlers and by PageChangeListener, so taps and swipes look the same. The static flag
 * BaseAppLication.featureOneEnabled gates playback: it is set true before a play request, cleared
 * when playback starts, and set true again on destroy.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.secondmoveliveproject.activity.mine.fragment.MyMountShopFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.MyPictureFrameFragment;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.DynamicPagerAdapter;

/**
 * 我的装扮
 * 包括头像框和坐骑
 */
public class MyDressUpActivity extends BaseActivity implements MyPictureFrameFragment.ImageChangeListener {

    @BindView(R.id.tv_leftBtn)
    TextView tv_leftBtn;   //切换头像框
    @BindView(R.id.tv_rightBtn)
    TextView tv_rightBtn;   //切换坐骑

    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.view_line2)
    View view_line2;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.image_heard)
    SimpleDraweeView image_heard;

    @BindView(R.id.iv_headFram)
    ImageView iv_headFram;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rl_svgaLayout;
    /**
     * Adapter over the fragments list; it is built in initView.
     */
    public DynamicPagerAdapter pagerAdapter;

    /**
     * initData fixes the page order: index 0 is the frame picker and index 1 is the mount shop.
     * The position switch in PageChangeListener and both tab click handlers rely on this order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dress_up;
    }

    //播放svga
    public final void playSvga(String svgaUrl, RelativeLayout bgLayout, String loop) {
        // The local file name is the save directory plus the name ImageUtils derives from the URL,
        // so a URL maps to its cached copy under that directory.
        String path = BaseConstants.Save_gift_path;
        String fileName = path + ImageUtils.getFileName(svgaUrl);
        boolean fileExists = ImageUtils.fileExists(fileName);
        new StringBuilder().append("===").append(fileExists).append("==").append(svgaUrl);
        new StringBuilder().append("===").append(path);
        // When no cached copy exists, this call only downloads the animation and does not play it.
        if (!fileExists) {
            downloadGift(svgaUrl + "");
        } else {
            // Playback happens only while the shared flag is true. Clearing it here means a
            // repeated call does nothing until onImageChanged or onDestroy sets it true again.
            if (BaseAppLication.featureOneEnabled) {
                BaseAppLication.featureOneEnabled = false;
                // Removing the view before adding it keeps it from being added to a parent twice,
                // which Android rejects with an IllegalStateException.
                bgLayout.removeView(getSubPresenter());
                bgLayout.addView(getSubPresenter());
                getSubPresenter().play(svgaUrl, path + ImageUtils.getFileName(svgaUrl), loop);
            }

        }

    }

    //监听头像框是否改变
    @Override
    public void onImageChanged(String newImageUrl) {
        // Any URL ending in "svga", such as ".../frame.svga", takes the animated path; everything
        // else is treated as a static image.
        if (newImageUrl.endsWith("svga")) {
            // Re-arms the flag so that the playSvga call below is allowed to play.
            BaseAppLication.featureOneEnabled = true;
            rl_svgaLayout.setVisibility(View.VISIBLE);
            iv_headFram.setVisibility(View.GONE);
            playSvga(newImageUrl, rl_svgaLayout, "true");
        } else {
            rl_svgaLayout.setVisibility(View.GONE);
            iv_headFram.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(MyDressUpActivity.this, newImageUrl, iv_headFram);
        }
    }

    @Override
    public void initData() {
        setTransparentStatusBar();
        // Must run before initView, which hands this list to the pager adapter.
        fragments.add(new MyPictureFrameFragment());
        fragments.add(new MyMountShopFragment());

    }


    @Override
    public void initView() {
        ImageLoadUtils.loadAvatar(MyDressUpActivity.this, UserSession.getUserId() + "", image_heard);

        //viewpager切换监听
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        pagerAdapter = new DynamicPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // There are two pages, so a limit of 2 keeps both fragments alive while switching.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Keeps tab text weight, colour and underline in step with swipes. Positions other than 0 and
     * 1 are ignored.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    tv_rightBtn.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_line2.setVisibility(View.INVISIBLE);
                    tv_leftBtn.setTextColor(getResources().getColor(R.color.black));
                    tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_line1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mViewPager.setCurrentItem(1);
                    tv_rightBtn.setTextColor(getResources().getColor(R.color.black));
                    tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_line2.setVisibility(View.VISIBLE);
                    tv_leftBtn.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_line1.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


    //切换头像框
    @OnClick({R.id.ll_touxiangkuang})
    public void ll_touxiangkuang() {
        // Applies the same styling as page 0 in PageChangeListener. Changing one copy without the
        // other makes taps and swipes look different.
        mViewPager.setCurrentItem(0);
        tv_rightBtn.setTextColor(getResources().getColor(R.color.main_text9));
        tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_line2.setVisibility(View.INVISIBLE);
        tv_leftBtn.setTextColor(getResources().getColor(R.color.black));
        tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view_line1.setVisibility(View.VISIBLE);
    }

    //切换坐骑
    @OnClick({R.id.ll_zuoji})
    public void ll_zuoji() {
        mViewPager.setCurrentItem(1);
        tv_rightBtn.setTextColor(getResources().getColor(R.color.black));
        tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view_line2.setVisibility(View.VISIBLE);
        tv_leftBtn.setTextColor(getResources().getColor(R.color.main_text9));
        tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_line1.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared flag after leaving, so the next head-frame SVGA can play.
        BaseAppLication.featureOneEnabled = true;
    }

    @OnClick({R.id.rl_back_white})
    public void rl_back_white() {
        finish();

    }

}
