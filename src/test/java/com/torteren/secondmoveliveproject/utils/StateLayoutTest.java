package com.torteren.secondmoveliveproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The list screens' state frame switches views and tells the screen about retries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateLayoutTest {

    private static View find(ViewGroup root, Class<?> type, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (type.isInstance(c) && (text == null || text.equals(((TextView) c).getText().toString()))) {
                return c;
            }
            if (c instanceof ViewGroup) {
                View f = find((ViewGroup) c, type, text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void switchesBetweenContentEmptyErrorAndLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateLayout layout = new StateLayout(activity);
        TextView content = new TextView(activity);
        layout.addView(content);

        assertEquals(View.VISIBLE, content.getVisibility());

        layout.showEmptyView("暂无访客");
        assertEquals(View.GONE, content.getVisibility());
        View empty = find(layout, TextView.class, "暂无访客");
        assertTrue(empty != null && ((View) empty.getParent()).getVisibility() == View.VISIBLE);

        layout.showErrorView();
        assertEquals(View.GONE, ((View) empty.getParent()).getVisibility());

        final List<String> calls = new ArrayList<>();
        layout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void refreshClick() {
                calls.add("refresh");
                layout.showLoadingView();
            }
        });
        Button retry = (Button) find(layout, Button.class, "重试");
        retry.performClick();
        assertEquals(1, calls.size());

        layout.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertFalse(((View) empty.getParent()).getVisibility() == View.VISIBLE);
    }

    @Test
    public void decimalsAndCacheNames() {
        assertEquals("12.5", DecimalUtils.trimTrailingZeros("12.50"));
        assertEquals("3", DecimalUtils.trimTrailingZeros("3.00"));
        assertEquals("0", DecimalUtils.trimTrailingZeros("0.0"));
        assertEquals("1.24", DecimalUtils.formatDecimal("1.235"));
        String name = ImageUtils.getFileName("http://127.0.0.1:8080/files/1/gift.svga?x=1");
        assertTrue(name.endsWith(".svga"));
        assertEquals(32 + 5, name.length());
        assertEquals(name, ImageUtils.getFileName("http://127.0.0.1:8080/files/1/gift.svga?x=1"));
    }
}
