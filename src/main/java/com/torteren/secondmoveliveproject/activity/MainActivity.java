package com.torteren.secondmoveliveproject.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.by.im.message.ImAutoMatchMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.LocSuccessEvent;
import com.torteren.secondmoveliveproject.dialog.MatchDialog;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper;
import com.yuban.ybapp.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The hub after login: five tabs under one bottom bar — home ({@code HomePageAnchorFragment}),
 * circles ({@code CircleFragment}), the message pool ({@code DestinyPoolFragment}), messages
 * ({@code ThreeFragment}) and mine ({@code MineFourFragmentNew}). A tab's fragment is made the
 * first time the tab is chosen and then only hidden and shown, so it keeps its state (and gets
 * {@code onHiddenChanged}).
 *
 * <p>Extras: {@code task} = "home" opens the home tab, "chat" the messages tab (also when the
 * hub is already running, through {@link #onNewIntent}); {@code isPrepostitonSkip} tells whether
 * the entry fee was just paid (true) or its screen was closed (false).
 *
 * <p>The tabs show once the signed-in account is ready ({@link #prepareAccount}): its full profile
 * (APP_getMessage) is stored, its {@code userType} is on the signed-in row and it is signed in to IM.
 *
 * <p>The messages tab shows the IM total of unread messages. Shared call state lives in the
 * static fields, set by the call and match screens. An auto-match result (IM "custom_matching",
 * posted by IMInitializer) shows in a {@link MatchDialog}. The hub asks for the location
 * permissions; once they are granted it posts {@link LocSuccessEvent}, on which the home tab
 * reports my location.
 *
 * <p>Tabs are found by class name, so the hub runs while a tab's area is not in the build yet:
 * such a tab shows a placeholder saying so.
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_HOME = 0;
    public static final int TAB_CIRCLE = 1;
    public static final int TAB_POOL = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;

    public static final String EXTRA_TASK = "task";
    public static final String EXTRA_PREPOSITION_SKIP = "isPrepostitonSkip";
    public static final String TASK_HOME = "home";
    public static final String TASK_CHAT = "chat";

    /** The tab fragments, by tab index. */
    public static final String[] TAB_CLASSES = {
            "com.torteren.secondmoveliveproject.fragment.HomePageAnchorFragment",
            "com.torteren.secondmoveliveproject.fragment.circle.CircleFragment",
            "com.torteren.secondmoveliveproject.fragment.DestinyPoolFragment",
            "com.torteren.secondmoveliveproject.fragment.ThreeFragment",
            "com.torteren.secondmoveliveproject.fragment.MineFourFragmentNew",
    };
    public static final String[] TAB_TITLES = {"首页", "圈子", "缘分池", "消息", "我的"};

    private static final String STATE_TAB = "main_tab";
    private static final long EXIT_INTERVAL_MS = 2000;
    private static final int REQUEST_LOCATION = 120;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** The call being started is a video call (true) or a voice call (false). */
    public static boolean isVideoMatch;
    /** The user id and IM id of the other side of the video call being started. */
    public static String videoCallUserId = "";
    public static String videoCallTengxuncode = "";
    /** How many "user came online" notices are waiting (shown on the home tab). */
    public static int onlineNotifyCount;
    /** IM id of the user the current match / chat is with. */
    public static String currentChatId = "";

    public int currentTab = -1;
    public boolean prepositionSkip;
    public boolean bgmPlaying;
    public long lastBackPress;

    public TextView[] tabViews;
    public TextView tvUnread;
    /** The auto-match result showing, or the last one shown. */
    public MatchDialog matchDialog;

    /** Keeps the messages tab's badge on the IM total of unread messages. */
    public final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            setUnreadCount(totalUnreadCount);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tabViews = new TextView[]{
                findViewById(R.id.tv_tab_home),
                findViewById(R.id.tv_tab_circle),
                findViewById(R.id.tv_tab_pool),
                findViewById(R.id.tv_tab_message),
                findViewById(R.id.tv_tab_mine),
        };
        tvUnread = findViewById(R.id.tv_tab_unread);
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            tabViews[i].setOnClickListener(v -> selectTab(tab));
        }
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
    }

    /** Shows the IM total of unread messages on the messages tab (once IM is signed in). */
    private void loadUnreadCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                setUnreadCount(count == null ? 0 : count);
            }

            @Override
            public void onError(int code, String desc) {
                // IM sign-in failed: the listener updates the badge later
            }
        });
    }

    @Override
    public void onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        int tab = savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(STATE_TAB, TAB_HOME);
        prepareAccount(() -> {
            if (isDestroyed()) return;
            if (currentTab < 0) selectTab(tab);
            handleIntent(getIntent());
            loadUnreadCount();
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
            requestLocation();
        });
    }

    /**
     * Stores the signed-in user's profile (APP_getMessage) and its userType on the signed-in row
     * and in the session's ActivityHelper,
     * then signs in to IM with the account's IM id and token unless IM already has that user;
     * {@code ready} runs after that, whatever the answers.
     */
    public void prepareAccount(Runnable ready) {
        UserDataBean row = userDataBean; // the signed-in row, shared with the tabs
        if (row == null || !userDataBeanDao.hasKey(row)) {
            ready.run();
            return;
        }
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage).accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        UserInfoHelper.saveUserJson(MainActivity.this, body);
                        try {
                            JsonElement type = JsonParser.parseString(body).getAsJsonObject()
                                    .getAsJsonObject("data").get("userType");
                            if (type != null) {
                                row.setUserType(type.getAsString());
                                userDataBeanDao.update(row);
                                ActivityHelper.getInstance().setUserType(type.getAsString());
                            }
                        } catch (RuntimeException ignored) {
                            // no profile in the answer: the row stays as it is
                        }
                        signInIm(row, ready);
                    }

                    @Override
                    public void onError(ApiException e) {
                        signInIm(row, ready);
                    }
                });
    }

    private void signInIm(UserDataBean row, Runnable ready) {
        String imId = String.valueOf(row.getTengxuncode());
        if (imId.equals(V2TIMManager.getInstance().getLoginUser())) {
            ready.run();
            return;
        }
        V2TIMManager.getInstance().login(imId, row.getToken(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ready.run();
            }

            @Override
            public void onError(int code, String desc) {
                ready.run();
            }
        });
    }

    /** Asks for the location permissions; when they are granted, the home tab locates me. */
    public void requestLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new LocSuccessEvent());
        } else {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION) return;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(new LocSuccessEvent());
                return;
            }
        }
    }

    /** An auto-match result from IM: shown in the match dialog (a new one unless one is showing). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMatch(ImAutoMatchMessage match) {
        if (matchDialog == null || !matchDialog.getDialog().isShowing()) matchDialog = new MatchDialog(this);
        matchDialog.showMatch(match);
        matchDialog.getDialog().show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, Math.max(currentTab, TAB_HOME));
    }

    /** Applies the extras: "task" picks a tab, "isPrepostitonSkip" is remembered. */
    public void handleIntent(Intent intent) {
        if (intent == null) return;
        if (intent.hasExtra(EXTRA_PREPOSITION_SKIP)) {
            prepositionSkip = intent.getBooleanExtra(EXTRA_PREPOSITION_SKIP, false);
        }
        String task = intent.getStringExtra(EXTRA_TASK);
        if (TASK_HOME.equals(task)) {
            selectTab(TAB_HOME);
        } else if (TASK_CHAT.equals(task)) {
            selectTab(TAB_MESSAGE);
        }
    }

    /** Shows tab {@code tab} (0..4), making its fragment the first time. */
    public void selectTab(int tab) {
        if (tab < 0 || tab >= TAB_CLASSES.length) return;
        FragmentManager fm = getSupportFragmentManager();
        if (fm.isStateSaved()) return;
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAB_CLASSES.length; i++) {
            Fragment f = fm.findFragmentByTag(tag(i));
            if (f != null && i != tab && !f.isHidden()) ft.hide(f);
        }
        Fragment target = fm.findFragmentByTag(tag(tab));
        if (target == null) {
            ft.add(R.id.main_container, createTab(tab), tag(tab));
        } else if (target.isHidden()) {
            ft.show(target);
        }
        ft.commitNow();
        currentTab = tab;
        updateTabViews();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** The fragment of tab {@code tab}, or null while it was never shown. */
    @Nullable
    public Fragment getTabFragment(int tab) {
        return getSupportFragmentManager().findFragmentByTag(tag(tab));
    }

    /** The tab's fragment, or a placeholder when its class is not in this build. */
    public Fragment createTab(int tab) {
        try {
            Class<?> c = Class.forName(TAB_CLASSES[tab]);
            return (Fragment) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException | LinkageError e) {
            return MissingTabFragment.newInstance(TAB_TITLES[tab]);
        }
    }

    /** Shows the unread count on the messages tab (0 hides it). */
    public void setUnreadCount(long count) {
        if (tvUnread == null) return;
        if (count <= 0) {
            tvUnread.setVisibility(View.GONE);
        } else {
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /** The message pool's background music plays (true) or not; kept for the other tabs. */
    public void setBgmPlaying(boolean playing) {
        bgmPlaying = playing;
    }

    private void updateTabViews() {
        if (tabViews == null) return;
        for (int i = 0; i < tabViews.length; i++) {
            boolean on = i == currentTab;
            tabViews[i].setSelected(on);
            tabViews[i].setTextColor(on ? getResources().getColor(R.color.blue_53) : Color.GRAY);
        }
    }

    private static String tag(int tab) {
        return "main_tab_" + tab;
    }

    /** Back twice within two seconds leaves the app; once shows a hint. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastBackPress > EXIT_INTERVAL_MS) {
                lastBackPress = now;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Stands in for a tab whose screen is not part of this build. */
    public static class MissingTabFragment extends Fragment {
        private static final String ARG_TITLE = "title";

        public static MissingTabFragment newInstance(String title) {
            MissingTabFragment f = new MissingTabFragment();
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            f.setArguments(args);
            return f;
        }

        public String getTitle() {
            return getArguments() == null ? "" : getArguments().getString(ARG_TITLE, "");
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            TextView v = new TextView(inflater.getContext());
            v.setGravity(Gravity.CENTER);
            v.setText(getTitle() + "（暂未开放）");
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return v;
        }
    }
}
