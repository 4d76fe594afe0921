// Stand-in for MarqueeView (com.sunfusheng.marqueeview, JCenter-only): a ViewFlipper that shows
// one notice (text) at a time and flips to the next on its own timer.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {

    private final List<T> notices = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /** The live list of notices; callers may edit it and hand it back to startWithList. */
    public List<T> getNotices() {
        return notices;
    }

    /** Shows these notices, one per flip. May be called from any thread. */
    public void startWithList(final List<T> list) {
        final List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        post(new Runnable() {
            @Override
            public void run() {
                if (notices != copy) {
                    notices.clear();
                    notices.addAll(copy);
                }
                stopFlipping();
                removeAllViews();
                for (T notice : notices) {
                    TextView text = new TextView(getContext());
                    text.setSingleLine(true);
                    text.setGravity(Gravity.CENTER_VERTICAL);
                    text.setText(notice instanceof CharSequence ? (CharSequence) notice : String.valueOf(notice));
                    addView(text);
                }
                if (notices.size() > 1) {
                    startFlipping();
                }
            }
        });
    }
}
