/*
 * Shows the page given in the extras inside a WebView. The url and fixedTitle fields are read in
 * initData and used by initView, which configures the WebView and loads the page. The page's own
 * title replaces the bar text only when no fixed title was given. Navigation goes through
 * openOutside, which keeps web schemes in the view and sends every other scheme to ACTION_VIEW.
 * Both the back key and the bar's back button step back through the page history before leaving.
 * onDestroy detaches the callbacks and sets webView to null, and the back handlers check for that
 * null.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

/**
 * Shows a web page: agreements, H5 activity pages, customer service, banners. Extras: "url" (the
 * page; without it a blank page shows) and "title" (the bar text; without it the page's own
 * title). http(s) links open inside; other schemes (weixin://, alipays://, tel: ...) are handed
 * to the apps that handle them. Back goes back in the page history first.
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public WebView webView;
    public TextView tvTitle;
    public ProgressBar progressBar;
    /**
     * Null when the extra is missing; initView then loads about:blank.
     */
    public String url;
    /**
     * When this is non-empty it stays in the bar and page titles are ignored.
     */
    public String fixedTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra(EXTRA_URL);
        fixedTitle = getIntent().getStringExtra(EXTRA_TITLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        tvTitle = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.pb_web);
        findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());
        // Without a fixed title the bar starts empty until onReceivedTitle supplies one.
        tvTitle.setText(fixedTitle == null ? "" : fixedTitle);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http resources instead of blocking all
        // of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // false lets the WebView load the link itself; true means openOutside has already
                // dealt with it.
                return openOutside(request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // progressBar stays visible from onPageStarted until onPageFinished hides it; this
                // only moves its value from 0 to 100.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles starting with "http" are skipped, so a title that is just an address does
                // not replace the bar text.
                if (TextUtils.isEmpty(fixedTitle) && title != null && !title.startsWith("http")) {
                    tvTitle.setText(title);
                }
            }
        });
        webView.loadUrl(TextUtils.isEmpty(url) ? "about:blank" : url);
    }

    /** True when the link was given to another app (or dropped); false keeps it in the page. */
    public boolean openOutside(Uri uri) {
        // A missing URI is consumed, so nothing loads.
        if (uri == null) return true;
        String scheme = uri.getScheme();
        // These four schemes are matched without regard to case (HTTPS counts as https) and stay
        // in the view.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "about".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            // Any other scheme goes to the system; if no app accepts it, the exception is
            // swallowed and the link is still consumed, so the page stays where it was.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (RuntimeException e) {
            // no app for this scheme
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here first and steps back through the page history; only with no
        // history does it reach the normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The bar's back button comes here, so it also steps back through the page history before
        // closing.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // A plain client replaces the one above, so late callbacks no longer touch progressBar
            // or start other apps before destroy.
            webView.setWebViewClient(new WebViewClient());
            webView.destroy();
            // Setting the field to null makes the back handlers skip the WebView from now on.
            webView = null;
        }
        super.onDestroy();
    }
}
