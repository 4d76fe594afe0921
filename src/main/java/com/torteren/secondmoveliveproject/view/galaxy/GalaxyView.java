/*
 * Places up to 12 avatar ImageViews, loaded round by Glide, on two ellipses around the centre by
 * translating them. A 30 s, endlessly repeating linear ValueAnimator advances the shared angle and
 * calls place() on every frame. Inner avatars turn one way and outer ones the other. place() also
 * runs after new data and on size changes, and does nothing until the view has a size. Detaching
 * cancels the animator, so start() must be called again to resume turning.
 */
package com.torteren.secondmoveliveproject.view.galaxy;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * "Galaxy" of nearby users: their round avatars circle the centre on two elliptic orbits;
 * {@link #setAvatarData(List)} gives the avatar addresses, {@link #start()} sets them turning
 * (one turn every 30 s). Turning stops when the view leaves the window.
 */
public class GalaxyView extends FrameLayout {

    /**
     * Addresses after the twelfth are ignored.
     */
    private static final int MAX_AVATARS = 12;

    private final List<ImageView> avatars = new ArrayList<>();
    private ValueAnimator spin;
    /**
     * The angle is in degrees and is kept across start() calls and detaching.
     */
    private float angle;

    public GalaxyView(Context context) {
        this(context, null);
    }

    public GalaxyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatarData(List<String> urls) {
        // Only the avatars are removed; any other children stay.
        for (ImageView iv : avatars) {
            removeView(iv);
        }
        avatars.clear();
        if (urls == null) {
            return;
        }
        // Each avatar is 36dp square; at density 3 that is 108 px.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urls.size() && i < MAX_AVATARS; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv, new LayoutParams(size, size));
            avatars.add(iv);
            try {
                Glide.with(this).load(urls.get(i)).apply(RequestOptions.circleCropTransform()).into(iv);
            } catch (IllegalArgumentException ignored) {
                // the hosting activity is already gone
            }
        }
        // Placing now puts the new avatars on their orbits without waiting for a frame or a
        // resize.
        place();
    }

    /** Starts turning the avatars. */
    public void start() {
        if (spin != null) {
            spin.cancel();
        }
        spin = ValueAnimator.ofFloat(0f, 360f);
        spin.setDuration(30000);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        // The current angle is captured so a restart continues where turning stopped: from 100
        // degrees, the frames run from 100 to 460, and each repeat starts again at 100.
        final float from = angle;
        spin.addUpdateListener(a -> {
            angle = from + (float) a.getAnimatedValue();
            place();
        });
        spin.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /** Puts each avatar on its orbit: even ones on the inner ellipse, odd ones on the outer. */
    private void place() {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0; onSizeChanged calls this again once the size is known.
        if (w == 0 || h == 0 || avatars.isEmpty()) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        int n = avatars.size();
        for (int i = 0; i < n; i++) {
            ImageView iv = avatars.get(i);
            boolean outer = i % 2 == 1;
            // For a 300x400 view, the inner ellipse has radii 84 by 100 and the outer one 135 by
            // 160.
            float rx = (outer ? 0.45f : 0.28f) * w;
            float ry = (outer ? 0.40f : 0.25f) * h;
            // Avatars are spread evenly by 360/n degrees; with n=4 they sit 90 degrees apart.
            // Outer ones negate the angle, so they circle the opposite way.
            double a = Math.toRadians(angle * (outer ? -1 : 1) + 360.0 * i / n);
            float x = cx + (float) (rx * Math.cos(a));
            float y = cy + (float) (ry * Math.sin(a));
            // The avatars sit at the frame's top-left, so shifting by half the width centres each
            // one on its orbit point.
            int size = iv.getLayoutParams().width;
            iv.setTranslationX(x - size / 2f);
            iv.setTranslationY(y - size / 2f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (spin != null) {
            // Nulling the animator after cancelling keeps frames from reaching a detached view;
            // turning resumes only through start().
            spin.cancel();
            spin = null;
        }
        super.onDetachedFromWindow();
    }
}
