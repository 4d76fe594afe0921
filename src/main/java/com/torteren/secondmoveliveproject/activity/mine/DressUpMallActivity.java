/*
 * Runs a two-page shop screen: a ViewPager holds a PictureFrameFragment page and a
 * MountShopFragment page, and two tab labels with underline views follow the current page, whether
 * it changes by a tab tap or by a swipe. The picture-frame page reports a chosen item through
 * onSvgaPreview. An address ending in svga plays as an animation inside rl_svgaLayout, and any
 * other address loads as a still image into iv_headFram over the avatar. Playback goes through
 * playSvga, which plays only a file already saved under the gift path and otherwise hands the
 * address to downloadGift. The static BaseAppLication.featureOneEnabled flag gates each playback
 * and is set back to true when the screen is destroyed.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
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
import com.torteren.secondmoveliveproject.activity.mine.fragment.MountShopFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.PictureFrameFragment;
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
 * Implements SvgaPreviewListener so the picture-frame page can drive the preview area shown above
 * the pager.
 */
public class DressUpMallActivity extends BaseActivity implements PictureFrameFragment.SvgaPreviewListener {
    @BindView(R.id.tv_leftBtn)
    TextView tv_leftBtn;
    @BindView(R.id.tv_rightBtn)
    TextView tv_rightBtn;
    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.view_line2)
    View view_line2;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Index 0 is the picture-frame page and index 1 the mount page, which matches the tab handlers
     * and the onPageSelected cases, so keep that order when adding pages.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public DynamicPagerAdapter adapter;

    @BindView(R.id.image_heard)
    SimpleDraweeView image_heard;

    @BindView(R.id.iv_headFram)
    ImageView iv_headFram;

    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rl_svgaLayout;

    /**
     * Set on the first svga preview, so onDestroy releases the player only when it may have been
     * used.
     */
    public boolean svgaShown;
    @Override
    public int getLayoutId() {
        return R.layout.activity_dress_up_mall;
    }

    /**
     * The local copy is looked up as the gift directory plus the file name taken from imgUrl. When
     * that file is missing, the method only starts a download and plays nothing, so a later call
     * is needed to show the animation.
     */
    public final void playSvga(String imgUrl, RelativeLayout rlSvgaLayout, String loop) {
        String path = BaseConstants.Save_gift_path;
        boolean exists = ImageUtils.fileExists(path + ImageUtils.getFileName(imgUrl));
        new StringBuilder().append("===").append(exists).append("==").append(imgUrl);
        new StringBuilder().append("===").append(path);
        if (!exists) {
            // Prefixing with an empty string turns a null imgUrl into the text "null" rather than
            // passing null.
            downloadGift("" + imgUrl);
        } else {
            // The flag lets one play call through and then closes, so a second call does nothing
            // until something sets the flag back to true; onSvgaPreview does that before each
            // call.
            if (BaseAppLication.featureOneEnabled) {
                BaseAppLication.featureOneEnabled = false;
                // Removing before adding stops the player view from being added to this layout
                // twice across previews, because addView throws when a child already has a parent.
                rlSvgaLayout.removeView(getSubPresenter());
                rlSvgaLayout.addView(getSubPresenter());
                getSubPresenter().play(imgUrl, path + ImageUtils.getFileName(imgUrl), loop);
            }
        }
    }

    @Override
    public void onSvgaPreview(String url) {
        // The suffix test is on the raw string, so an address such as "a.svga?x=1" takes the image
        // branch. Each branch shows one of rl_svgaLayout and iv_headFram and hides the other.
        if (url.endsWith("svga")){
            svgaShown = true;
            BaseAppLication.featureOneEnabled=true;
            playSvga(url, rl_svgaLayout, "true");
            rl_svgaLayout.setVisibility(View.VISIBLE);
            iv_headFram.setVisibility(View.GONE);
        }else {
            rl_svgaLayout.setVisibility(View.GONE);
            iv_headFram.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(this, url, iv_headFram);
        }
    }

    /**
     * This method only adds to the field, so running it twice would leave four pages in the pager.
     */
    @Override
    public void initData() {
        setTransparentStatusBar();
        fragments.add(new PictureFrameFragment());
        fragments.add(new MountShopFragment());

    }

    @Override
    public void initView() {
        // Concatenating with an empty string turns a null head image into the text "null" rather
        // than passing null to the loader.
        ImageLoadUtils.loadDraweeImage(this,""+UserSession.getHeadImage(),image_heard);
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        // The adapter is given the list that initData filled; if this ran first, the pager would
        // start with no pages.
        adapter = new DynamicPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With a limit of 2 and only two pages, both fragments stay alive, so switching tabs does
        // not recreate either one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Tab tap for page 0: the left label turns bold black with its underline shown, and the right
     * label turns normal main_text9 with its underline hidden. onPageSelected repeats this same
     * styling for swipes.
     */
    @OnClick(R.id.ll_touxiangkuang)
    public void ll_touxiangkuang() {
        mViewPager.setCurrentItem(0);
        tv_rightBtn.setTextColor(getResources().getColor(R.color.main_text9));
        tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_line2.setVisibility(View.INVISIBLE);

        tv_leftBtn.setTextColor(getResources().getColor(R.color.black));
        tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view_line1.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of ll_touxiangkuang for page 1, with the bold and underline moved to the right label.
     */
    @OnClick(R.id.ll_zuoji)
    public void ll_zuoji() {
        mViewPager.setCurrentItem(1);
        tv_rightBtn.setTextColor(getResources().getColor(R.color.black));
        tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view_line2.setVisibility(View.VISIBLE);

        tv_leftBtn.setTextColor(getResources().getColor(R.color.main_text9));
        tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_line1.setVisibility(View.INVISIBLE);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Swipes arrive here as well as tab taps, so the labels stay in step with the page either
         * way; a position other than 0 or 1 changes nothing.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0://头像框
                    mViewPager.setCurrentItem(0);
                    tv_rightBtn.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_line2.setVisibility(View.INVISIBLE);

                    tv_leftBtn.setTextColor(getResources().getColor(R.color.black));
                    tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_line1.setVisibility(View.VISIBLE);
                    break;
                case 1://坐骑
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
        public void onPageScrollStateChanged(int state) {

        }
    }

    @OnClick(R.id.rl_back_white)
    public void rl_back_white() {
        finish();
    }

    @OnClick(R.id.rl_right)
    public void rl_right() {
        startActivity(new Intent(this, MyDressUpActivity.class));
    }

    /**
     * Resets the flag so a later screen can play again. release runs only when svgaShown is set,
     * which skips the player when no animation was ever previewed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseAppLication.featureOneEnabled = true;
        if (svgaShown) {
            getSubPresenter().release();
        }

    }
}
