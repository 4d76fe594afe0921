/*
 * Builds and opens a full-screen picture viewer. The setters only record images and options, and
 * many are other names for the same setter. start reads them all once to build a Dialog holding a
 * ViewPager, an index indicator and an optional save button. Nothing is shown until start or show
 * is called, and only the tap-to-close flag is read again afterwards, when a page is tapped. The
 * pager, indicator and save button share the current position: page changes rewrite the indicator,
 * and saving takes the URL of the page shown.
 */
package com.torteren.secondmoveliveproject.lookimage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer: a builder taking the images and options, then {@link #start()} /
 * {@link #show()} opens a full-screen dialog over the activity with the images in a swipeable pager,
 * an index indicator ("2/5" or dots) and, when enabled, a save button that saves the shown
 * image to the gallery. A tap closes the viewer unless told otherwise.
 */
public class ImageBrowser {

    /** How the position is shown. */
    public enum IndicatorStyle { Number, Dot }

    private final Activity activity;
    private final List<ImageViewInfo> images = new ArrayList<>();
    /**
     * Starting page; any value is accepted here, and start resets it to 0 when it falls outside
     * the image list.
     */
    private int index;
    private boolean showIndicator = true;
    private IndicatorStyle indicatorStyle = IndicatorStyle.Number;
    private boolean saveEnabled;
    /**
     * Read at tap time by each page, so whichever of setSingleFling and setSingleTapFinish was
     * called last decides.
     */
    private boolean closeOnTap = true;
    private boolean fullScreen = true;
    /**
     * Picks a black background at 0xCC alpha (about 80% opaque) instead of solid black.
     */
    private boolean transparent;
    private boolean dragEnabled;
    private boolean singleFling;

    private ImageBrowser(Activity activity) {
        this.activity = activity;
    }

    /**
     * from and with are the same factory; each call makes a fresh builder.
     */
    public static ImageBrowser from(Activity activity) {
        return new ImageBrowser(activity);
    }

    public static ImageBrowser with(Activity activity) {
        return new ImageBrowser(activity);
    }

    // ---- images ----

    public ImageBrowser setData(List<ImageViewInfo> list) {
        // Entries are copied into the viewer's own list, so later changes to the caller's list
        // don't reach it; null just leaves the list empty.
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        return this;
    }

    public ImageBrowser setImageList(List<ImageViewInfo> list) {
        return setData(list);
    }

    public ImageBrowser setImages(List<ImageViewInfo> list) {
        return setData(list);
    }

    public ImageBrowser setSingleData(ImageViewInfo info) {
        // With a null info the list ends up empty, and start then opens nothing.
        images.clear();
        return addImage(info);
    }

    public ImageBrowser setImageInfo(ImageViewInfo info) {
        return setSingleData(info);
    }

    public ImageBrowser addImage(ImageViewInfo info) {
        if (info != null) {
            images.add(info);
        }
        return this;
    }

    // ---- start position ----

    public ImageBrowser setCurrentIndex(int i) {
        index = i;
        return this;
    }

    public ImageBrowser setCurrentPosition(int i) {
        return setCurrentIndex(i);
    }

    public ImageBrowser setPosition(int i) {
        return setCurrentIndex(i);
    }

    public ImageBrowser setStartIndex(int i) {
        return setCurrentIndex(i);
    }

    public ImageBrowser setStartPosition(int i) {
        return setCurrentIndex(i);
    }

    // ---- indicator ----

    public ImageBrowser setShowIndicator(boolean show) {
        showIndicator = show;
        return this;
    }

    public ImageBrowser setIndicatorStyle(IndicatorStyle style) {
        indicatorStyle = style;
        return this;
    }

    public ImageBrowser setIndicatorType(IndicatorStyle style) {
        return setIndicatorStyle(style);
    }

    public ImageBrowser setType(IndicatorStyle style) {
        return setIndicatorStyle(style);
    }

    // ---- save ----

    public ImageBrowser setEnableSave(boolean enable) {
        saveEnabled = enable;
        return this;
    }

    public ImageBrowser setSaveEnabled(boolean enable) {
        return setEnableSave(enable);
    }

    public ImageBrowser setShowSaveButton(boolean enable) {
        return setEnableSave(enable);
    }

    // ---- gestures and window ----

    /** Drag-to-close; the pager viewer closes by tap or back, so this is only kept. */
    public ImageBrowser setDrag(boolean enable) {
        dragEnabled = enable;
        return this;
    }

    public ImageBrowser setDragEnabled(boolean enable) {
        return setDrag(enable);
    }

    public ImageBrowser setEnableDrag(boolean enable) {
        return setDrag(enable);
    }

    /** A single tap (fling) closes the viewer. */
    public ImageBrowser setSingleFling(boolean enable) {
        singleFling = enable;
        // Also sets closeOnTap, so a later setSingleFling(false) turns tap-to-close off even after
        // setSingleTapFinish(true).
        closeOnTap = enable;
        return this;
    }

    public ImageBrowser setFlingEnabled(boolean enable) {
        return setSingleFling(enable);
    }

    public ImageBrowser setSingleTapFinish(boolean enable) {
        closeOnTap = enable;
        return this;
    }

    public ImageBrowser setCloseOnTap(boolean enable) {
        return setSingleTapFinish(enable);
    }

    public ImageBrowser setFullScreen(boolean enable) {
        fullScreen = enable;
        return this;
    }

    public ImageBrowser setTransparent(boolean enable) {
        transparent = enable;
        return this;
    }

    public List<ImageViewInfo> getImageList() {
        // Returns the internal list itself, not a copy; changes to it affect what start shows.
        return images;
    }

    public void show() {
        // Same as start, but the dialog it returns is dropped.
        start();
    }

    /** Opens the viewer; does nothing without images or when the activity is closing. */
    public Dialog start() {
        if (activity == null || activity.isFinishing() || images.isEmpty()) {
            return null;
        }
        // Example: index 5 with 3 images, or -1, becomes 0, so the pager never starts past either
        // end.
        if (index < 0 || index >= images.size()) {
            index = 0;
        }
        // The theme gives a black, title-less full-screen window; requestWindowFeature must come
        // before setContentView.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(transparent ? Color.argb(0xCC, 0, 0, 0) : Color.BLACK);

        final ViewPager pager = new ViewPager(activity);
        final TextView indicator = new TextView(activity);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(activity);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = images.get(position).getUrl();
                Glide.with(activity).load(url).into(iv);
                iv.setOnClickListener(v -> {
                    // closeOnTap is read when the tap happens, not when the page is built.
                    if (closeOnTap) {
                        dialog.dismiss();
                    }
                });
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The pager keeps only nearby pages; removing the view here lets instantiateItem
                // build it again when the user swipes back.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText(indicatorText(position));
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Set directly so the start position is shown even when setCurrentItem does not change the
        // page, as with index 0.
        indicator.setText(indicatorText(index));
        // Hidden for a single image, where a position of 1/1 says nothing.
        indicator.setVisibility(showIndicator && images.size() > 1 ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Margins here and on the save button are raw pixels, not dp, so their look varies with
        // screen density.
        ilp.topMargin = 60;
        root.addView(indicator, ilp);

        if (saveEnabled) {
            TextView save = new TextView(activity);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setPadding(30, 20, 30, 20);
            // Reads the current page at click time, so it saves whichever image is shown after
            // swiping.
            save.setOnClickListener(v -> ImageUtils.saveImage(activity, images.get(pager.getCurrentItem()).getUrl()));
            FrameLayout.LayoutParams slp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            slp.setMargins(0, 0, 40, 60);
            root.addView(save, slp);
        }

        dialog.setContentView(root);
        // false jumps to the start page without a scroll animation.
        pager.setCurrentItem(index, false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Stretches the dialog window over the whole screen, whatever size its theme gives.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (fullScreen) {
                // Hides the status bar over the viewer.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        dialog.show();
        return dialog;
    }

    private String indicatorText(int position) {
        if (indicatorStyle == IndicatorStyle.Dot) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                // Dot style: 4 images at position 1 give ○●○○.
                sb.append(i == position ? "●" : "○");
            }
            return sb.toString();
        }
        // Number style counts from 1: position 1 of 5 images gives 2/5.
        return (position + 1) + "/" + images.size();
    }
}
