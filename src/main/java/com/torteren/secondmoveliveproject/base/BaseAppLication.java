/*
 * Sets up process-wide state for the app. onCreate stores the application object in static fields,
 * records the main thread and a main-thread Handler, and starts the HTTP and key-value libraries.
 * It then starts the consent-gated SDKs if a stored flag says consent was given. That work goes
 * through onPrivacyAgreed, which guards initThirdPartySdks with a once-per-process flag.
 * initThirdPartySdks sets up crash reporting, analytics, image loading and the IM SDK, and binds
 * each custom chat message key to a bean and a view holder. Lifecycle callbacks keep a
 * newest-first list of live activities and a count of started ones, which drives the foreground
 * and background notifications; the static accessors read fields that only onCreate fills.
 */
package com.torteren.secondmoveliveproject.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.publish.IMInitializer;
import com.by.im.holder.IMArticleMessageHolder;
import com.by.im.holder.IMAutoMatchMessageHolder;
import com.by.im.holder.IMCSImageMessageHolder;
import com.by.im.holder.IMCrazyAdventureManMessageHolder;
import com.by.im.holder.IMCrazyAdventureMessageHolder;
import com.by.im.holder.IMDestinyPoolMessageHolder;
import com.by.im.holder.IMExchangePicMessageHolder;
import com.by.im.holder.IMGiftMessageHolder;
import com.by.im.holder.IMGroupRedPackMessageHolder;
import com.by.im.holder.IMInviteZoneMessageHolder;
import com.by.im.holder.IMMiniCircleMessageHolder;
import com.by.im.holder.IMPickUpMessageHolder;
import com.by.im.holder.IMPushMessageHolder;
import com.by.im.holder.IMRedPackMessageHolder;
import com.by.im.holder.IMSpanMessageHolder;
import com.by.im.holder.IMTipFreeVideoMessageHolder;
import com.by.im.holder.IMTipMessageHolder;
import com.by.im.holder.IMWantGiftMessageHolder;
import com.by.im.message.IMArticleMessageBean;
import com.by.im.message.IMAutoMatchMessageBean;
import com.by.im.message.IMCSImageMessageBean;
import com.by.im.message.IMCrazyAdventureManMessageBean;
import com.by.im.message.IMCrazyAdventureMessageBean;
import com.by.im.message.IMDestinyPoolMessageBean;
import com.by.im.message.IMExchangePicMessageBean;
import com.by.im.message.IMGiftMessageBean;
import com.by.im.message.IMGroupRedPackMessageBean;
import com.by.im.message.IMInviteZoneMessageBean;
import com.by.im.message.IMLevelUpMessageBean;
import com.by.im.message.IMMiniCircleMessageBean;
import com.by.im.message.IMPickUpMessageBean;
import com.by.im.message.IMPushMessageBean;
import com.by.im.message.IMRedPackMessageBean;
import com.by.im.message.IMSpanMessageBean;
import com.by.im.message.IMTipFreeVideoMessageBean;
import com.by.im.message.IMTipMessageBean;
import com.by.im.message.IMWantGiftMessageBean;
import com.opensource.svgaplayer.SVGAParser;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloudnew.tim.uikit.base.TXAppLication;
import com.tencent.qcloudnew.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yuban.ybapp.R;

import com.facebook.imagepipeline.cache.MemoryCacheParams;

import channel.ChannelUtils;

import foreground.ForegroundMonitor;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import logging.ConsoleLogger;
import logging.LoggerRegistry;

import com.facebook.common.internal.Supplier;

import call.CallManager;

import appconfig.AppConfig;

import com.torteren.secondmoveliveproject.utils.SdkInitializer;

import install.InstallTracker;

