/*
 * Shows a user profile page that switches between the signed-in user and another user through the
 * "isSelfOrOther" extra. initData reads the locally stored user rows, registers on the EventBus
 * and builds an OtherUserViewModel. Each onResume then sends two requests, one for user info and
 * one for relation info. Their LiveData results fill the header, photos, tags, post list, follow
 * button, voice signature, circle card and a draggable floating video. Button handlers start chat,
 * gifts, follow toggling, sharing to WeChat, QQ or Weibo, and a video call that runs as a chain of
 * three HTTP requests before the call is launched. onPause, onResume and onDestroy pause, restart
 * and release the players and remove the overlay window.
 */
package com.torteren.secondmoveliveproject.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImagePreviewAdapter;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.torteren.secondmoveliveproject.GiftBottomDialog;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.FriendsSetingActivity;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean;
import com.torteren.secondmoveliveproject.bean.SendGiftEvent;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.circle.CircleQuitEvent;
import com.torteren.secondmoveliveproject.fragment.UserDynamicFragment;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.ActionGuard;
import com.torteren.secondmoveliveproject.utils.ChatRestrictionChecker;
import com.torteren.secondmoveliveproject.utils.DialogToastUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.helper.VipHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.utils.DoubleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yuban.ybapp.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

import event.ChatRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestOptions;

import com.sina.weibo.sdk.api.WeiboMultiMessage;


import call.CallLauncher;
import chat.ChatHelper;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import com.sina.weibo.sdk.share.WbShareCallback;

import viewmodel.OtherUserViewModel;

import appconfig.AppConfig;
import appconfig.DeviceTypeUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Profile screen for either the signed-in user or another user, chosen by the "isSelfOrOther"
 * extra. "self" shows the own-profile controls; any other value expects a "userid" extra. Weibo
 * share results arrive through WbShareCallback.
 */
