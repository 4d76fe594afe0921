/*
 * Two small screen checks under Robolectric with a plain Application. WebViewActivity must show
 * its title extra, load its url extra, and through openOutside claim a non-web scheme but not an
 * https address. YouthModeSetPasswordActivity must keep a first entry and drop it when the second
 * entry differs, without starting a submit.
 */
package com.torteren.secondmoveliveproject.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.activity.mine.youthmode.YouthModeSetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
/** The web page screen and the youth-mode password entry. */
public class StartScreensTest {
    /**
     * Run once so the shared backend server exists before either screen is built.
     */
    @org.junit.BeforeClass public static void server() throws Exception { backend.BackendServer.shared(); }

    @Test
    public void webView() {
        // The url points at port 1 on the loopback address; the test only reads the url the
        // WebView shadow recorded, not a loaded page.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "http://127.0.0.1:1/x").putExtra("title", "用户协议");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        assertEquals("用户协议", a.tvTitle.getText().toString());
        assertEquals("http://127.0.0.1:1/x", shadowOf(a.webView).getLastLoadedUrl());
        assertTrue(a.openOutside(android.net.Uri.parse("weixin://pay")));
        assertFalse(a.openOutside(android.net.Uri.parse("https://a.b/")));
    }

    @Test
    public void youthModeNeedsTwoMatchingEntries() {
        YouthModeSetPasswordActivity a = Robolectric.buildActivity(YouthModeSetPasswordActivity.class).setup().get();
        a.onEntered("1234");
        assertEquals("1234", a.firstEntry);
        // A differing second entry clears firstEntry, so the next entry counts as a first one
        // again.
        a.onEntered("9999");
        assertNull(a.firstEntry);
        assertFalse(a.submitting);
    }
}
