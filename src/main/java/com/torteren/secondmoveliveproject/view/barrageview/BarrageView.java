package com.torteren.secondmoveliveproject.view.barrageview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A strip of flying messages ("barrage"): the messages of {@link #setData(List)} enter one after
 * another from the right edge and cross to the left, over and over. Each crossing takes between
 * half and all of {@link #setMaxSpeed(int)} ms; the next message follows after a random gap of at
 * most {@link #setBARRAGE_GAP_MAX_DURATION(long)} ms. Styled texts keep their spans.
 */
public class BarrageView extends FrameLayout {

    private static final long MIN_GAP = 800L;

    private final List<CharSequence> messages = new ArrayList<>();
    private final Random random = new Random();
    private int maxSpeed = 10000;
    private long maxGap = 4000L;
    private int next;
    private boolean running;

    private final Runnable launcher = new Runnable() {
        @Override
        public void run() {
            if (!running || messages.isEmpty()) {
                return;
            }
            launch(messages.get(next % messages.size()));
            next = (next + 1) % messages.size();
            long gap = MIN_GAP + (maxGap > MIN_GAP ? (long) (random.nextDouble() * (maxGap - MIN_GAP)) : 0L);
            postDelayed(this, gap);
        }
    };

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }

    /** Longest time (ms) a message takes to cross. */
    public void setMaxSpeed(int maxDurationMs) {
        this.maxSpeed = Math.max(1000, maxDurationMs);
    }

    /** Longest pause (ms) between two messages. */
    public void setBARRAGE_GAP_MAX_DURATION(long maxGapMs) {
        this.maxGap = Math.max(MIN_GAP, maxGapMs);
    }

    /** Replaces the messages and starts flying them (again from the first). */
    public void setData(List<? extends CharSequence> data) {
        messages.clear();
        if (data != null) {
            messages.addAll(data);
        }
        next = 0;
        removeCallbacks(launcher);
        removeAllViews();
        running = !messages.isEmpty();
        if (running) {
            post(launcher);
        }
    }

    private void launch(CharSequence text) {
        final TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setSingleLine(true);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int textWidth = tv.getMeasuredWidth();
        int lanes = Math.max(1, getHeight() / Math.max(1, tv.getMeasuredHeight()));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = random.nextInt(lanes) * tv.getMeasuredHeight();
        addView(tv, lp);
        float from = getWidth();
        tv.setTranslationX(from);
        long duration = maxSpeed / 2 + random.nextInt(Math.max(1, maxSpeed / 2));
        ObjectAnimator anim = ObjectAnimator.ofFloat(tv, View.TRANSLATION_X, from, -textWidth);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(duration);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(tv);
            }
        });
        anim.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!messages.isEmpty() && !running) {
            running = true;
            post(launcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(launcher);
        super.onDetachedFromWindow();
    }
}
