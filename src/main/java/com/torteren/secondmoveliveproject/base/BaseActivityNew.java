/*
 * Serves as a shared base for screens: in onCreate it decides whether to block screenshots, sets
 * up the status bar, loads the active user record from the local database and configures the
 * global HTTP client with common headers and the user's token, in that order. The camera, media
 * storage and audio checks share one pattern: return true when access is held, otherwise show an
 * explanation dialog kept in permissionDialog, start a system request and return false.
 * onRequestPermissionsResult closes that dialog and, when nothing was granted, offers a shortcut
 * to the app's settings page. A lazily created loading dialog and status-bar helpers complete the
 * shared UI support.
 */
package com.torteren.secondmoveliveproject.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.dialog.LoadingDialog;
import com.torteren.secondmoveliveproject.dialog.MessageDialog2;
import com.torteren.secondmoveliveproject.dialog.TipDialog;
import com.torteren.secondmoveliveproject.utils.OaidManager;
import com.torteren.secondmoveliveproject.utils.StatusBarHeightUtils;
import com.torteren.secondmoveliveproject.utils.StatusBarUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.cache.converter.SerializableDiskConverter;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.yuban.ybapp.R;

import java.util.List;

import appconfig.AppConfig;
import appconfig.DeviceTypeUtils;
import androidx.core.app.ActivityCompat;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

public abstract class BaseActivityNew extends AppCompatActivity {

    /**
     * DAO opened by loadUserData; the session stays available to subclasses for further queries on
     * the same table.
     */
    public UserDataBeanDao userDataBeanDao;
    /**
     * Never null once loadUserData has run, because an empty bean replaces a missing record;
     * initHttp relies on that.
     */
    public UserDataBean userDataBean;
    /**
     * Created on first use by showLoading or showLoadingWithMessage and reused afterwards, so one
     * dialog instance serves the whole activity.
     */
    public LoadingDialog loadingDialog;

    // 是否启用透明状态栏（默认启用）
    public boolean transparentStatusBar = true;


    /**
     * Holds the explanation dialog that is currently open, so a new check can close the old one
     * and onRequestPermissionsResult can dismiss it once the system answers.
     */
    public MessageDialog2 permissionDialog;

