package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list screen's state frame: shows its content (the children declared in the layout), a loading
 * spinner, an empty notice or an error notice with a retry button, one at a time.
 * A tap on the retry button (or on the error notice) tells the listener to refresh; a tap on the
 * empty notice tells it the empty notice was tapped. A click listener set on the frame itself also hears the taps.
 */
public class StateLayout extends FrameLayout {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private static final String DEFAULT_EMPTY = "暂无数据";
    private static final String DEFAULT_ERROR = "加载失败，请点击重试";

    /**
     * Callbacks of the state views. Screens override only the ones they need; every refresh-like
     * name is told on a retry, every empty-like name on a tap of the empty notice. The secondary
     * names (a second button such as "log in") are kept for the screens that implement them; this
     * frame shows no second button, so they are not told.
     */
    public interface OnRefreshListener {
        // retry / refresh
        default void onRefresh() {}
        default void onRetry() {}
        default void onRefreshClick() {}
        default void refreshClick() {}
        default void onReload() {}
        default void onRetryClick() {}
        default void onErrorClick() {}
        default void onErrorRefresh() {}
        default void onRefreshComplete() {}
        default void onLoadMore() {}
        // empty notice
        default void onEmpty() {}
        default void onEmptyClick() {}
        default void onEmptyRefresh() {}
        // secondary button
        default void loginClick() {}
        default void onLoginClick() {}
        default void onSecondaryClick() {}
        default void onSecondaryAction() {}
        default void onExtraAction() {}
        default void onExtraClick() {}
        default void onOtherAction() {}
        default void onActionClick() {}
    }

    /** Same callbacks, other name used by some screens. */
    public interface RefreshListener extends OnRefreshListener {}

    /** Same callbacks, other name used by some screens. */
    public interface StateLayoutListener extends OnRefreshListener {}

    private final List<View> contentViews = new ArrayList<>();
    private ProgressBar loadingView;
    private LinearLayout emptyView;
    private TextView emptyText;
    private LinearLayout errorView;
    private TextView errorText;
    private Button retryButton;
    private OnRefreshListener refreshListener;
    private int state = STATE_CONTENT;
    private boolean built;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                getResources().getDisplayMetrics());
    }

    private void build() {
        if (built) {
            return;
        }
        built = true;
        Context c = getContext();

        loadingView = new ProgressBar(c);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.topMargin = dp(40);
        lp.bottomMargin = dp(40);
        loadingView.setVisibility(GONE);
        super.addView(loadingView, -1, lp);

        emptyView = column(c);
        emptyText = label(c, DEFAULT_EMPTY);
        emptyView.addView(emptyText);
        emptyView.setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.onEmpty();
                refreshListener.onEmptyClick();
                refreshListener.onEmptyRefresh();
            }
            if (hasOnClickListeners()) {
                performClick();
            }
        });
        super.addView(emptyView, -1, centered());

        errorView = column(c);
        errorText = label(c, DEFAULT_ERROR);
        errorView.addView(errorText);
        retryButton = new Button(c);
        retryButton.setText("重试");
        retryButton.setOnClickListener(v -> dispatchRefresh());
        errorView.addView(retryButton);
        errorView.setOnClickListener(v -> dispatchRefresh());
        super.addView(errorView, -1, centered());

        applyState();
    }

    private LinearLayout column(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setGravity(Gravity.CENTER);
        l.setPadding(dp(16), dp(40), dp(16), dp(40));
        l.setVisibility(GONE);
        return l;
    }

    private TextView label(Context c, String text) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextColor(Color.parseColor("#999999"));
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    private LayoutParams centered() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private void dispatchRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
            refreshListener.onRetry();
            refreshListener.onRefreshClick();
            refreshListener.refreshClick();
            refreshListener.onReload();
            refreshListener.onRetryClick();
            refreshListener.onErrorClick();
            refreshListener.onErrorRefresh();
        }
        if (hasOnClickListeners()) {
            performClick();
        }
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child != loadingView && child != emptyView && child != errorView) {
            contentViews.add(child);
            child.setVisibility(state == STATE_CONTENT ? VISIBLE : GONE);
        }
    }

    @Override
    public void removeView(View view) {
        contentViews.remove(view);
        super.removeView(view);
    }

    private void applyState() {
        if (loadingView == null) {
            return;
        }
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
        for (View v : contentViews) {
            v.setVisibility(state == STATE_CONTENT ? VISIBLE : GONE);
        }
    }

    private void setState(int newState) {
        state = newState;
        applyState();
    }

    public int getState() {
        return state;
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** Makes the frame ready and shows the empty notice, as on a screen with nothing yet. */
    public void setup() {
        build();
        showEmptyView();
    }

    /** Shows the empty notice. */
    public void show() {
        showEmptyView();
    }

    public void showContent() {
        setState(STATE_CONTENT);
    }

    public void showLoading() {
        showLoadingView();
    }

    public void showLoadingView() {
        setState(STATE_LOADING);
    }

    /** Shows the loading view again, as a retry does before the screen reloads. */
    public void retry() {
        showLoadingView();
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void showEmptyState() {
        showEmptyView();
    }

    public void showEmptyView() {
        showEmptyView(DEFAULT_EMPTY);
    }

    public void showEmptyView(String text) {
        emptyText.setText(text == null || text.isEmpty() ? DEFAULT_EMPTY : text);
        setState(STATE_EMPTY);
    }

    public void showError() {
        showErrorView();
    }

    public void showErrorView() {
        showErrorView(DEFAULT_ERROR);
    }

    public void showErrorView(String text) {
        errorText.setText(text == null || text.isEmpty() ? DEFAULT_ERROR : text);
        setState(STATE_ERROR);
    }
}