public class PersonalDetailsActivity extends BaseActivity implements WbShareCallback {
    /**
     * Weibo handler, created and registered on each sendWeiboShare call. onActivityResult forwards
     * results to it only once it exists, so it stays null until the first Weibo share.
     */
    public IWBAPI weiboShareHandler;
    /**
     * WeChat API handle, created and registered in initView. sendWeChatWebpage depends on it, so
     * initView must run before any share is tapped.
     */
    public IWXAPI wxApi;
    /**
     * QQ SDK instance, recreated on every sendQQShare call; shareListener receives its results.
     */
    public Tencent tencent;
    /**
     * Built in setupViewModel, called from initData, so it exists before onResume issues requests.
     * Its two LiveData streams feed onUserDataLoaded and onOtherUserDataLoaded.
     */
    public OtherUserViewModel viewModel;
    @BindView(R.id.v_head_bg)
    View v_head_bg;
    @BindView(R.id.tv_enter_circle)
    TextView tvEnterCircle;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.ll_chat_layout)
    LinearLayout llChatLayout;
    @BindView(R.id.tv_video_btn_txt)
    TextView tvVideoTxt;
    @BindView(R.id.llHeart)
    LinearLayout llHeart;
    @BindView(R.id.tv_edit_profile_btn)
    TextView tvEditProfileBtn;
    @BindView(R.id.sr_view)
    SmartRefreshLayout srView;
    /**
     * Post list fragment, created once by showPostFragment after the first successful user-info
     * response. While it is null, the refresh and load-more callbacks end the spinner at once.
     */
    public UserDynamicFragment postFragment;
    @BindView(R.id.cl_circle)
    ConstraintLayout clCircle;
    @BindView(R.id.iv_circle_cover)
    ImageFilterView ivCircleCover;
    @BindView(R.id.tv_circle_dynamic)
    TextView tvCircleDynamic;
    @BindView(R.id.tv_circle_nick)
    TextView tvCircleNick;
    @BindView(R.id.tv_sendLW)
    TextView tv_sendLW;
    @BindView(R.id.tv_guanzhuBtn)
    TextView tv_guanzhuBtn;
    @BindView(R.id.rlVoiceSign)
    RelativeLayout rlVoiceSign;
    @BindView(R.id.ivVoiceSign)
    ImageView ivVoiceSign;
    @BindView(R.id.tvTimeLength)
    TextView tvTimeLength;
    @BindView(R.id.head_image_mine)
    ShapeableImageView ivAvatar;
    @BindView(R.id.botton_linyout)
    LinearLayout botton_linyout;
    /**
     * Id of the profile shown. onResume sets it from the "userid" extra or the signed-in id, and
     * onUserDataLoaded then overwrites it with the id returned by the server.
     */
    public String userId;
    /**
     * Copied from the user-info response and passed unchanged to FriendsSetingActivity.
     */
    public int notDongtaiState;

    /**
     * Raw "isSelfOrOther" extra. The value "self" selects the own-profile layout and the self id;
     * any other non-null value selects the other-user layout.
     */
    public String sourceType;
    @BindView(R.id.heard_text)
    TextView heard_text;
    @BindView(R.id.person_xbnaer)
    XBanner person_xbnaer;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_recommend)
    TextView tvType;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.iv_reommend)
    ImageView ivRecommend;
    @BindView(R.id.tvJuli)
    TextView tvJuli;
    @BindView(R.id.ivVip)
    ImageView ivVip;
    @BindView(R.id.tvSignature)
    TextView tvSignature;
    @BindView(R.id.recy_photo)
    RecyclerView recy_photo;
    /**
     * Horizontal photo strip. bindUserInfo refills its URL list in place and tells it whether the
     * viewer counts as VIP.
     */
    public ImagePreviewAdapter photoAdapter;
    @BindView(R.id.recy_biaoqian)
    RecyclerView recy_biaoqian;
    @BindView(R.id.rl_white_title)
    RelativeLayout rl_white_title;
    @BindView(R.id.tv_account_id)
    TextView tvAccountId;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.rl_myself)
    RelativeLayout rl_myself;
    @BindView(R.id.rl_other)
    RelativeLayout rl_other;
    @BindView(R.id.rlShare)
    RelativeLayout rlShare;

    /**
     * Banner data. bindUserInfo clears it and adds one entry, the avatar URL, so the banner and
     * the image viewer start from a list of one.
     */
    public List<String> picUrls = new ArrayList<>();
    /**
     * Follow state: 1 shows the followed style and a tap unfollows, 2 shows the follow style and a
     * tap follows. Any other value leaves the button's look unchanged and makes taps do nothing.
     */
    public int guanzhuState = 0;
    public int sex;
    public String identity;

    public ClipboardManager clipboardManager;
    /**
     * Set only when the relation response carries a voice signature with a non-empty URL and
     * status "2".
     */
    public String voiceUrl;
    public MediaPlayer mediaPlayer;
    /**
     * True from onPrepared until stopVoiceSign or the error listener runs. The voice button uses
     * it to choose between play and stop.
     */
    public boolean voicePlaying;
    /**
     * Body of the user-info response. Most actions return early or are skipped while it is null.
     */
    public GetOtherUserDataBean.DataBean userData2;
    /**
     * Body of the relation-info response, holding follow state, remark, voice signature and circle
     * data.
     */
    public GetOtherUserDataBean.DataBean otherUserData;
    public BaseRecyclerAdapter tagAdapter;
    /**
     * Backing list of tagAdapter. The adapter reads it by index, so it is cleared and refilled in
     * place rather than replaced.
     */
    public List<String> tagList = new ArrayList<>();
    /**
     * Local rows whose States equals 1, loaded in initData. The first row stands for the signed-in
     * user when sex and VIP are compared.
     */
    public List<UserDataBean> userDataList = new ArrayList<>();

    /**
     * Re-applies the free or paid styling of the video and chat buttons when a chat refresh event
     * is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatRefreshEvent chatRefreshEvent) {
        refreshVipTheme();
    }

    public View popupView;
    public PopupWindow popupWindow;

    public View floatView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams floatParams;
    public SurfaceView surfaceView;
    public AliPlayer aliPlayer;


    /**
     * Only events whose refresh guard equals "refresh" are examined. For those it checks whether a
     * file named after the gift URL exists under the gift save path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendGiftEvent event) {
        if (event.getRefreshGuard().equals("refresh")) {
            String giftUrl = event.getGiftUrl();
            String gifteffects = event.getGifteffects();
            StringBuilder effectsLog = new StringBuilder();
            effectsLog.append("==gifteffects===");
            effectsLog.append(gifteffects);
            boolean fileExi = ImageUtils.fileExists(BaseConstants.Save_gift_path + ImageUtils.getFileName(giftUrl));
            StringBuilder fileCheckLog = new StringBuilder();
            fileCheckLog.append("===");
            fileCheckLog.append(fileExi);
            fileCheckLog.append("==");
            fileCheckLog.append(giftUrl);
        }
    }

    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rl_svgaLayout;

    @Override
    public void initData() {
        // Reads the launch extras. Only sourceType drives behaviour in the code below.
        identity = getIntent().getStringExtra("identity");
        sourceType = getIntent().getStringExtra("isSelfOrOther");
        // Opens a greenDAO session just to load the rows with States equal to 1. The database is
        // closed right after the query, and the list is kept in userDataList.
        UserDataBeanDao userDao = DaoMaster.newDevSession(this, "USER_DATA_BEAN").getUserDataBeanDao();
        List<UserDataBean> ywddc = userDao.queryBuilder().where(UserDataBeanDao.Properties.States.eq(1)).list();
        userDao.getDatabase().close();
        userDataList = ywddc;

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters with the matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupViewModel();
        // In audit mode the gift and video-call buttons are hidden; onResume applies the same rule
        // to the share button.
        if (AppConfig.auditMode) {
            tv_sendLW.setVisibility(View.GONE);
            llHeart.setVisibility(View.GONE);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        // Sets up the WeChat API, the media player, the photo and tag lists and the refresh
        // listener, then styles the call buttons. It needs API level 23 or higher.
        setTransparentStatusBar();
        // The WeChat API is registered once here and reused by every WeChat share from the popup.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        mediaPlayer = new MediaPlayer();
        photoAdapter = new ImagePreviewAdapter(this, new ArrayList<String>());
        recy_photo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recy_photo.setAdapter(photoAdapter);

        // Anonymous adapter that shows each tag string in a row layout. It reads tagList directly,
        // so onUserDataLoaded only needs to notify it after changing the list.
        tagAdapter = new BaseRecyclerAdapter(this, tagList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_gexing_item_abel;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                holder.getTextView(R.id.tv_biaoqian).setText(tagList.get(position));
            }
        };
        // Five tags per row; a sixth tag wraps onto a second row.
        recy_biaoqian.setLayoutManager(new GridLayoutManager(this, 5));
        recy_biaoqian.setAdapter(tagAdapter);
        clCircle.setOnClickListener(this::onCircleClick);
        //刷新加载
        srView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and load-more both go to the post fragment. Until the fragment
                // exists, the layout is finished at once so its indicator does not stay visible.
                if (null == postFragment) {
                    srView.finishRefresh();
                } else {
                    postFragment.refreshData();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (null == postFragment) {
                    srView.finishLoadMore();
                } else {
                    postFragment.loadNextPage();
                }
            }
        });
        // Applies the initial free or paid styling; ChatRefreshEvent runs it again later.
        refreshVipTheme();
    }


    public final void showPostFragment() {
        // Adds the fragment at most once; later user-info responses leave it in place. Its
        // arguments take userId and userData2 as they are at that moment, and
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        if (postFragment == null) {
            postFragment = new UserDynamicFragment();
            postFragment.setRefreshLayout(srView);
            Bundle args = new Bundle();
            args.putString("userId", userId);
            args.putSerializable("data", userData2);
            postFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, postFragment)
                    .show(postFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(CircleQuitEvent event) {
        // Only quit events with the owner flag set trigger a reload. Both responses are requested
        // again for the profile on screen, so the circle card and relation data are refreshed.
        if (event.owner) {
            if (sourceType.equals("self")) {
                //自己的信息
                viewModel.requestUserInfo(TencentAccount.getSelfUserId() + "");
                viewModel.requestRelationInfo(TencentAccount.getSelfUserId() + "");
            } else {
                viewModel.requestUserInfo(userId);
                viewModel.requestRelationInfo(userId);
            }
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.llHeart, R.id.rlShare, R.id.rlVoiceSign, R.id.tv_account_id, R.id.tv_edit_profile_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llHeart:
                //点击跳转到 视频通话
                if (userDataList != null && userDataList.size() > 0) {
                    // The video button acts only when at least one local user row exists;
                    // otherwise the tap does nothing.
                    UserDataBean userDataBean = userDataList.get(0);

                    // Sexes are compared as strings. For example, a local sex "1" against a target
                    // sex 2 gives "1" versus "2", so the call path continues. Equal values show
                    // the refusal toast instead.
                    if (userData2 != null && !userDataBean.getSex().equals(userData2.getSex() + "")) {
                        // A viewer of sex 2 must pass verification first (on the special channel
                        // the interception check is skipped), then checkCallAllowed and the chat
                        // restriction. Only this path records the target in "Accost_Group_List". A
                        // viewer of sex 1 needs only the restriction check, and any other value
                        // does nothing.
                        if (UserInfoHelper.getUserInfo(this).getData().getSex() == 2) {
                            // The two guards have opposite polarity: checkRealNameAuth returns
                            // true when it blocks, and checkVideoAuth returns false when it
                            // blocks.
                            if (DeviceTypeUtils.isSpecialChannel()) {
                                if (!ActionGuard.checkVideoAuth(this, true))
                                    return;
                            } else {
                                if (ActionGuard.checkRealNameAuth(this))
                                    return;
                                if (!ActionGuard.checkVideoAuth(this, true))
                                    return;
                            }
                            // The server-provided isCanVideo flag and its reason decide whether a
                            // call is allowed. The chat restriction check must also pass before
                            // the call chain starts.
                            boolean ok = ActionGuard.checkCallAllowed(this, userData2.isCanVideo, userData2.noVideoReason);
                            if (ok && !ChatRestrictionChecker.isRestricted()) {
                                startVideoCallFlow();
                                ChatHelper.addRecord("Accost_Group_List", userData2.getTengxuncode() + "");
                            }
                        } else if (UserInfoHelper.getUserInfo(this).getData().getSex() == 1 && !ChatRestrictionChecker.isRestricted()) {
                            startVideoCallFlow();
                        }
                    } else {
                        MainThreadUtils.showToastOnMainThread("同性之间,禁止交流");
                    }
                }
                break;
            case R.id.rlShare:
                //分享
                showSharePopup();
                break;
            case R.id.rlVoiceSign:
                new StringBuilder().append("===============").append(voicePlaying);

                // The first tap copies voiceUrl into currentVoiceUrl and starts playback. After
                // that the stored URL is reused, and later taps alternate between play and stop
                // based on voicePlaying.
                if (TextUtils.isEmpty(currentVoiceUrl)) {
                    Log.e("语音播放", "mp3UrL===>1");
                    currentVoiceUrl = voiceUrl;
                    playVoiceSign();
                } else {
                    Log.e("语音播放", "mp3UrL===>2");
                    if (!voicePlaying) {
                        playVoiceSign();
                        Log.e("语音播放", "mp3UrL===>4");
                    } else {
                        stopVoiceSign();
                        Log.e("语音播放", "mp3UrL===>3");
                    }
                }

                break;
            case R.id.tv_edit_profile_btn:
                startActivity(new Intent(PersonalDetailsActivity.this, EditDataActivity.class));
                break;
            case R.id.tv_account_id:
                if (userData2 == null) {
                    return;
                }
                // Copies the target's user code (not the internal id) to the clipboard. This is
                // skipped until the user-info response has arrived.
                clipboardManager = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                clipboardManager.setText(userData2.getUsercode() + "");
                MainThreadUtils.showToastOnMainThread("复制成功");
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until the relation response arrives. isJoin equal to 1 matches the "加入" label
     * and opens the join screen with request code 10. A RESULT_OK from that screen reloads the
     * profile in onActivityResult; otherwise the circle detail screen opens.
     */
    private void onCircleClick(View v) {
        if (otherUserData == null) return;
        if (otherUserData.isJoin == 1) {
            startActivityForResult(new Intent(this, CircleJoinActivity.class).putExtra("circle_id", otherUserData.minGroupId), 10);
        } else {
            startActivity(new Intent(this, CircleDetailActivity.class)
                    .putExtra("circle_id", otherUserData.minGroupId));
        }
    }

    public final void setupViewModel() {
        // Both observers are tied to this activity's lifecycle, so results are delivered on the
        // main thread only while the screen is started.
        viewModel = new OtherUserViewModel();
        viewModel.getUserInfoLiveData().observe(this, this::onUserDataLoaded);
        viewModel.getRelationInfoLiveData().observe(this, this::onOtherUserDataLoaded);
    }

    private void onUserDataLoaded(WrapperBean<GetOtherUserDataBean.DataBean> result) {
        // A non-zero code shows the server message and leaves the current screen content
        // untouched.
        if (result.code != 0) {
            MainThreadUtils.showToastOnMainThread(result.msg);
            return;
        }
        userData2 = result.data;
        if (userData2 == null) return;
        // userId is replaced with the server id before the post fragment is created, so the
        // fragment receives the resolved id.
        userId = userData2.getId() + "";
        notDongtaiState = userData2.getNotDongtaiState();
        heard_text.setText(userData2.getNick());
        bindUserInfo();
        showPostFragment();

        tagList.clear();
        if (!TextUtils.isEmpty(userData2.getBiaoqianname())) {
            // Tags arrive as one comma-separated string. For example, "a,b,c" becomes three
            // entries, while an empty or null string leaves the list cleared.
            String[] split = userData2.getBiaoqianname().split(",");
            Collections.addAll(tagList, split);
        }
        tagAdapter.notifyDataSetChanged();
        // The floating video starts only for a non-empty URL with videostate 1. windowManager is
        // set by the first creation, so later responses from each onResume do not add a second
        // overlay or player.
        if (!TextUtils.isEmpty(userData2.video) && userData2.videostate == 1 && windowManager == null) {
            createFloatWindow();
            floatView.setOnTouchListener(new DragTouchListener());
            windowManager.addView(floatView, floatParams);
            startFloatPlayer(userData2.video);
        }
    }

    private void onOtherUserDataLoaded(WrapperBean<GetOtherUserDataBean.DataBean> result) {
        // A non-zero code toasts the message. A success with a null body shows a data-error toast
        // and skips all relation fields.
        if (result.code != 0) {
            MainThreadUtils.showToastOnMainThread(result.msg);
            return;
        }
        this.otherUserData = result.data;
        if (otherUserData == null) {
            MainThreadUtils.showToastOnMainThread("数据异常请联系后端");
            return;
        }
        // Only states 1 and 2 restyle the button. Any other value keeps the previous look, and
        // tv_guanzhuBtn ignores taps in that case.
        guanzhuState = result.data.getGuanzhuState();
        if (guanzhuState == 1) {
            tv_guanzhuBtn.setText("已关注");
            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.main_text9));
            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));
        } else if (guanzhuState == 2) {
            tv_guanzhuBtn.setText("关注TA");
            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.white));
            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.personal_guangzhu_bg));
        }
        // The header is written by two independent responses: the nick in bindUserInfo and the
        // remark here. bindUserInfo keeps a remark that has already arrived.
        if (!TextUtils.isEmpty(otherUserData.bgbeizhu)) {
            heard_text.setText(otherUserData.bgbeizhu);
        }
        // The voice row is shown only for status "2" with a URL. Otherwise it keeps its layout
        // visibility and voiceUrl keeps its previous value.
        if (result.data.getSignatureDto() != null
                && !TextUtils.isEmpty(result.data.getSignatureDto().getVoiceUrl())
                && result.data.getSignatureDto().getStatus().equals("2")) {
            rlVoiceSign.setVisibility(View.VISIBLE);
            tvTimeLength.setText(result.data.getSignatureDto().getSeconds() + "s");
            voiceUrl = result.data.getSignatureDto().getVoiceUrl();
        }
        // An empty minGroupId hides the circle card. Otherwise the card shows the post count, name
        // and cover, and the label depends on isJoin, the same flag onCircleClick uses.
        if (TextUtils.isEmpty(result.data.minGroupId)) {
            clCircle.setVisibility(View.GONE);
        } else {
            clCircle.setVisibility(View.VISIBLE);
            // %s formats trendsNum through its string form, so it works whatever numeric or text
            // type the field has.
            tvCircleDynamic.setText(String.format("%s条帖子", result.data.trendsNum));
            tvCircleNick.setText(result.data.minGroupName);
            ImageLoader.INSTANCE.loadImage(result.data.groupHeads, ivCircleCover);
            if (result.data.isJoin == 1) {
                tvEnterCircle.setText("加入");
            } else {
                tvEnterCircle.setText("进入");
            }
        }
    }

    /**
     * Fills a tag chip: an empty tag hides the chip, and any other tag makes it visible with a
     * matching icon, background and text colour.
     */
    public final void applyTagStyle(LinearLayout rlTag, ImageView ivTag, TextView tvTag, String tag) {
        if (TextUtils.isEmpty(tag)) {
            rlTag.setVisibility(View.GONE);
            return;
        }
        tvTag.setText(tag);
        rlTag.setVisibility(View.VISIBLE);

        // Three tags have their own style. "小众搭子" and any unknown tag share the first style, so
        // for example an unrecognised tag looks the same as "小众搭子".
        switch (tag) {
            case "聊搭子":
                ivTag.setImageResource(R.drawable.ic_tag4);
                rlTag.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg4);
                tvTag.setTextColor(getResources().getColor(R.color.tag_4));
                break;
            case "玩搭子":
                ivTag.setImageResource(R.drawable.ic_tag2);
                rlTag.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg2);
                tvTag.setTextColor(getResources().getColor(R.color.tag_2));
                break;
            case "饭搭子":
                ivTag.setImageResource(R.drawable.ic_tag3);
                rlTag.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg3);
                tvTag.setTextColor(getResources().getColor(R.color.tag_3));
                break;
            case "小众搭子":
                ivTag.setImageResource(R.drawable.ic_tag1);
                rlTag.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg);
                tvTag.setTextColor(getResources().getColor(R.color.tag_1));
                break;
            default:
                ivTag.setImageResource(R.drawable.ic_tag1);
                rlTag.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg);
                tvTag.setTextColor(getResources().getColor(R.color.tag_1));
                break;
        }
    }

    public final void showSharePopup() {
        // A fresh popup and view are inflated on every tap. Each option's click handler is bound
        // to the view created in the same call.
        popupView = View.inflate(this, R.layout.wx_dialog_layout, null);
        // A new popup is inflated on every call.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        // The window is dimmed to 0.8 alpha while the popup is open. The dismiss listener restores
        // full opacity, which covers both option taps and outside touches.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.8f;
        getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams restoredAttributes = getWindow().getAttributes();
                restoredAttributes.alpha = 1.0f;
                getWindow().setAttributes(restoredAttributes);
            }
        });
        // Anchored at the bottom of the root layout. It is focusable and dismisses on outside
        // touch, so the back key and taps elsewhere close it.
        popupWindow.showAtLocation((View) findViewById(R.id.personal_all), Gravity.BOTTOM, 0, 0);
        // Each option closes the popup before sharing. The two WeChat options differ only in the
        // scene argument: 0 for a chat, 1 for moments.
        popupView.findViewById(R.id.ll_wixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                sendWeChatWebpage(0);
            }
        });
        popupView.findViewById(R.id.ll_wx_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                sendWeChatWebpage(1);
            }
        });
        popupView.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ分享
                popupWindow.dismiss();
                sendQQShare();
            }
        });
        popupView.findViewById(R.id.ll_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微博分享
                popupWindow.dismiss();
                sendWeiboShare();
            }
        });
    }

    /**
     * 打开图片视图
     *
     * @param imgsInfoList 要浏览的图片
     * @param position     点击的索引
     */
    public final void openImageViewer(int position, List<ImageViewInfo> imgsInfoList) {
        // Opens the full-screen browser at the tapped index with a numeric page indicator.
        // Dragging to close is disabled, and swiping is limited to a single page per fling.
        ImageBrowser.from(this)
                .setData(imgsInfoList).setSingleFling(true).setDrag(false).setCurrentIndex(position)
                .setIndicatorStyle(ImageBrowser.IndicatorStyle.Number).start();
    }

    /**
     * 播放语音签名
     */
    public final void playVoiceSign() {
        // The playing animation is set before any check, so it appears even if playback then
        // returns early.
        Glide.with(this).asGif().load(R.drawable.voice_play).into(ivVoiceSign);
        // currentVoiceUrl must be non-null here. The rlVoiceSign handler sets it from voiceUrl
        // before the first call.
        if (currentVoiceUrl.isEmpty()) {
            return;
        }
        String mp3Url = "";
        // URLs containing "caf" are not played at all; only the animation changes.
        if (!currentVoiceUrl.equals("") && !currentVoiceUrl.contains("caf")) {
            try {
                // A new player is built only when voiceReady is true. The flag is cleared after
                // prepareAsync, and stop, error or a failed setDataSource set it back. This keeps
                // repeated taps during preparation from stacking players.
                if (voiceReady) {
                    mp3Url = currentVoiceUrl;
                    Log.e("语音播放", "mp3UrL===>" + mp3Url);
                    // The previous player, whether stopped or never used, is released before it is
                    // replaced.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(mp3Url);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepareAsync();
                    voiceReady = false;
                }
            } catch (IOException e) {
                // If setDataSource fails, the flags are reset and the player is released and
                // cleared. The listeners below are then skipped because mediaPlayer is null.
                e.printStackTrace();
                if (mediaPlayer != null) {
                    voicePlaying = false;
                    voiceReady = true;
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
            // Listeners are attached after prepareAsync. This still works because the prepared
            // callback is delivered later on this thread's looper.
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (PersonalDetailsActivity.this.mediaPlayer != null) {
                            stopVoiceSign();
                        }
                    }
                });
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener. The player is released and cleared, and the next tap builds
                // a new one.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        voicePlaying = false;
                        voiceReady = true;
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        return true;
                    }
                });
                // Playback starts only once preparation finishes; voicePlaying is set here, not
                // when the tap happens.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        voicePlaying = true;
                        mediaPlayer.start();
                        mediaPlayer.seekTo(0);
                    }
                });
            }
        }
    }

    /**
     * True means the next playVoiceSign call will release any old player and prepare a new one.
     */
    public boolean voiceReady = true;
    /**
     * Empty until the first tap on the voice row; after that it holds the URL copied from
     * voiceUrl.
     */
    public String currentVoiceUrl = "";

    /**
     * 停止语音签名
     */
    public final void stopVoiceSign() {
        // Restores the idle icon and stops without releasing. Setting voiceReady lets the next
        // play release this player and build a new one.
        Glide.with(this).load(R.drawable.home_voice_start).into(ivVoiceSign);
        mediaPlayer.stop();
        voicePlaying = false;
        voiceReady = true;
    }

    public String getTargetUserId() {
        return userId;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * 达到条件后, 立即开始视频聊天
     */
    public final void startVideoCallFlow() {
        checkChatStatus();
    }

    public final void sendWeChatWebpage(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        // Shares the app's share URL with a fixed title, description and the launcher icon as
        // thumbnail.
        webpage.webpageUrl = UserInfoHelper.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        msg.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request a distinct transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Scene 0 sends to a WeChat chat; any other value, such as 1 from the moments option,
        // posts to the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    public final void sendWeiboShare() {
        // Returns with a toast when the Weibo client is missing, before any SDK object is created.
        if (!BaseActivity.isWeiboInstalled(PersonalDetailsActivity.this)) {
            ToastUtil.toastShortMessage("请先安装微博客户端");
            return;
        }
        final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
        final String SCOPE =
                "email,direct_messages_read,direct_messages_write,"
                        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog," + "invitation_write";

        // The handler is created and registered with these auth settings on every share. The
        // result later comes back through onActivityResult and doResultIntent to this activity's
        // onCancel, onComplete or onError.
        AuthInfo mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", REDIRECT_URL, SCOPE);
        weiboShareHandler = WBAPIFactory.createWBAPI(this);
        weiboShareHandler.registerApp(this, mAuthInfo);

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        WebpageObject webpageObject = new WebpageObject();
        // A random UUID gives each shared webpage object its own identifier.
        webpageObject.identify = UUID.randomUUID().toString();
        webpageObject.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        webpageObject.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // The launcher icon is encoded as JPEG at quality 85 to form the thumbnail bytes. If
            // encoding throws, thumbData stays unset and the share still goes ahead.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            webpageObject.thumbData = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        webpageObject.actionUrl = UserInfoHelper.getShareUrl();
        webpageObject.defaultText = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        weiboMessage.mediaObject = webpageObject;
        weiboShareHandler.shareMessage(this, weiboMessage, true);
    }

    public final void sendQQShare() {
        // A new SDK instance is created per share with the given file-provider authority. The
        // permission flag is set before sharing, and results go to shareListener.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.asiacircle.yqapp.provider");
        Tencent.setIsPermissionGranted(true);
        Bundle params = new Bundle();
        params.putString("targetUrl", UserInfoHelper.getShareUrl());
        params.putString("summary", "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!");
        params.putString("imageUrl", "");
        params.putString("title", "想要真实恋爱，真诚交友就来小众搭子~~");
        params.putString("appName", "小众搭子");
        // req_type 1 is passed along with target URL, title, summary and app name; imageUrl is
        // sent empty.
        params.putInt("req_type", 1);
        tencent.shareToQQ(this, params, shareListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 comes from the circle join screen. On success both profile responses are
        // reloaded, and the method returns before the Weibo handler sees the result.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (sourceType.equals("self")) {
                //自己的信息
                viewModel.requestUserInfo(TencentAccount.getSelfUserId() + "");
                viewModel.requestRelationInfo(TencentAccount.getSelfUserId() + "");
            } else {
                viewModel.requestUserInfo(userId);
                viewModel.requestRelationInfo(userId);
            }
            return;
        }

        // Any other result is forwarded to the Weibo handler, but only if a Weibo share has
        // created it.
        if (weiboShareHandler != null) {
            weiboShareHandler.doResultIntent(data, this);
        }
    }

    /**
     * QQ share callbacks, each reporting the outcome as a toast.
     */
    public IUiListener shareListener = new DefaultUiListener() {
        /**
         * 分享取消的回调
         */
        @Override
        public void onCancel() {
            DialogToastUtils.showToast(PersonalDetailsActivity.this, "onCancel: ");
        }

        /**
         * 分享完成的回调
         */
        @Override
        public void onComplete(Object response) {
            DialogToastUtils.showToast(PersonalDetailsActivity.this, "onComplete: " + response.toString());
        }

        /**
         * 分享失败的回调
         */
        @Override
        public void onError(UiError e) {
            DialogToastUtils.showToastWithLevel(PersonalDetailsActivity.this, "onError: " + e.errorMessage, "e");
        }

        /**
         * 警告回调
         */
        @Override
        public void onWarning(int code) {
            // Only warning code -19 produces a toast; other warning codes are ignored.
            if (code == -19) {
                DialogToastUtils.showToast(PersonalDetailsActivity.this, "onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Weibo share outcome, reached through doResultIntent in onActivityResult.
     */
    @Override
    public void onCancel() {
        ToastUtil.toastShortMessage("分享取消");
    }

    @Override
    public void onComplete() {
        ToastUtil.toastShortMessage("分享完成");
    }

    @Override
    public void onError(com.sina.weibo.sdk.common.UiError error) {
        ToastUtil.toastShortMessage("分享失败");
    }

    public final void checkChatStatus() {
        // Returns silently until the user-info response has arrived, because the IM code comes
        // from it.
        if (userData2 == null) return;
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_USERCHATSTATUS)
                .params("toUserId", userData2.getTengxuncode() + "");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Only videoStatus "1" moves on to the balance check; other values report that
                    // the target has not enabled video calls. A transport error ends the chain
                    // with no message.
                    if (json.optInt("code") == 0) {
                        JSONObject data = json.optJSONObject("data");
                        String voiceStatus = data.optString("voiceStatus");
                        String videoStatus = data.optString("videoStatus");
                        if ("1".equals(videoStatus)) {
                            checkBalance();
                        } else {
                            ToastUtil.toastShortMessage("对方未开通视频通话");
                        }
                    } else {
                        ToastUtil.toastShortMessage(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public final void checkBalance() {
        // Type "2" asks the server about balance for the target's IM code. The reply's
        // isEnoughVideo flag decides the next step.
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.isHAVEBALANCE)
                .params("tengxuncode", userData2.getTengxuncode() + "")
                .params("type", "2");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("code") == 0) {
                        JSONObject data = json.optJSONObject("data");
                        String free = data.optString("free");
                        String isEnoughVideo = data.optString("isEnoughVideo");
                        String isEnoughVoice = data.optString("isEnoughVoice");
                        // "0" opens the recharge dialog, whose success callback is empty, so the
                        // user must start the call again after paying. Any other value, including
                        // a missing field read as "", goes on to requestVideoMatch.
                        if (isEnoughVideo.equals("0")) {
                            RechargeDialogHelper helper = new RechargeDialogHelper(PersonalDetailsActivity.this);
                            helper.setPayCallback(new RechargeDialogHelper.PayCallback() {
                                @Override
                                public void onPaySuccess() {
                                }
                            });
                            helper.getDialog().show();
                        } else {
                            //继续给对方打电话
                            requestVideoMatch();
                        }
                    } else {
                        ToastUtil.toastShortMessage(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same guard used in initData, so a second destroy path cannot throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the voice player if one exists. The error and IO-failure paths may have already
        // cleared it to null.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // The overlay was added directly to the WindowManager, so it is removed here; otherwise it
        // would outlive the activity.
        if (windowManager != null && floatView != null) {
            windowManager.removeView(floatView);
        }
        // Stops the floating video and detaches its surface before releasing the player.
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.setSurface(null);
            aliPlayer.release();
        }
    }

    public final void goBack() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and finishes the screen. Other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the floating video while the screen is hidden; onResume restarts it.
        if (aliPlayer != null) {
            aliPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aliPlayer != null) {
            aliPlayer.start();
        }
        // For another user's profile the id is read from the "userid" extra. A missing id shows a
        // toast and returns before any layout is changed.
        if (sourceType != null && !sourceType.equals("self")) {
            userId = getIntent().getStringExtra("userid");
            if (!TextUtils.isEmpty(userId)) {
                viewModel.requestUserInfo(userId);
                viewModel.requestRelationInfo(userId);
            } else {
                MainThreadUtils.showToastOnMainThread("没有拿到对方id，获取信息失败");
                return;
            }
        }

        // With no "isSelfOrOther" extra neither branch runs, so no request is sent and the layout
        // keeps its defaults. Requests are sent on every resume, so returning from edit or
        // settings screens reloads the data.
        if (sourceType != null) {
            if (sourceType.equals("self")) {
                // The own profile shows the edit controls and hides the follow, share and bottom
                // action bars. The other-user branch does the reverse.
                rl_myself.setVisibility(View.VISIBLE);
                rl_other.setVisibility(View.GONE);
                botton_linyout.setVisibility(View.GONE);
                tvEditProfileBtn.setVisibility(View.VISIBLE);
                tv_guanzhuBtn.setVisibility(View.GONE);
                rlShare.setVisibility(View.GONE);
                //自己的信息
                userId = TencentAccount.getSelfUserId() + "";
                viewModel.requestUserInfo(TencentAccount.getSelfUserId() + "");
                viewModel.requestRelationInfo(TencentAccount.getSelfUserId() + "");
            } else {
                userId = getIntent().getStringExtra("userid");
                rl_myself.setVisibility(View.GONE);
                rl_other.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
                botton_linyout.setVisibility(View.VISIBLE);
                tvEditProfileBtn.setVisibility(View.GONE);
                tv_guanzhuBtn.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userId)) {
                    viewModel.requestUserInfo(userId);
                    viewModel.requestRelationInfo(userId);
                } else {
                    MainThreadUtils.showToastOnMainThread("没有拿到对方id，获取信息失败");
                    return;
                }
            }
        }
        // Audit mode hides sharing after the branches above. It must stay last because the
        // other-user branch makes the share button visible.
        if (AppConfig.auditMode) {
            rlShare.setVisibility(View.GONE);
        }
    }

    /**
     * The white title bar's back button finishes the screen, the same as the back key.
     */
    @OnClick(R.id.rl_back_white)
    public void rl_back_white() {
        //返回
        goBack();
    }

    /**
     * Opens the profile editor, the same target as the edit button handled in onClick.
     */
    @OnClick(R.id.rl_myself)
    public void rl_myself() {
        //跳转编辑自己的信息界面
        startActivity(new Intent(PersonalDetailsActivity.this, EditDataActivity.class));
    }

    @OnClick(R.id.rl_other)
    public void rl_other() {
        //跳转到给对方备注的界面
        if (userData2 != null && otherUserData != null) {

            startActivity(new Intent(PersonalDetailsActivity.this,
                    FriendsSetingActivity.class)
                    .putExtra("notDongtaiState", notDongtaiState)
                    .putExtra("userid", userId)
                    .putExtra("avatar", userData2.getPic())
                    .putExtra("sex", userData2.getSex())
                    .putExtra("nick", userData2.getNick())
                    .putExtra("remark", otherUserData.bgbeizhu)
                    .putExtra("imId", userData2.getTengxuncode())
                    .putExtra("isStealth", otherUserData.isinvisible)
            );
        }
    }

    /**
     * Opens the gift sheet for the target's id and IM code. It waits for user data and ignores a
     * fast second tap.
     */
    @OnClick(R.id.tv_sendLW)
    public void tv_sendLW() {
        if (userData2 == null) return;
        if (!DoubleUtils.isFastDoubleClick()) {
            GiftBottomDialog dialog = new GiftBottomDialog();
            dialog.setUserid(userId, userData2.getTengxuncode() + "", "Chat");
            dialog.show(getSupportFragmentManager(), "chat");
        }
    }

    @OnClick(R.id.ll_chat_layout)
    public void tv_chat() {
        // Reloads the local user rows on each tap rather than using userDataList. As in initData,
        // the database is closed right after the query.
        UserDataBeanDao userDao = DaoMaster.newDevSession(this, "USER_DATA_BEAN").getUserDataBeanDao();
        List<UserDataBean> ywddc = userDao.queryBuilder().where(UserDataBeanDao.Properties.States.eq(1)).list();
        userDao.getDatabase().close();
        if (ywddc != null && ywddc.size() > 0) {
            UserDataBean userDataBean = ywddc.get(0);
            // Uses the same string comparison of sexes as the video button, and the same refusal
            // toast when the sexes match.
            if (userData2 != null && !userDataBean.getSex().equals(userData2.getSex() + "")) {
                // checkRealNameAuth is the only guard here; the sex-specific verification of the video
                // button does not apply to chat.
                if (ActionGuard.checkRealNameAuth(this)) return;
                // The chat title uses the remark when one exists on the user data, otherwise the
                // nick.
                ChatActivity.startChat(this,
                        userData2.getTengxuncode() + "",
                        !TextUtils.isEmpty(userData2.bgbeizhu) ? userData2.bgbeizhu : userData2.getNick() + "");
            } else {
                MainThreadUtils.showToastOnMainThread("同性之间,禁止交流");
            }
        }
    }

    @OnClick(R.id.tv_guanzhuBtn)
    public void tv_guanzhuBtn() {
        // State 1 sends unfollow ("2") and state 2 sends follow ("1"). Any other state sends
        // nothing.
        if (guanzhuState == 1) {
            // 取关对方
            toggleFollow("2");
        } else if (guanzhuState == 2) {
            // 关注对方
            toggleFollow("1");
        }
    }


    public final void toggleFollow(String type) {
        //leixing   1 关注  2取关
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", userId + "");
        httpParams.put("leixing", type + "");
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_appguanzhuandfensi)
                .params(httpParams).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                dismissLoading();
                try {
                    JSONObject jsonArray = new JSONObject(t);
                    // On code 0 the local state is flipped without reloading, and the button is
                    // restyled to match. Example: state 2, tap, type "1", success, state becomes 1
                    // with the followed style.
                    if (jsonArray.getInt("code") == 0) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        if (guanzhuState == 1) {//已关注
                            guanzhuState = 2;
                            tv_guanzhuBtn.setText("关注TA");
                            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.white));
                            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.personal_guangzhu_bg));

                        } else if (guanzhuState == 2) {
                            guanzhuState = 1;
                            tv_guanzhuBtn.setText("已关注");
                            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.main_text9));
                            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));
                        }

                    }
                    // The server message is toasted whether or not the code was 0.
                    MainThreadUtils.showToastOnMainThread(jsonArray.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }
        });
    }

    public final void requestVideoMatch() {
        HttpParams httpParams = new HttpParams();
        // Asks the server whether a video match with the target's IM code is possible, showing
        // loading until it answers.
        httpParams.put("txCode", userData2.getTengxuncode() + "");
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_whetherToMatchInTheVideo)
                .params(httpParams).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                dismissLoading();
                StringBuilder sb = new StringBuilder();
                sb.append("==");
                sb.append(t);
                try {
                    JSONObject jsonArray = new JSONObject(t);
                    if (jsonArray.getInt("code") == 0) {
                        // data is read as a string and parsed again, so this works whether the
                        // server sends it as a nested object or as a JSON-encoded string.
                        JSONObject jsonObject = new JSONObject(jsonArray.getString("data"));
                        // "1" launches the call with the target's id and IM code; any other result
                        // shows a busy toast. A non-zero code does nothing.
                        if (jsonObject.getString("jieguo").equals("1")) {
                            CallLauncher.INSTANCE.startVideoCall(
                                    PersonalDetailsActivity.this,
                                    userData2.getId() + "",
                                    userData2.getTengxuncode() + ""
                            );
                        } else {
                            ToastUtil.toastLongMessage("对方忙！");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                StringBuilder sb = new StringBuilder();
                sb.append("==");
                sb.append(e.getMessage());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_self_personal;
    }

    /**
     * Subscribing to Object makes this method match every event posted on the default bus; its
     * body is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    /**
     * 根据免费状态切换视频和私聊按钮的样式
     */
    public final void refreshVipTheme() {
        // Video and chat are styled independently: each shows the "免费" style when its free flag is
        // on and the normal paid style otherwise.
        if (!VipHelper.isVideoFree()) {
            llHeart.setBackgroundResource(R.drawable.shape_call_video_btn);
            tvVideoTxt.setText("视频");
            tvVideoTxt.setTextColor(getResources().getColor(R.color.white));
            tvVideoTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_call, 0, 0, 0);
        } else {
            llHeart.setBackgroundResource(R.drawable.bg_pink_f8_pink_fe_round100);
            tvVideoTxt.setText("免费");
            tvVideoTxt.setTextColor(getResources().getColor(R.color.purple_3d));
            tvVideoTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video_call_balck, 0, 0, 0);
        }
        if (!VipHelper.isChatFree()) {
            llChatLayout.setBackgroundResource(R.drawable.shape_round_white25);
            tvChat.setText("私聊");
            tvChat.setTextColor(getResources().getColor(R.color.white));
            tvChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_short_video_chat, 0, 0, 0);
        } else {
            llChatLayout.setBackgroundResource(R.drawable.shape_short_video_hi);
            tvChat.setText("免费");
            tvChat.setTextColor(getResources().getColor(R.color.black75));
            tvChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_black, 0, 0, 0);
        }
    }

    public final void bindUserInfo() {

        String accid = "ID: " + userData2.getUsercode();
        tvAccountId.setText(accid);

        // The VIP badge appears only for isVip "1" outside audit mode.
        if (userData2.getVipMap().getIsVip().equals("1") && !AppConfig.auditMode) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        // Region text appears only when the viewer's own sex is 2 and the target has a region.
        // Otherwise the region view is hidden.
        if (UserInfoHelper.getUserInfo(this).getData().getSex() == 2) {
            if (!TextUtils.isEmpty(userData2.getRegion())) {
                tvJuli.setText(userData2.getRegion());
                tvJuli.setVisibility(View.VISIBLE);
            } else {
                tvJuli.setVisibility(View.GONE);
            }
        } else {
            tvJuli.setVisibility(View.GONE);
        }
        applyTagStyle(llRecommend, ivRecommend, tvType, userData2.definition);

        // Status 0 and 1 both make the view INVISIBLE, which keeps its space; any other status
        // makes it GONE.
        if (userData2.getOnlinestatus() == 0) {
            tvOnline.setVisibility(View.INVISIBLE);//不显示
        } else if (userData2.getOnlinestatus() == 1) {
            tvOnline.setVisibility(View.INVISIBLE);
        } else {
            tvOnline.setVisibility(View.GONE);//不显示
        }

        // Photos arrive as a comma-separated string, e.g. "u1,u2" gives two thumbnails. The
        // adapter list is refilled in place, and an empty string hides the strip.
        if (!TextUtils.isEmpty(userData2.getXingxiang())) {
            recy_photo.setVisibility(View.VISIBLE);
            photoAdapter.getImageUrls().clear();
            String[] split = userData2.getXingxiang().split(",");
            List<String> stringList = new ArrayList(Arrays.asList(split));
            photoAdapter.getImageUrls().addAll(stringList);
            // Any viewer VIP value other than "0" counts as VIP for the photo strip. The banner
            // below uses the stricter test of equality with "1".
            photoAdapter.setVipUser(!TextUtils.equals(UserInfoHelper.getUserInfo(this).getData().getVipMap().getIsVip(), "0"));
            photoAdapter.notifyDataSetChanged();
        } else {
            recy_photo.setVisibility(View.GONE);
        }

        // A literal "null" string is treated as no signature, and the previous text is kept.
        if (!TextUtils.isEmpty(userData2.getMysign()) && !"null".equals(userData2.getMysign())) {
            tvSignature.setText(userData2.getMysign());
        }
        // Prefers a remark already delivered by the relation response; otherwise uses the nick.
        heard_text.setText(otherUserData != null && !TextUtils.isEmpty(otherUserData.bgbeizhu) ? otherUserData.bgbeizhu : userData2.getNick());
        VipUtils.setVipNameStyle(userData2.getVipMap().getIsVip(), heard_text);

        sex = userData2.getSex();
        if (!TextUtils.isEmpty(userData2.getAge())) {
            String age = userData2.getAge() + "岁";
            tvAge.setText(age);
        }
        // Sex 1 and 2 set the matching icon; other values leave the icon unchanged.
        if (userData2.getSex() == 1) {
            ivSex.setImageResource(R.drawable.ic_article_man);
        } else if (userData2.getSex() == 2) {
            ivSex.setImageResource(R.drawable.ic_article_woman);
        }

        // The banner always holds one entry, the avatar, which ImageLoader also puts into the
        // round avatar view.
        picUrls.clear();
        picUrls.add(userData2.getPic());
        ImageLoader.INSTANCE.loadAvatar(userData2.getPic(), ivAvatar);
        person_xbnaer.setData(picUrls, null);
        person_xbnaer.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Position 0 is always shown sharp. Other positions load blurred unless the first
                // local row has isVip "1". With the single-entry list, only position 0 is used.
                if ((!userDataList.isEmpty() && TextUtils.equals(userDataList.get(0).getIsVip(), "1")) || position == 0) {
                    Glide.with(PersonalDetailsActivity.this).load(picUrls.get(position)).apply(new RequestOptions().centerCrop()).into((ImageView) view);
                } else {
                    ImageLoader.INSTANCE.loadBlurImage(picUrls.get(position), (ImageView) view, 0, 30);
                }
            }
        });
        // Builds viewer entries from every banner URL. A non-VIP tap on position 0 opens only the
        // first image, a non-VIP tap elsewhere opens the VIP screen, and a VIP opens the full
        // list.
        person_xbnaer.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                int vipPosition = 0;
                if (!userDataList.isEmpty()) {
                    String kai = userDataList.get(0).getIsVip();
                    if (TextUtils.equals(kai, "1")) {
                        vipPosition = 1;
                    }
                }

                List<ImageViewInfo> satu = new ArrayList<>();
                satu.clear();
                for (int i = 0; i < picUrls.size(); i++) {
                    ImageViewInfo info = new ImageViewInfo();
                    info.setUrl(String.valueOf(picUrls.get(i)));
                    satu.add(info);
                }
                if (position == 0) {
                    if (vipPosition == 0) {
                        //权限等于0 不能看大图
                        openImageViewer(position, satu.subList(0, 1));
                    } else {
                        openImageViewer(position, satu);
                    }
                } else {
                    if (vipPosition == 0) {
                        startActivity(new Intent(PersonalDetailsActivity.this, VipNewActivity.class));
                    } else {
                        openImageViewer(position, satu);
                    }
                }
            }
        });
        // Clips the banner to its outline so its shaped background's corners also clip the images.
        person_xbnaer.setClipToOutline(true);
    }

    public final void createFloatWindow() {
        // Builds the overlay view and its layout parameters but does not add it. onUserDataLoaded
        // adds it after attaching the drag listener.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // 设置LayoutParam
        floatView = LayoutInflater.from(this).inflate(R.layout.float_layout, null);
        surfaceView = floatView.findViewById(R.id.m_texture_iew);
        floatParams = new WindowManager.LayoutParams();
        floatParams.format = PixelFormat.RGBA_8888;
        // Touches outside the overlay pass to the activity, and the overlay never takes key focus,
        // so the back key still reaches onKeyDown.
        floatParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        floatParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        floatParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        floatParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
        floatParams.gravity = Gravity.START | Gravity.TOP;
        // Starts 135 dp from the right edge and 40 dp from the top. For example, a 1080 px wide
        // screen at density 3 gives x = 1080 - 405 = 675 px.
        floatParams.x = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(135.0F);
        floatParams.y = com.blankj.utilcode.util.SizeUtils.dp2px(40.0F);
    }

    public final void startFloatPlayer(String playUrl) {
        //1.创建阿里播放器 （非全屏）
        aliPlayer = AliPlayerFactory.createAliPlayer(this);
        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });
        // The player draws only while the surface exists: it is attached on creation, redrawn on
        // size change and detached on destruction.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                aliPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliPlayer.setDisplay(null);
            }
        });
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(playUrl);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.enableHardwareDecoder(true);

        PlayerConfig config = aliPlayer.getConfig();
        // Clears the last frame when playback stops, so the overlay does not keep a frozen image.
        config.mClearFrameWhenStop = true;
        aliPlayer.setConfig(config);
        aliPlayer.setLoop(false);
        aliPlayer.setAutoPlay(true);
        // prepare and start are called right after configuration; with auto-play on, playback
        // begins once preparation completes.
        aliPlayer.prepare();
        aliPlayer.start();
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

            }
        });
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

            }
        });
    }


    /**
     * 拖动悬浮窗口
     */
    public class DragTouchListener implements View.OnTouchListener {
        /**
         * Moves the overlay by the finger's raw screen delta between touch events. lastX and lastY
         * hold the previous position.
         */
        public int lastX, lastY, nowX, nowY, moveX, moveY;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // DOWN records the start point and zeroes the deltas, so a new drag does not reuse the
            // previous drag's movement.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                moveX = moveY = 0;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                nowX = (int) event.getRawX();
                nowY = (int) event.getRawY();
                // Example: finger at (100, 200) then (130, 190) gives deltas of +30 and -10, so
                // the overlay moves 30 px right and 10 px up.
                moveX = nowX - lastX;
                moveY = nowY - lastY;
                lastX = nowX;
                lastY = nowY;
                floatParams.x += moveX;
                floatParams.y += moveY;
                windowManager.updateViewLayout(floatView, floatParams);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                windowManager.updateViewLayout(floatView, floatParams);
            }
            // Returns false so the event is not consumed and further handling of the view still
            // receives it.
            return false;
        }
    }
}
