/*
 * Draws the image and, while progress is above zero, a faint full track circle under a coloured
 * arc that starts at the top and grows clockwise in proportion to progress. play() runs a linear
 * ValueAnimator from 0 to 1 over the stored duration, and each frame writes progress and redraws.
 * stop and clearDuration cancel that animator and reset progress to 0, which hides the ring;
 * detaching from the window also cancels it. clearDuration also forgets the length, so a later
 * play() shows nothing until setDuration is called again.
 */
package com.torteren.secondmoveliveproject.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The play icon of a voice signature with a ring around it that fills while the voice plays:
 * {@link #setDuration(int)} gives the length in ms, {@link #play()} starts filling the ring over that
 * time, {@link #stop()} empties it, {@link #clearDuration()} forgets the length.
 */
public class CircleProgressImageView extends AppCompatImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int duration;
    private float progress;
    private ValueAnimator animator;

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings use a 2dp stroke; at density 3 that is 6 px.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.parseColor("#FF5C8D"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
    }

    /** Length of the voice in milliseconds. */
    public void setDuration(int durationMs) {
        // Negative lengths are clamped to 0, which play() treats as "no duration" and skips
        // animating.
        this.duration = Math.max(0, durationMs);
    }

    public void clearDuration() {
        cancel();
        duration = 0;
        progress = 0f;
        invalidate();
    }

    /** Starts filling the ring over the duration; without a duration nothing moves. */
    public void play() {
        // Any running animator is cancelled first, so two animators never write progress at the
        // same time.
        cancel();
        progress = 0f;
        if (duration <= 0) {
            // The redraw still runs, so a ring left from an earlier play is cleared even though
            // nothing animates.
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // The value is 0 to 1 along a linear path, so half the duration gives progress 0.5, a
            // half ring.
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        cancel();
        progress = 0f;
        invalidate();
    }

    private void cancel() {
        if (animator != null) {
            // Listeners are removed before cancelling, so no pending frame writes progress after
            // the caller resets it to 0.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This keeps a running animator from invalidating a view that is no longer on screen.
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With zero progress only the image is drawn, so a stopped or never-played view shows no
        // track either.
        if (progress <= 0f) {
            return;
        }
        // The oval is inset by half the stroke so the stroke stays inside the bounds: a 6 px
        // stroke on a 120 px view gives an oval from 3 to 117.
        float half = ringPaint.getStrokeWidth() / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is 12 o'clock; progress 0.25 sweeps 90 degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * progress, false, ringPaint);
    }
}
