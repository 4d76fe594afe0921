// Stand-in for XBanner (com.xhb:xbanner, not served here): a ViewPager of ImageViews that the
// caller's adapter fills, with auto-play on a Handler and an item click listener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    /** Fills one page view (an ImageView) for its model. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener clickListener;
    private int autoPlayTime = 5000;
    private boolean playing;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (playing && count > 1) {
                // Past the last page this wraps to page 0 with a smooth scroll back across every
                // page between, whereas XBanner itself loops endlessly forward.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, autoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new Pages());
    }

    /** Sets the models (one page each); tips are page titles, which this stand-in does not draw. */
    public void setData(List<?> data, List<String> tips) {
        models.clear();
        if (data != null) {
            models.addAll(data);
        }
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setAutoPalyTime(int millis) {
        this.autoPlayTime = millis;
    }

    public void startAutoPlay() {
        playing = true;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, autoPlayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        PagerAdapter a = pager.getAdapter();
        if (a != null) {
            a.notifyDataSetChanged();
        }
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final Object model = models.get(position);
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, model, view, position);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(XBanner.this, model, v, position);
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
