package com.torteren.secondmoveliveproject.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of text items: drag or fling to turn it, it settles on the nearest item and
 * tells {@link #onItemSelectedListener} which item sits in the middle. Flings run as
 * {@link FlingScrollTask}s; the item report runs as a {@link WheelSelectTask}.
 * Messages of {@link #handler}: 1000 redraw, 2000 settle on the nearest item, 3000 settle and
 * report the item.
 */
public class WheelView extends View {

    /** Told the index of the middle item once the wheel comes to rest. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;
    static final int MSG_SELECTED = 3000;

    private static final int VISIBLE_ITEMS = 7;

    public OnItemSelectedListener onItemSelectedListener;
    /** Scroll offset in pixels from {@link #initPosition}; grows when the wheel turns to later items. */
    public volatile float totalScrollY;
    public boolean isLoop;
    public float itemHeight;
    public int initPosition;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SETTLE:
                    settle(false);
                    break;
                case MSG_SELECTED:
                    settle(true);
                    break;
                default:
                    break;
            }
        }
    };

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private ScheduledExecutorService timer = newTimer();

    private static ScheduledExecutorService newTimer() {
        return Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "wheel-fling");
            t.setDaemon(true);
            return t;
        });
    }
    private ScheduledFuture<?> flingFuture;
    private ValueAnimator settleAnimator;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.85f);
        outerPaint.setColor(Color.parseColor("#AAAAAA"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = textSize * 2.4f;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                startFling((int) (-velocityY / 10));
                return true;
            }
        });
    }

    /** The items shown (their text); the wheel starts on the first one. */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object o : list) {
                items.add(String.valueOf(o));
            }
        }
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    /** Index of the item in the middle. */
    public int getCurrentItem() {
        int n = items.size();
        if (n == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            index = ((index % n) + n) % n;
        } else {
            index = Math.max(0, Math.min(n - 1, index));
        }
        return index;
    }

    /** Stops a running fling or settle. */
    public void cancelScroll() {
        if (flingFuture != null) {
            flingFuture.cancel(true);
            flingFuture = null;
        }
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void startFling(int velocity) {
        cancelScroll();
        if (timer.isShutdown()) {
            timer = newTimer();
        }
        flingFuture = timer.scheduleWithFixedDelay(new FlingScrollTask(this, velocity), 0, 5, TimeUnit.MILLISECONDS);
    }

    private void settle(final boolean report) {
        cancelScroll();
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (!isLoop && !items.isEmpty()) {
            float top = -initPosition * itemHeight;
            float bottom = (items.size() - 1 - initPosition) * itemHeight;
            target = Math.max(top, Math.min(bottom, target));
        }
        settleAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(a -> {
            totalScrollY = (float) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && report && onItemSelectedListener != null && !items.isEmpty()) {
                    postDelayed(new WheelSelectTask(WheelView.this), 100);
                }
            }
        });
        settleAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestures.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelScroll();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getY();
                lastY = event.getY();
                totalScrollY += dy;
                if (!isLoop && !items.isEmpty()) {
                    float top = (-initPosition - 0.5f) * itemHeight;
                    float bottom = (items.size() - 1 - initPosition + 0.5f) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (flingFuture == null) {
                    handler.sendEmptyMessage(MSG_SELECTED);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = items.size();
        if (n == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        float offset = totalScrollY / itemHeight;
        int base = (int) Math.floor(offset);
        float frac = offset - base;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + base + i;
            if (isLoop) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + (i - frac) * itemHeight;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint p = center ? centerPaint : outerPaint;
            float baseline = y - (p.descent() + p.ascent()) / 2;
            canvas.drawText(items.get(index), cx, baseline, p);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScroll();
        timer.shutdownNow();
        super.onDetachedFromWindow();
    }
}