public class BaseAppLication extends TXAppLication {
    public static List<Object> sharedObjects = new CopyOnWriteArrayList<>();
    /**
     * createImageLoader uses this as a byte limit: 1024 * 1024 * 30 = 31,457,280 bytes.
     */
    public static int cacheSize = 1024 * 1024 * 30; // 30MB
    public static Context appContext;
    /**
     * onCreate sets this, application and appContext to the same object; all three are null until
     * it runs.
     */
    public static BaseAppLication instance;
    /**
     * getApp reads this field, while getInstance and getBaseInstance read instance; after onCreate
     * they return the same object.
     */
    public static BaseAppLication application = null;
    /**
     * initStorageDirs fills this; it stays null when external storage is not available.
     */
    public String externalFilesPath;
    /**
     * Filled by initStorageDirs next to externalFilesPath and left null under the same early
     * return.
     */
    public String musicDirPath;
    public String dataPath;
    /** The profile attributes ("definition") offered by the attribute pickers; the list adapters draw these four. */
    public static ArrayList<String> stringList = new ArrayList<>(java.util.Arrays.asList("小众搭子", "玩搭子", "饭搭子", "聊搭子"));
    // One gift animation at a time: a screen clears its flag when it starts playing one.
    public static boolean isFirst = true;
    public static boolean canPlaySvga = true;
    public static boolean featureOneEnabled = true;
    public static boolean featureTwoEnabled = true;
    public static boolean featureThreeEnabled = true;
    public static boolean featureFourEnabled = true;
    public static boolean featureFiveEnabled = true;
    /**
     * The no-argument constructor binds the Handler to the looper of the calling thread; onCreate
     * calls it on the main thread.
     */
    public static Handler mainHandler;     //主线程handler
    /**
     * Stays -1 until onCreate stores the value of Process.myTid(); compare it with
     * Process.myTid(), not with Java Thread ids.
     */
    public static int mainThreadId = -1;        //主线程id
    /**
     * Kept newest first: index 0 is the most recently created activity that has not yet been
     * destroyed. It is null until onCreate assigns it.
     */
    public static ArrayList<Activity> activityStack;   //已开启的Activity栈列表
    public WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    // 处于started状态的Activity数量：onActivityStarted 中加1，onActivityStopped 中减1
    public static int startedActivityCount = 0;

    public static int getStartedActivityCount() {
        return startedActivityCount;
    }

    /**
     * Returns the value before the increment, so a result of 0 means this call moved the count
     * from 0 to 1. The method is not synchronized; Android calls the lifecycle callbacks that use
     * it on the main thread.
     */
    public static int incrementStartedActivityCount() {
        return startedActivityCount++;
    }