    // 检查相机权限
    public boolean checkCameraPermission() {
        // Returns true at once if camera access is held; otherwise the user sees the explanation
        // while the system prompt is requested, and the caller gets false and must wait for
        // onRequestPermissionsResult.
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // A finishing activity gets neither a dialog nor a request, only false.
            if (isFinishing()) {
                return false;
            }
            // An explanation still on screen from an earlier check is closed first so two dialogs
            // never stack; one that exists but is hidden is simply replaced.
            if (permissionDialog != null && permissionDialog.getDialog().isShowing()) {
                permissionDialog.getDialog().dismiss();
                permissionDialog = null;
            }
            permissionDialog = new MessageDialog2(this);
            permissionDialog.setTitle("获取相机权限")
                    .setContent("理由：为了方便用户更换头像，发送动态，上传举报图片及聊天过程中发送图片使用");
            permissionDialog.getDialog().show();

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // Request code 10 is shared with the storage check; onRequestPermissionsResult
                // does not look at the code, so every result goes through the same handling.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10);
            }
            return false;
        }
    }


    public boolean checkStoragePermission() {
        // Chooses which media permissions to check by platform level: 34 and up, 33, or older.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            // On 34 and up, partial access to user-selected photos and videos is enough on its own
            // to return true.
            int permissionState = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            int permissionImages = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES");
            int permissionVideo = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO");

            // Without partial access, both images and video must be granted; holding only one of
            // them still leads to the dialog and a new request.
            if (permissionImages == PackageManager.PERMISSION_GRANTED &&
                    permissionVideo == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (isFinishing()) {
                    return false;
                }
                if (permissionDialog != null && permissionDialog.getDialog().isShowing()) {
                    permissionDialog.getDialog().dismiss();
                    permissionDialog = null;
                }
                permissionDialog = new MessageDialog2(this);
                permissionDialog.setTitle("存储权限使用说明")
                        .setContent("理由：为了读取设备中的图片和视频，用于头像、动态、聊天等场景");
                permissionDialog.getDialog().show();

                // All three media permissions are requested together so the system can offer
                // either full or partial access.
                ActivityCompat.requestPermissions(this, new String[]{
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                }, 10);
                return false;
            }
        } else if (sdkInt >= 33) {
            // On 33, the two media permissions replace the older storage permission and both are
            // required.
            int permissionImages = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            int permissionVideo = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO);

            if (permissionImages == PackageManager.PERMISSION_GRANTED &&
                    permissionVideo == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (isFinishing()) {
                    return false;
                }
                if (permissionDialog != null && permissionDialog.getDialog().isShowing()) {
                    permissionDialog.getDialog().dismiss();
                    permissionDialog = null;
                }
                permissionDialog = new MessageDialog2(this);
                permissionDialog.setTitle("存储权限使用说明")
                        .setContent("理由：为了读取设备中的图片和视频，用于头像、动态、聊天等场景");
                permissionDialog.getDialog().show();

                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                }, 10);
                return false;
            }
        } else {
            // Below 33, the single write-storage permission is the gate.
            int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (isFinishing()) {
                    return false;
                }
                if (permissionDialog != null && permissionDialog.getDialog().isShowing()) {
                    permissionDialog.getDialog().dismiss();
                    permissionDialog = null;
                }
                permissionDialog = new MessageDialog2(this);
                permissionDialog.setTitle("存储权限使用说明")
                        .setContent("理由：为了读取和保存在使用软件过程中涉及的图片或视频");
                permissionDialog.getDialog().show();

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
                return false;
            }
        }
    }

    /**
     * 为指定的ViewGroup应用状态栏高度的padding
     * @param viewGroup 需要应用padding的ViewGroup
     */
    public void applyStatusBarPadding(ViewGroup viewGroup) {
        // Replaces the top padding instead of adding to it, so calling this twice gives no double
        // offset; for example a top padding of 16 becomes exactly the status bar height, such as
        // 72.
        int statusBarHeight = StatusBarHeightUtils.getStatusBarHeight(this);
        viewGroup.setPadding(
                viewGroup.getPaddingLeft(),
                statusBarHeight,
                viewGroup.getPaddingRight(),
                viewGroup.getPaddingBottom()
        );
    }



    /**
     * 显示加载对话框
     */
    public void showLoading() {
        // The dialog is created only once, so repeated calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 显示带消息的加载对话框
     */
    public void showLoadingWithMessage(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * 隐藏加载对话框
     */
    public void dismissLoading() {
        // Safe to call before any show, since nothing happens while no dialog exists yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



    /**
     * 设置是否启用透明状态栏
     */
    public void setTransparentStatusBar(boolean transparent) {
        if (transparent) {
            // Clearing the translucent flag and adding the system-bar-background flag are both
            // needed for setStatusBarColor to take effect; the layout flags let content draw under
            // the status bar, which applyStatusBarPadding can offset.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 恢复默认状态栏
            initStatusBar();
        }
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar() {
        // 设置状态栏文字颜色为深色
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // 设置状态栏颜色
        // 使用项目中已有的方法设置状态栏背景色
        StatusBarUtils.setStatusBarColor(this, R.color.white);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each step below runs once per creation, so subclasses must set transparentStatusBar or
        // override getTransparentStatusBar before calling super.onCreate for the choice to count.
        super.onCreate(savedInstanceState);
        // 禁止截屏与录屏
        if (!DeviceTypeUtils.isTablet()) {
            if (!AppConfig.auditMode) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else {
            // A missing profile (null data) also counts as secure on tablets.
            if (UserInfoHelper.getPersonalBean(this).getData() == null || UserInfoHelper.getPersonalBean(this).getData().getSex() != 2) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        boolean transparent = getTransparentStatusBar();

        setTransparentStatusBar(transparent);

        // User data must load before initHttp, because initHttp reads the token from userDataBean.
        loadUserData();
        initHttp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 关闭可能正在显示的权限说明弹窗
        if (permissionDialog != null && permissionDialog.getDialog().isShowing()) {
            permissionDialog.getDialog().dismiss();
        }
        boolean hasGranted = false;
        boolean selectAllInAndroid14 = false;
        // A single granted entry is enough to count as success, so granting camera alone avoids
        // the denied dialog.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                hasGranted = true;
                // On 34 and up, a grant of the partial-selection permission ends handling here, so
                // the user is not sent to settings after choosing specific photos.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && "android.permission.READ_MEDIA_VISUAL_USER_SELECTED".equals(permissions[i])) {
                    selectAllInAndroid14 = true;
                }
            }
        }

        if (selectAllInAndroid14) {
            // Android 14+ 已授予所选媒体的访问权限时，不弹权限设置弹窗
            return;
        }

        // An empty result, as when the request is interrupted, leaves hasGranted false and also
        // shows the denied dialog.
        if (!hasGranted) {
            showPermissionDeniedDialog();
        }
    }
    // 通用权限检测方法
    public boolean checkPermissions() {
        // In audit mode only storage is checked.
        if (AppConfig.auditMode){
            return checkStoragePermission();
        }
        // The && stops at the camera check: with camera missing, storage is neither checked nor
        // requested in this call, so a second call is needed after the camera result.
        return checkCameraPermission() && checkStoragePermission();
    }

    /**
     * 创建公共请求头
     */
    public HttpHeaders createCommonHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("platform", "Android");
            // Both the lower-case and camel-case keys below carry the same comeFrom value,
            // converted to text by appending an empty string.
            headers.put("sysNum", AppConfig.sysNum);
            headers.put("comefrom", AppConfig.comeFrom + "");

            headers.put("comeFrom", AppConfig.comeFrom + "");
            headers.put("appName", "com.yuban.ybapp");
            headers.put("version", String.valueOf(429));
        headers.put("shellNum", AppConfig.shellNum);
          // The device identifier comes from OaidManager for this context.
          headers.put("oaid", OaidManager.loadOaid(this));

        return headers;
    }


    public void loadUserData() {
        // The helper opens the database named USER_DATA_BEAN; getWritableDatabase creates or
        // upgrades it on first use.
        SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(this, "USER_DATA_BEAN");
        userDataBeanDao = new DaoMaster(helper.getWritableDatabase()).newSession().getUserDataBeanDao();
        // Only rows whose States equals 1 are read, and the first of them becomes the current
        // user.
        List<UserDataBean> userBeanList = userDataBeanDao.queryBuilder()
                .where(UserDataBeanDao.Properties.States.eq(1)).list();
        if (userBeanList != null && userBeanList.size() > 0) {
            userDataBean = userBeanList.get(0);
        }
        System.out.println("-------->userDataBean1----> " + (userDataBean == null));
        // With no matching row, an empty bean is used so later code never meets null; its token
        // then reads as null.
        if (userDataBean == null) {
            userDataBean = new UserDataBean();
        }
        System.out.println("-------->userDataBean2----> " + (userDataBean == null));
    }

    public MinePersonalBean.DataBean getPersonalData() {
        // Reads the profile freshly through UserInfoHelper on each call, so it reflects the latest
        // stored value and may return null data.
        return UserInfoHelper.getPersonalBean(this).getData();
    }

    /** The signed-in user's profile, as {@link #getPersonalData} (the name the circle screens use). */
    public MinePersonalBean.DataBean getUserData() {
        return getPersonalData();
    }

    // 权限拒绝后的处理
    public void showPermissionDeniedDialog() {
        // A new dialog is built on each call; confirm opens settings, cancel only closes.
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("权限申请").setContent("您已拒绝相关权限，请前往设置页面手动开启");
        tipDialog.getBinding().tvConfirm.setText("去设置");
        tipDialog.getBinding().tvConfirm.setOnClickListener(v -> gotoAppSettings(tipDialog, v));
        tipDialog.getBinding().tvCancel.setOnClickListener(v -> dismissDialog(tipDialog, v));
        tipDialog.getDialog().show();
    }

    private void gotoAppSettings(TipDialog tipDialog, View v) {
        // Closes the dialog before leaving, so it is not still showing when the user returns from
        // settings.
        tipDialog.getDialog().dismiss();
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the system details screen at this app, where permissions can be
        // switched on by hand.
        settingsIntent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(settingsIntent);
    }

    public static void dismissDialog(TipDialog tipDialog, View v) {
        tipDialog.getDialog().dismiss();
    }

    public void initHttp() {
        // Token is added both as a header and as a request parameter; a null token becomes the
        // literal text "null" through string concatenation.
        HttpHeaders headers = createCommonHeaders();
        if (userDataBean!=null){
            headers.put("token", userDataBean.getToken() + "");
        }
        HttpParams params = new HttpParams();
        if (userDataBean!=null){
            params.put("token", userDataBean.getToken() + "");
        }
        // Only whether a token exists is logged, never its value.
        System.out.println("appdev-----> " + (userDataBean.getToken() == null ? "null" : "******"));
        // Configures the shared client instance again on every activity creation: 30,000 ms read,
        // write and connect timeouts, up to 3 retries starting at 500 ms and growing by 500 ms,
        // and a 50 × 1024 × 1024 = 52,428,800 byte disk cache.
        EasyHttp.getInstance()
                .debug("RxEasyHttp", false)
                .setReadTimeOut(30 * 1000)
                .setWriteTimeOut(30 * 1000)
                .setConnectTimeout(30 * 1000)
                .setRetryCount(3)
                .setRetryDelay(500)
                .setRetryIncreaseDelay(500)
                .setBaseUrl(BaseNetWorkAllApi.baseUrlIP)
                .setCacheDiskConverter(new SerializableDiskConverter())
                .setCacheMaxSize(50 * 1024 * 1024)
                .setCacheVersion(1)
                .setHostnameVerifier(new BaseAppLication.HostnameMatcher(BaseNetWorkAllApi.baseUrlIP))
                .addCommonHeaders(headers)
                .addCommonParams(params);
    }



    public boolean getTransparentStatusBar() {
        // Read once in onCreate; changing the field later has no effect unless
        // setTransparentStatusBar is called directly.
        return transparentStatusBar;
    }

    /**
     * 检查音频录制权限（检查RECORD_AUDIO权限）
     */
    public boolean checkRecordAudioPermission() {
            // Follows the camera check's pattern but uses request code 110; the result still goes
            // through the same onRequestPermissionsResult handling.
            int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
            if (isFinishing()) {
                return false;
            }
            if (permissionDialog != null && permissionDialog.getDialog().isShowing()) {
                permissionDialog.getDialog().dismiss();
                permissionDialog = null;
            }
            permissionDialog = new MessageDialog2(this);
            permissionDialog.setTitle("语音权限使用说明")
                    .setContent("理由：语音录制需要以下权限，便于后续使用录制相关功能");
            permissionDialog.getDialog().show();

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                    // 用户已经拒绝过一次权限，直接请求权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            110);
                } else {
                    // 用户还没有拒绝过权限，请求权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            110);
                }
            return false;
            }
    }
}
