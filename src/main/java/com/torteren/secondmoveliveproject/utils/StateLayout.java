package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "loading / nothing here / failed" panel shown in place of (or under) a list. One of three
 * states is visible at a time, or none ({@link #showContent()}). Tapping the empty or error panel
 * asks the listener to load again.
 *
 * <p>The screens name the listener's methods in many ways; {@link OnRefreshListener} carries all
 * of them as no-op defaults. A tap calls every "load again" name (refreshClick, onRefreshClick,
 * onRefresh, onRetry, onRetryClick, onReload, onEmpty, onEmptyRefresh, onErrorRefresh,
 * onErrorClick, onEmptyClick) — a screen overrides the one it uses. The other names (loginClick,
 * onSecondaryClick, ...) belong to a second action this panel doesn't show.
 */
public class StateLayout extends FrameLayout {

    public static final String EMPTY_TEXT = "暂无数据";
    public static final String ERROR_TEXT = "加载失败，点击重试";
    public static final String LOADING_TEXT = "加载中...";

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    /** What a screen does when the panel is tapped; implement the names you use. */
    public interface OnRefreshListener {
        default void refreshClick() { }
        default void onRefreshClick() { }
        default void onRefresh() { }
        default void onRetry() { }
        default void onRetryClick() { }
        default void onReload() { }
        default void onEmpty() { }
        default void onEmptyRefresh() { }
        default void onErrorRefresh() { }
        default void onErrorClick() { }
        default void onEmptyClick() { }

        default void loginClick() { }
        default void onLoginClick() { }
        default void onSecondaryClick() { }
        default void onSecondaryAction() { }
        default void onOtherAction() { }
        default void onExtraAction() { }
        default void onExtraClick() { }
        default void onActionClick() { }
        default void onLoadMore() { }
        default void onRefreshComplete() { }
        default void onLikeClick() { }
    }

    /** The same listener under the other names screens use. */
    public interface RefreshListener extends OnRefreshListener { }

    public interface StateLayoutListener extends OnRefreshListener { }

    private final LinearLayout loadingView;
    private final TextView emptyView;
    private final TextView errorView;
    private OnRefreshListener listener;
    private int state = STATE_CONTENT;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = Math.round(24 * getResources().getDisplayMetrics().density);

        loadingView = new LinearLayout(context);
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.setPadding(pad, pad, pad, pad);
        loadingView.addView(new ProgressBar(context));
        TextView loadingText = new TextView(context);
        loadingText.setText(LOADING_TEXT);
        loadingText.setGravity(Gravity.CENTER);
        loadingView.addView(loadingText);

        emptyView = panelText(context, EMPTY_TEXT, pad);
        errorView = panelText(context, ERROR_TEXT, pad);
        emptyView.setOnClickListener(v -> notifyRefresh());
        errorView.setOnClickListener(v -> notifyRefresh());

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(loadingView, lp);
        addView(emptyView, new LayoutParams(lp));
        addView(errorView, new LayoutParams(lp));
        apply(STATE_CONTENT);
    }

    private static TextView panelText(Context context, String text, int pad) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    // ---- states -------------------------------------------------------------------------

    public void showLoadingView() {
        apply(STATE_LOADING);
    }

    public void showLoading() {
        showLoadingView();
    }

    /** Shows loading again (a screen's "load again" handler calls it; it doesn't call back). */
    public void retry() {
        showLoadingView();
    }

    public void showEmptyView() {
        showEmptyView(EMPTY_TEXT);
    }

    /** The empty panel with {@code message} (the default text when empty). */
    public void showEmptyView(String message) {
        emptyView.setText(TextUtils.isEmpty(message) ? EMPTY_TEXT : message);
        apply(STATE_EMPTY);
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void showEmptyState() {
        showEmptyView();
    }

    /** Same as {@link #showEmptyView()}. */
    public void show() {
        showEmptyView();
    }

    /** Same as {@link #showEmptyView()}: the panel starts out saying there is nothing yet. */
    public void setup() {
        showEmptyView();
    }

    public void showErrorView() {
        apply(STATE_ERROR);
    }

    public void showError() {
        showErrorView();
    }

    /** Hides every panel, leaving whatever else the screen shows. */
    public void showContent() {
        apply(STATE_CONTENT);
    }

    private void apply(int newState) {
        state = newState;
        loadingView.setVisibility(newState == STATE_LOADING ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(newState == STATE_EMPTY ? View.VISIBLE : View.GONE);
        errorView.setVisibility(newState == STATE_ERROR ? View.VISIBLE : View.GONE);
    }

    /** A tap on the empty or error panel: every "load again" name of the listener. */
    public void notifyRefresh() {
        OnRefreshListener l = listener;
        if (l == null) return;
        l.refreshClick();
        l.onRefreshClick();
        l.onRefresh();
        l.onRetry();
        l.onRetryClick();
        l.onReload();
        l.onEmpty();
        l.onEmptyRefresh();
        l.onErrorRefresh();
        l.onErrorClick();
        l.onEmptyClick();
    }
}
