package com.torteren.secondmoveliveproject.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.callback.DownloadProgressCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.login.LoginActivity;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.view.SvgaPlayerView;
import com.yuban.ybapp.R;

import java.lang.ref.WeakReference;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the template screens. onCreate sets the layout the subclass names (getLayoutId), binds
 * its ButterKnife fields, then runs initData and initView in that order: initData reads the intent
 * and prepares state that initView's views use. Loading, status bar, permission checks, the
 * session (token, current user) and the shared HTTP setup come from BaseActivityNew.
 */
public abstract class BaseActivity extends BaseActivityNew {

    /** The BaseActivity most recently created or resumed that is not destroyed yet. */
    private static WeakReference<BaseActivity> current = new WeakReference<>(null);

    /** Package of the Weibo client, checked before sharing to Weibo. */
    public static final String WEIBO_PACKAGE = "com.sina.weibo";

    /** Name of the database that holds the stored users; the current one has States 1. */
    public static final String USER_DATABASE = "USER_DATA_BEAN";

    /**
     * The signed-in user as stored (the same object as userDataBean): screens read it and,
     * after changing it, save it through userDataBeanDao.
     */
    public UserDataBean userData;

    /** Bindings made in onCreate; null when the screen sets no layout. */
    public Unbinder unbinder;

    /** Lazily made player for gift and decoration animations, see getSubPresenter. */
    public SvgaPlayerView svgaPlayerView;

    /** The current screen, or null when no BaseActivity is alive (used for toasts). */
    public static BaseActivity getInstance() {
        return current.get();
    }

    /** Layout of the screen; 0 means the subclass sets its content itself. */
    public int getLayoutId() {
        return 0;
    }

    /** Reads the extras and prepares data; runs before initView. */
    public abstract void initData();

    /** Sets up the views; runs after initData. */
    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        userData = userDataBean;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        current = new WeakReference<>(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (svgaPlayerView != null) {
            svgaPlayerView.stop();
        }
        if (current.get() == this) {
            current = new WeakReference<>(null);
        }
    }

    // ---- loading ----

    public void hideLoading() {
        dismissLoading();
    }

    // ---- title bar and status bar ----

    /**
     * Fills the common title bar of the layout: tv_title gets the title, tilt_right_tv the right
     * text (hidden when empty), and tilt_left_img is shown with a click that closes the screen
     * when showBack is true. Views the layout lacks are skipped.
     */
    public void setTitleBar(String title, String rightText, boolean showBack) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView rightView = findViewById(R.id.tilt_right_tv);
        if (rightView != null) {
            if (TextUtils.isEmpty(rightText)) {
                rightView.setVisibility(View.GONE);
            } else {
                rightView.setText(rightText);
                rightView.setVisibility(View.VISIBLE);
            }
        }
        View back = findViewById(R.id.tilt_left_img);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            if (showBack) {
                back.setOnClickListener(v -> finish());
            }
        }
    }

    /** Same as setTitleBar. */
    public void initTitle(String title, String rightText, boolean showBack) {
        setTitleBar(title, rightText, showBack);
    }

    /** Transparent status bar with the content drawn under it. */
    public void setTransparentStatusBar() {
        setTransparentStatusBar(true);
    }

    /**
     * Applies the status bar mode again after the screen changed its window: the bar stays
     * transparent over the content, with dark icons when darkIcons is true and light icons
     * otherwise.
     */
    public void applyStatusBarModeAgain(boolean darkIcons) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * White status bar above the content, with dark icons when darkIcons is true and light
     * icons otherwise.
     */
    public void initStatusBar(boolean darkIcons) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(darkIcons ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    // ---- permissions ----

    /** Read access to the device's pictures and videos. */
    public boolean checkReadStoragePermission() {
        return checkStoragePermission();
    }

    /** Media (pictures and videos) access, as for picking a video to upload. */
    public boolean checkMediaPermission() {
        return checkStoragePermission();
    }

    /**
     * Storage, then camera: the camera is asked for only once storage is granted, so one system
     * request is pending at a time. False while a request is pending.
     */
    public boolean checkStorageAndCameraPermission() {
        return checkStoragePermission() && checkCameraPermission();
    }

    // ---- gift animations ----

    /**
     * The screen's animation player; callers add it to their animation container and play a
     * downloaded file on it.
     */
    public SvgaPlayerView getSubPresenter() {
        if (svgaPlayerView == null) {
            svgaPlayerView = new SvgaPlayerView(this);
        }
        return svgaPlayerView;
    }

    /**
     * Downloads an animation file into BaseConstants.Save_gift_path under
     * ImageUtils.getFileName(url), the name the callers check before playing. Nothing plays on
     * this call: the next request for the same url finds the file.
     */
    public void downloadGift(String url) {
        downloadGiftFile(url);
    }

    /** The download behind downloadGift and BaseFragment.onDownloadGifsFile. */
    public static void downloadGiftFile(String url) {
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            return;
        }
        EasyHttp.downLoad(url)
                .savePath(BaseConstants.Save_gift_path)
                .saveName(ImageUtils.getFileName(url))
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                    }

                    @Override
                    public void onComplete(String path) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    // ---- session ----

    /**
     * The stored current user: the first stored user with States 1, or an empty bean when no
     * one is signed in (as BaseActivityNew.loadUserData).
     */
    public static UserDataBean loadCurrentUser(Context context) {
        UserDataBeanDao userDao = DaoMaster.newDevSession(context.getApplicationContext(), USER_DATABASE)
                .getUserDataBeanDao();
        List<UserDataBean> users = userDao.queryBuilder()
                .where(UserDataBeanDao.Properties.States.eq(1)).list();
        userDao.getDatabase().close();
        if (users != null && !users.isEmpty()) {
            return users.get(0);
        }
        return new UserDataBean();
    }

    /** Ends the session and opens the login screen as the only screen (token refused, sign out). */
    public static void logout(Context context) {
        logoutAndNavigate(context, true);
    }

    /**
     * Ends the session: IM is signed out and the stored token and the stored current user are
     * removed. With toLogin the login screen then opens on a new task, closing every other
     * screen; without it the caller decides where the user goes (usually back to the screen below).
     */
    public static void logoutAndNavigate(Context context, boolean toLogin) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        V2TIMManager.getInstance().logout(null);
        SharedPreferencesUtils.saveString(app, "token", "");
        DaoMaster.newDevSession(app, USER_DATABASE).getUserDataBeanDao().deleteAll();
        if (toLogin) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /** Whether the Weibo client is installed (sharing to Weibo needs it). */
    public static boolean isWeiboInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