    /**
     * Also returns the old value; onActivityStopped ignores that value and rereads the count
     * instead.
     */
    public static int decrementStartedActivityCount() {
        return startedActivityCount--;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    public static BaseAppLication getInstance() {
        return instance;
    }

    public static BaseAppLication getApp() {
        return application;
    }

    public static BaseAppLication getBaseInstance() {
        return instance;
    }

    /**
     * 获取主线程Handler
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 获取主线程id
     */
    public static int getMainThreadId() {
        return mainThreadId;
    }

    //获取当前activity实例
    public static Activity getTopActivity() {
        // Gives the newest live activity, which need not be the one on screen. For example, after
        // A and then B are created the list is [B, A]; once B is destroyed, this returns A.
        return activityStack.isEmpty() ? null : activityStack.get(0);
    }

    //push进新开的activity实例
    public static void pushActivity(Activity activity) {
        // Inserting at index 0 shifts the older entries back and keeps the list newest first.
        activityStack.add(0, activity);
    }

    //pop弹出退出的activity实例
    public static void popActivity(Activity activity) {
        // Removes the first entry equal to the given activity; an activity not in the list leaves
        // it unchanged.
        activityStack.remove(activity);
    }

    // 构建图片加载配置，内存缓存上限为 cacheSize
    public final ImagePipelineConfig createImageLoader(Context context) {
        // The arguments in order are: total cache bytes (cacheSize), max entries (unbounded),
        // eviction-queue bytes (cacheSize), eviction-queue entries and max single-entry size (both
        // unbounded). Only the two byte totals therefore limit the bitmap cache.
        final MemoryCacheParams rpvm = new MemoryCacheParams(cacheSize, Integer.MAX_VALUE, cacheSize, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // Always returns the same params object, so the limits stay fixed for as long as the
        // pipeline lives.
        final Supplier<MemoryCacheParams> srvm = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return rpvm;
            }
        };
        final ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context);
        builder.setBitmapMemoryCacheParamsSupplier(srvm);
        return builder.build();
    }

    public final void initStorageDirs() {
        // getExternalFilesDir returns null when shared storage is unavailable; in that case
        // neither path is set.
        File externalFilesDir = getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return;
        }
        externalFilesPath = externalFilesDir.getAbsolutePath();

        // Asks for the app-specific Music subfolder, and mkdirs creates it with any missing
        // parents if it does not exist yet.
        File musicDir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (!musicDir.exists()) {
            musicDir.mkdirs();
        }
        musicDirPath = musicDir.getAbsolutePath();
    }

    /** Whether the SDKs that need the user's consent have been started in this process. */
    public boolean thirdPartySdksStarted;

    /**
     * Starts the SDKs that need the user's consent (IM with its message types, crash reports,
     * statistics, ...), once per process: the splash screen calls it after the consent dialog and
     * on every later launch, and onCreate already calls it when the consent is stored.
     */
    public synchronized void onPrivacyAgreed() {
        // The flag is set before the work starts, so if initThirdPartySdks throws, later calls do
        // not retry it. Because the method is synchronized, a second caller waits for the first to
        // finish and then returns here.
        if (thirdPartySdksStarted) return;
        thirdPartySdksStarted = true;
        initThirdPartySdks();
    }

    public void initThirdPartySdks() {
        // 初始化 SVGA 解析器
        SVGAParser.Companion.shareParser().init(this);

        // 设置渠道号，用于统计
        String channel = ChannelUtils.getChannel(this);
        // A null or empty channel leaves AppConfig's channel untouched; any other value has to be
        // a decimal integer for Integer.parseInt.
        if (!TextUtils.isEmpty(channel)) {
            AppConfig.setAppChannel(Integer.parseInt(channel));
        }
        // 注册控制台日志输出
        LoggerRegistry.getInstance().register(new ConsoleLogger());
        // 获取当前包名
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = VipUtils.getProcessName(Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports upload only from the process named exactly like the package, or from any
        // process whose name could not be read (null). For example, a process named with the
        // package name plus ":push" does not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 设置渠道
        strategy.setAppChannel(AppConfig.appChannel + "");
        // 初始化Bugly
        strategy.setAppVersion("4.2.93"); // App的版本
        // The false argument keeps the crash SDK's debug mode off.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);

        //初始化IM SDK
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        V2TIMManager.getInstance().initSDK(this, 0, config);
        // Sets the image that TUI components fall back to when a user has no avatar.
        TUIConfig.setDefaultAvatarImage(R.drawable.assistant_icon);
        // Both callbacks end the session the same way: they log out through BaseActivity with the
        // application as context, then show a long toast.
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                BaseActivity.logout(BaseAppLication.getBaseInstance());
                ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                BaseActivity.logout(BaseAppLication.getBaseInstance());
                ToastUtil.toastLongMessage("账号已过期，请重新登录");
            }
        });
        // Each pair makes two registrations: the first maps a key string to a bean class in the
        // chat service, and the second binds that bean class to the holder that draws it in the
        // classic UI. If a key string here changes, messages sent with the old string no longer
        // map to this bean.
        TUIChatService.getInstance().addCustomMessageType("send_gift_qy", IMGiftMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMGiftMessageBean.class, IMGiftMessageHolder.class);

        // The keys differ in case and prefix (Custom_, custom_, im_, app:) and are used exactly as
        // written.
        TUIChatService.getInstance().addCustomMessageType("Custom_Secretary_Message", IMSpanMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMSpanMessageBean.class, IMSpanMessageHolder.class);
        //文章卡片
        TUIChatService.getInstance().addCustomMessageType("custom_article_message", IMArticleMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMArticleMessageBean.class, IMArticleMessageHolder.class);
        //兑换图片
        TUIChatService.getInstance().addCustomMessageType("app:custom_exchangepicture", IMExchangePicMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMExchangePicMessageBean.class, IMExchangePicMessageHolder.class);
        //命运池
        TUIChatService.getInstance().addCustomMessageType("Custom_PoolrReply_Message", IMDestinyPoolMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMDestinyPoolMessageBean.class, IMDestinyPoolMessageHolder.class);
        //索要礼物
        TUIChatService.getInstance().addCustomMessageType("want_gift_qy", IMWantGiftMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMWantGiftMessageBean.class, IMWantGiftMessageHolder.class);
        //TIP
        TUIChatService.getInstance().addCustomMessageType("im_tip_qbt", IMTipMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMTipMessageBean.class, IMTipMessageHolder.class);

        //匹配
        TUIChatService.getInstance().addCustomMessageType("custom_matching", IMAutoMatchMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMAutoMatchMessageBean.class, IMAutoMatchMessageHolder.class);

        //开撩
        TUIChatService.getInstance().addCustomMessageType("Custom_pick_up", IMPickUpMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMPickUpMessageBean.class, IMPickUpMessageHolder.class);

        //奇遇
        TUIChatService.getInstance().addCustomMessageType("im_crazy_adventure", IMCrazyAdventureMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMCrazyAdventureMessageBean.class, IMCrazyAdventureMessageHolder.class);

        //男生奇遇
        TUIChatService.getInstance().addCustomMessageType("im_crazy_adventure_man", IMCrazyAdventureManMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMCrazyAdventureManMessageBean.class, IMCrazyAdventureManMessageHolder.class);

        //单聊红包
        TUIChatService.getInstance().addCustomMessageType("im_red_pack", IMRedPackMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMRedPackMessageBean.class, IMRedPackMessageHolder.class);
        //群聊红包
        TUIChatService.getInstance().addCustomMessageType("group_redPacket", IMGroupRedPackMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMGroupRedPackMessageBean.class, IMGroupRedPackMessageHolder.class);

        //邀请
        TUIChatService.getInstance().addCustomMessageType("custom_invite_zone", IMInviteZoneMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMInviteZoneMessageBean.class, IMInviteZoneMessageHolder.class);

        //表情
        TUIChatService.getInstance().addCustomMessageType("Custom_Emoji_Message", IMCSImageMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMCSImageMessageBean.class, IMCSImageMessageHolder.class);

        //小圈子
        TUIChatService.getInstance().addCustomMessageType("custom_mini_circle", IMMiniCircleMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMMiniCircleMessageBean.class, IMMiniCircleMessageHolder.class);

        //推送消息
        TUIChatService.getInstance().addCustomMessageType("Custom_Conversation_Message", IMPushMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMPushMessageBean.class, IMPushMessageHolder.class);

        //升级消息
        TUIChatService.getInstance().addCustomMessageType("custom_level_up_message", IMLevelUpMessageBean.class);

        //TIP 免费视频
        TUIChatService.getInstance().addCustomMessageType("im_tip_qbt_free_video", IMTipFreeVideoMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMTipFreeVideoMessageBean.class, IMTipFreeVideoMessageHolder.class);

        // 初始化友盟
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, null);
        // AUTO makes the analytics SDK record activity page starts and ends itself, without manual
        // page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 初始化加载图片
        Fresco.initialize(this, createImageLoader(this));
        InstallTracker.init(this);
        // 初始化IM的扩展
        IMInitializer.initIM(this);
        IMInitializer.initIMExtra(this);
        SdkInitializer.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        appContext = this;
        instance = this;
        // onCreate runs on the main thread, so this records that thread's id.
        mainThreadId = Process.myTid();
        mainHandler = new Handler();
        // The HTTP client and MMKV start before the consent check, so they are ready even when the
        // consent-gated SDKs have not started.
        EasyHttp.init(this);
        MMKV.initialize(this);
        // Consent counts only when the stored string is exactly "true". A missing key reads as ""
        // and skips the SDKs until something calls onPrivacyAgreed.
        if (TextUtils.equals(SharedPreferencesUtils.getString(this, "isFirstEnter", ""), "true")) {
            //初始化组件服务
            onPrivacyAgreed();
        }
        initStorageDirs();
        BackgroundTasks.initInstance();
        // The list must exist before the callbacks are registered, because onActivityCreated
        // pushes into it.
        activityStack = new ArrayList<Activity>();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                pushActivity(activity);
                // Each created activity goes into both the local list and CallManager, and
                // onActivityDestroyed removes it from both.
                CallManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // 计数由0变为1时，应用进入前台
                if (incrementStartedActivityCount() == 0) {
                    //应用进入前台
                    ForegroundMonitor.onForeground();
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // 计数减为0时，应用进入后台
                decrementStartedActivityCount();
                // Rereads the count because decrementStartedActivityCount returns the old value;
                // the step from 1 to 0 is the one that signals background.
                if (getStartedActivityCount() == 0) {
                    ForegroundMonitor.onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                //Activity销毁时，把Activity从栈中弹出
                popActivity(activity);
                //Activity销毁时，IM移除Activity
                CallManager.getInstance().removeActivity(activity);
            }
        });
    }

    // 仅当待校验的主机名与配置地址中的主机名相同时通过校验
    public static class HostnameMatcher implements HostnameVerifier {
        public String hostname;

        public HostnameMatcher(String hostname) {
            this.hostname = hostname;
        }

        /**
         * Matching ignores case and uses only the host part of the configured value, so its
         * scheme, port and path play no part. For example, a configured base URL with host
         * api.example.org accepts "API.example.org" but not "cdn.api.example.org". URI.create
         * parses the configured value on every call and throws IllegalArgumentException if it is
         * not a valid URI.
         */
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The configured value is the base URL: only its own host passes. A null or empty
            // configured value rejects every host. The parameter shadows the field, so
            // this.hostname is the configured value.
            return (this.hostname != null) && (!"".equals(this.hostname)) && hostname.equalsIgnoreCase(URI.create(this.hostname).getHost());
        }
    }
}
