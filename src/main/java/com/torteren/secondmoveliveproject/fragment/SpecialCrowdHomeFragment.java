package com.torteren.secondmoveliveproject.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.torteren.secondmoveliveproject.activity.MessageFullActivity;
import com.torteren.secondmoveliveproject.activity.VideoOnlineMatchingActivity;
import com.torteren.secondmoveliveproject.activity.article.ArticleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity;
import com.torteren.secondmoveliveproject.activity.group.GroupJoinActivity;
import com.torteren.secondmoveliveproject.bean.HomeBannerBean;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.bean.ScrollScreenBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean;
import com.torteren.secondmoveliveproject.event.MsgUnreadAllEvent;
import com.torteren.secondmoveliveproject.event.RefreshInfoEvent;
import com.torteren.secondmoveliveproject.fragment.dynamic.SpecialCrowdWorldFragment;
import com.torteren.secondmoveliveproject.utils.ActionGuard;
import com.torteren.secondmoveliveproject.utils.ChatMessageBuilder2;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.PoolMsgSpanUtil;
import com.torteren.secondmoveliveproject.utils.RoundedCornersTransformation;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.helper.VipHelper;
import com.torteren.secondmoveliveproject.view.barrageview.BarrageView;
import com.torteren.secondmoveliveproject.view.galaxy.GalaxyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.qcloud.tuicore.TUICore;
import com.yuban.ybapp.R;

import event.ChatRefreshEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.GroupJoinViewModel;
import viewmodel.HomeListViewModel;

import appconfig.AppConfig;
import appconfig.DeviceTypeUtils;

public class SpecialCrowdHomeFragment extends BaseFragment {

    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tv_contributions)
    public TextView tvContributions;

    @BindView(R.id.iv_dog)
    public ImageView ivDog;
    @BindView(R.id.getCodeTv)
    public MNPasswordEditText getCodeTv;

    @BindView(R.id.rv_class)
    public RecyclerView rvClass;

    @BindView(R.id.rv_group_msg)
    public RecyclerView rvGroupMsg;

    @BindView(R.id.rl_group)
    public RelativeLayout rlGroup;
    @BindView(R.id.ll_group_name)
    public LinearLayout llGroupName;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.galaxyView)
    public GalaxyView galaxyView;
    @BindView(R.id.bv_screen)
    BarrageView bvScreen;
    @BindView(R.id.tv_MessageNum)
    public TextView tvMessageNum;
    @BindView(R.id.ll_search_id)
    public LinearLayout llSearchId;

    @BindView(R.id.cd_layout)
    CoordinatorLayout cd_layout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.sr_view)
    public SmartRefreshLayout srView;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;

    @BindView(R.id.rl_video_start)
    RelativeLayout rlVideoStart;
    @BindView(R.id.rl_voice_start)
    RelativeLayout rlVoiceStart;

    @BindView(R.id.iv_free_video_label)
    ImageView ivFreeVideoLabel;

    @BindView(R.id.ns_view)
    NestedScrollView nsView;
    @BindView(R.id.v_placeholder)
    View v_placeholder;
    @BindView(R.id.group_main)
    public Group group_main;

    @BindView(R.id.tv_total_article)
    TextView tvTotalArticle;


    public GroupJoinViewModel chatViewModel;

    public HomeListViewModel nearbyViewModel;
    public static boolean hasVisitedMessages = false;

    public int currentTabIndex;
    public ObjectAnimator floatAnimator;
    public ArrayList<SpecialCrowdWorldFragment> worldFragments = new ArrayList<>();
    public List<HomeBannerBean.DataBean> bannerItems = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshInfoEvent event) {
        onInfoRefresh();
    }

    /**
     * Sticky, so the last unread count posted before this fragment registered still arrives. A
     * count above 99 shows as "99+" (150 gives "99+", 7 gives "7"), and zero or less hides the
     * badge. The sticky copy is removed once handled, so it is not delivered again on the next
     * register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgUnreadAllEvent event) {
        System.out.println("------> " + event.isSticky + "     " + event.total);
        if (null != tvMessageNum) {
            if (event.total > 0) {
                tvMessageNum.setVisibility(View.VISIBLE);
                if (event.total > 99) {
                    tvMessageNum.setText("99+");
                } else {
                    tvMessageNum.setText("" + event.total);
                }
            } else {
                tvMessageNum.setVisibility(View.GONE);
            }
        }
        if (event.isSticky) {
            EventBus.getDefault().removeStickyEvent(MsgUnreadAllEvent.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatRefreshEvent event) {
        updateFreeVideoLabel();
    }

    /**
     * Registered here and unregistered in onDestroy; the two must stay paired.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        bvScreen.setMaxSpeed(12000);
        bvScreen.setBARRAGE_GAP_MAX_DURATION(6000L);

        srView.setEnableLoadMore(false);
        srView.setEnableOverScrollDrag(false);

        // The cast requires anim_dog to be an animation-list drawable; anything else throws
        // ClassCastException here.
        ivDog.setBackgroundResource(R.drawable.anim_dog);
        AnimationDrawable drawable = (AnimationDrawable) ivDog.getBackground();
        drawable.start();

        // The guide overlay shows while register_enter is 1 or less, or unset (defaults to 0).
        // openMessages raises it to 2 so the overlay stays hidden afterwards.
        if (SharedPreferencesUtils.getInt(requireActivity(), "register_enter", 0) <= 1) {
            group_main.setVisibility(View.VISIBLE);
        }

        updateMatchCount();

        // View models must exist before the listeners fire and before loadPage(1) is called below.
        initViewModels();
        bindListeners();
        showNextArticleTitle();

        // With the banner hidden, no request is made at all.
        if (AppConfig.bannerHidden) {
            xBanner.setVisibility(View.GONE);
        } else {
            loadBanner();
        }
        messageHandler.sendEmptyMessage(0);
        animateMessageNum(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                if (Math.abs(verticalOffset) > 300) {
                    if (ivDog.isShown()) {
                    }
                }
                if (Math.abs(verticalOffset) < 300) {
                    if (ivDog.isShown()) {
                    }
                }
            }
        });

        nsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 100) {
                    if (ivDog.isShown()) {
                    }
                }
                if (scrollY < 100) {
                    if (ivDog.isShown()) {
                    }
                }
                System.out.println("-----------> " + scrollY);
            }
        });

        v_placeholder.setOnClickListener(SpecialCrowdHomeFragment::onPlaceholderClick);

        cd_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        prepareHome();
        nearbyViewModel.loadPage(1);
        updateFreeVideoLabel();
    }

    public final void prepareHome() {
    }

    /**
     * Each message with what 0 loads the barrage feed and queues the next one in 60 seconds, so a
     * single send starts a repeating loop. Any caller that sends 0 must first make sure no 0 is
     * pending, or two loops run side by side.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            loadScrollScreen();
            messageHandler.sendEmptyMessageDelayed(0, 60 * 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_crowd_home;
    }

    /**
     * Pending messages are removed before the handler reference is dropped; otherwise the
     * 60-second loop would keep running after the fragment is gone. Unregistering here pairs with
     * the register in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        messageHandler.removeMessages(0);
        messageHandler = null;
        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator = null;
        }

        EventBus.getDefault().unregister(this);
    }

    public final void loadScrollScreen() {
        EasyHttp.post(BaseNetWorkAllApi.APP_SCROLL_SCREEN)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        hideLoading();

                        // The response can arrive after the views are released; a null bvScreen
                        // ends the handling here.
                        if (bvScreen == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        WrapperBean<ArrayList<ScrollScreenBean>> dataBeanArrayList = gson.fromJson(o,
                                new com.google.gson.reflect.TypeToken<WrapperBean<ArrayList<ScrollScreenBean>>>() {
                                }.getType());

                        // Only code 0 fills the barrage. Entry types 2 to 5 become text items
                        // right away. Type 1 is added only after its gift icon file is fetched.
                        // Any other type is skipped.
                        if (dataBeanArrayList.code == 0) {
                            ll_msg.setVisibility(View.VISIBLE);
                            ArrayList messageContentBeans = new ArrayList<>();
                            for (int i = 0; i < dataBeanArrayList.data.size(); i++) {
                                if (dataBeanArrayList.data.get(i).type == 1) {
                                    int finalI = i;
                                    new Thread(() -> downloadGiftIcon(dataBeanArrayList, finalI, messageContentBeans)).start();
                                } else if (dataBeanArrayList.data.get(i).type == 2) {
                                    messageContentBeans.add(PoolMsgSpanUtil.INSTANCE.buildPayMsg(
                                            (Activity) getContext(),
                                            "",
                                            "" + dataBeanArrayList.data.get(i).fromUserName,
                                            "购买了",
                                            "" + dataBeanArrayList.data.get(i).diamond,
                                            "钻石",
                                            ""
                                    ));
                                } else if (dataBeanArrayList.data.get(i).type == 3) {
                                    messageContentBeans.add(PoolMsgSpanUtil.INSTANCE.buildPayMsg(
                                            (Activity) getContext(),
                                            "",
                                            "" + dataBeanArrayList.data.get(i).fromUserName,
                                            "购买了",
                                            "",
                                            "",
                                            "VIP"
                                    ));
                                } else if (dataBeanArrayList.data.get(i).type == 4) {
                                    messageContentBeans.add(PoolMsgSpanUtil.INSTANCE.buildPayMsg(
                                            (Activity) getContext(),
                                            "欢迎",
                                            "" + dataBeanArrayList.data.get(i).fromUserName,
                                            "进场",
                                            "",
                                            "",
                                            ""
                                    ));
                                } else if (dataBeanArrayList.data.get(i).type == 5) {
                                    messageContentBeans.add(PoolMsgSpanUtil.INSTANCE.buildPayMsg(
                                            (Activity) getContext(),
                                            "恭喜",
                                            "" + dataBeanArrayList.data.get(i).fromUserName,
                                            "和",
                                            "" + dataBeanArrayList.data.get(i).toUserName,
                                            "开通了",
                                            "小众搭子"
                                    ));
                                }
                            }
                            bvScreen.setData(messageContentBeans);

                        } else {
                            MainThreadUtils.showToastOnMainThread(dataBeanArrayList.desc);
                        }
                    }

                    // Runs on a worker thread because Glide's get() blocks until the file is
                    // ready. An empty giftPic or any failed fetch drops that entry without notice.
                    private void downloadGiftIcon(WrapperBean<ArrayList<ScrollScreenBean>> dataBeanArrayList, int finalI, ArrayList messageContentBeans) {
                        try {
                            if (!TextUtils.isEmpty(dataBeanArrayList.data.get(finalI).giftPic)) {
                                File file = Glide.with(requireActivity())
                                        .download(dataBeanArrayList.data.get(finalI).giftPic)
                                        .submit(20, 20)
                                        .get(); // 使用get()方法获取文件
                                // The list is only changed on the UI thread, the same thread that
                                // builds the other items.
                                requireActivity().runOnUiThread(() -> buildGiftMessage(dataBeanArrayList, finalI, file, messageContentBeans));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    private void buildGiftMessage(WrapperBean<ArrayList<ScrollScreenBean>> dataBeanArrayList, int finalI, File file, ArrayList messageContentBeans) {
                        messageContentBeans.add(ChatMessageBuilder2.INSTANCE.buildGiftMessage(requireActivity(),
                                "" + dataBeanArrayList.data.get(finalI).fromUserName,
                                "" + dataBeanArrayList.data.get(finalI).toUserName,
                                file.getAbsolutePath()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                });
    }

    /**
     * The app bar is expanded first so the pull-to-refresh header is reachable.
     */
    public void refreshList() {
        resetAppBarOffset();
        srView.autoRefresh();
    }

    /**
     * The null check covers calls made before the views are bound.
     */
    public void refreshTexts() {
        if (null != tvTotalArticle) {
            updateMatchCount();
        }
        if (articleTitleIndex == -1) {
            showNextArticleTitle();
        }
    }

    /**
     * A hidden fragment stops the barrage polling. Showing it restarts the loop and refreshes the
     * match count and the rotating title, since neither updates while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            messageHandler.removeMessages(0);
        } else {
            messageHandler.sendEmptyMessage(0);
            updateMatchCount();
            showNextArticleTitle();
            onInfoRefresh();
        }
    }

    /**
     * -1 means no title has been shown yet; refreshTexts relies on this to show the first one.
     */
    public int articleTitleIndex = -1;

    @Override
    public void onResume() {
        super.onResume();
        showNextArticleTitle();
        onInfoRefresh();
    }

    //获取轮播图数据
    public final void loadBanner() {
        // The code is read with JSONObject before mapping with Gson, so a non-zero code never goes
        // through the bean. bannerItems is replaced, not appended, and an empty list hides the
        // banner.
        EasyHttp.post(BaseNetWorkAllApi.APP_getBanner).params("state", "2")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                List<HomeBannerBean.DataBean> data = new Gson().fromJson(response, HomeBannerBean.class).getData();
                                bannerItems.clear();
                                bannerItems.addAll(data);
                                if (data.size() > 0) {
                                    xBanner.setVisibility(View.VISIBLE);
                                    setupBanner();
                                } else {
                                    xBanner.setVisibility(View.GONE);
                                }
                            } else {
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                });
    }

    public final void bindListeners() {
        galaxyView.setOnClickListener(this::openMessages);
        // A search is sent only when every box is filled, not on each keystroke.
        getCodeTv.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                if (isComplete) {
                    chatViewModel.search(text);
                }
            }
        });

        // Refresh goes to the world fragment of the current tab, so currentTabIndex must be a
        // valid index into worldFragments; an empty list throws here.
        srView.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                worldFragments.get(currentTabIndex).refresh();
            }
        });

        // Load-more is routed the same way and carries the same index rule.
        srView.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                worldFragments.get(currentTabIndex).loadMore();
            }
        });

        rlVideoStart.setOnClickListener(this::onVideoMatchClick);
        rlVoiceStart.setOnClickListener(this::onVoiceMatchClick);
    }

    /**
     * iv_enter needs the cached user data and its group to be non-null. It opens the user's own
     * group chat with chatType 2.
     */
    @OnClick({R.id.iv_dog, R.id.iv_enter})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_dog:
                startActivity(new Intent(requireActivity(), ReleaseDynamicNewActivity.class));
                break;
            case R.id.iv_enter:
                MinePersonalBean.DataBean dataBean = UserInfoHelper.getUserInfo(requireActivity()).getData();
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 2);
                bundle.putString("chatId", dataBean.group.id);
                bundle.putString("chatName", dataBean.societyName);
                bundle.putString("faceUrl", dataBean.societyHeads);
                TUICore.startActivity("GroupChatActivity", bundle);
                break;
        }
    }

    private void onVideoMatchClick(View view) {
        startMatching("2");
    }

    private void onVoiceMatchClick(View view) {
        startMatching("1");
    }

    /**
     * The static flag outlives this fragment instance within the process.
     */
    private void openMessages(View view) {
        hasVisitedMessages = true;
        if (SharedPreferencesUtils.getInt(requireActivity(), "register_enter", 0) <= 1) {
            SharedPreferencesUtils.saveInt(requireActivity(), "register_enter", 2);
        }
        group_main.setVisibility(View.GONE);
        startActivity(new Intent(requireActivity(), MessageFullActivity.class));
    }

    /**
     * Tablets only need the video check. Phones must also pass the real-name check first; note its
     * opposite sense, where true means stop. type is passed as given: "2" from the video button,
     * "1" from the voice button.
     */
    public final void startMatching(String type) {
        if (DeviceTypeUtils.isTablet()) {
            if (!ActionGuard.checkVideoAuth(requireActivity(), true)) {
                return;
            }
        } else {
            if (ActionGuard.checkRealNameAuth(requireActivity())) {
                return;
            }
            if (!ActionGuard.checkVideoAuth(requireActivity(), true)) {
                return;
            }
        }
        Intent intent = new Intent(getActivity(), VideoOnlineMatchingActivity.class).putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Type 1 opens a circle screen and type 2 a group. The group join screen receives shortId
     * under the "circle_id" key, while the circle screens get id. Any other type does nothing. On
     * failure, a blank msg falls back to a generic toast.
     */
    private void handleGroupInfo(WrapperBean<GroupInfoBean> groupInfo) {
        if (groupInfo.code == 0) {
            if (groupInfo.data.type == 1) {
                if (groupInfo.data.isJoin == 2) {//已经加入
                    Intent intent = new Intent(requireActivity(), CircleDetailActivity.class);
                    intent.putExtra("circle_id", groupInfo.data.id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(requireActivity(), CircleJoinActivity.class);
                    intent.putExtra("circle_id", groupInfo.data.id);
                    startActivity(intent);
                }
            } else if (groupInfo.data.type == 2) {
                if (groupInfo.data.isJoin == 2) {//已经加入
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", 2);
                    bundle.putString("chatId", groupInfo.data.id);
                    bundle.putString("chatName", groupInfo.data.minGroupName);
                    bundle.putString("faceUrl", groupInfo.data.groupHeads);
                    TUICore.startActivity("GroupChatActivity", bundle);
                } else {
                    Intent intent = new Intent(requireActivity(), GroupJoinActivity.class);
                    intent.putExtra("circle_id", groupInfo.data.shortId);
                    startActivity(intent);
                }
            }
        } else {
            if (TextUtils.isEmpty(groupInfo.msg)) {
                MainThreadUtils.showToastOnMainThread("获取数据失败");
            } else {
                MainThreadUtils.showToastOnMainThread(groupInfo.msg);
            }
        }
    }

    /**
     * A non-zero code leaves the galaxy's avatars as they were.
     */
    private void showNearbyAvatars(WrapperBean<ArrayList<NearbyPeopleBean.DataBean>> listWrapperBean) {
        if (listWrapperBean.code == 0) {
            ArrayList<String> temp = new ArrayList<>();
            for (NearbyPeopleBean.DataBean data : listWrapperBean.data) {
                temp.add(data.getUsericon());
            }
            galaxyView.setAvatarData(temp);
            galaxyView.start();
        }
    }

    /**
     * Observers use this fragment as lifecycle owner, so results are delivered only while it is
     * active.
     */
    public final void initViewModels() {
        nearbyViewModel = new HomeListViewModel();
        chatViewModel = new GroupJoinViewModel();
        chatViewModel.getGroupInfo().observe(this, this::handleGroupInfo);
        nearbyViewModel.getNearbyData().observe(this, this::showNearbyAvatars);
    }

    /**
     * The animator is created once and reused. Each 500 ms cycle moves the badge 0→-15→0→15→0
     * pixels, repeating forever with linear timing. Passing false pauses it without resetting it.
     */
    public void animateMessageNum(boolean animate) {
        if (floatAnimator == null) {
            // 创建属性动画 上下移动
            floatAnimator = ObjectAnimator.ofFloat(tvMessageNum, "translationY", 0, -15, 0, 15, 0);   //移动循环
            // 无限次循环
            floatAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            floatAnimator.setInterpolator(new LinearInterpolator());
            floatAnimator.setDuration(500);
        }
        if (animate) {
            floatAnimator.start();
        } else {
            floatAnimator.pause();
        }
    }

    /**
     * The free-video label is shown only to VIP users. It is rechecked whenever a ChatRefreshEvent
     * arrives.
     */
    public final void updateFreeVideoLabel() {
        if (VipHelper.isVip()) {
            ivFreeVideoLabel.setVisibility(View.VISIBLE);
        } else {
            ivFreeVideoLabel.setVisibility(View.GONE);
        }
    }

    public static void onPlaceholderClick(View view) {
    }

    /**
     * Only acts when the behavior is an AppBarLayout.Behavior and the bar is not already at offset
     * 0.
     */
    public void resetAppBarOffset() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                appBarLayout.setExpanded(true, true);
            }
        }
    }

    /**
     * The banner auto-plays every 1500 ms. Images load from bannerItems by position, so the list
     * must not change while the banner is showing it. A click passes urladdress as the article id.
     */
    public final void setupBanner() {
        xBanner.setData(bannerItems, null);
        xBanner.setAutoPalyTime(1500);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getActivity()).load(bannerItems.get(position).getImage())
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCornersTransformation(10)))
                        .into((ImageView) view);
            }
        });
        // Clips the banner to a 10dp rounded rectangle that matches the image corners.
        xBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getResources().getDimension(R.dimen.dp_10));
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (position > bannerItems.size()) {
                    return;
                }
                startActivity(new Intent(requireActivity(), ArticleDetailActivity.class).putExtra("article_id", bannerItems.get(position).getUrladdress()));
            }
        });
    }

    /**
     * Advances one step through the user's article titles, wrapping at the end. For example, with
     * 3 titles the index moves -1→0, 0→1, 1→2, then 2→0. Missing user data, a null array or an
     * empty one leaves both the text and the index unchanged.
     */
    public final void showNextArticleTitle() {
        if (!isAdded()) {
            return;
        }
        if (null == getActivity()) {
            return;
        }
        if (null == UserInfoHelper.getUserInfo(requireActivity()).getData()) {
            return;
        }
        if (null == UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle) {
            return;
        }
        int length = UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle.length;
        if (length == 0) {
            return;
        }

        articleTitleIndex++;
        if (articleTitleIndex >= length) {
            articleTitleIndex = 0;
        }

        tvContributions.setText(UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle[articleTitleIndex]);
    }

    public final void onInfoRefresh() {
    }

    /**
     * An empty corneaNum shows 0. A value of "5" reads "今日有 5 次匹配", with the number in pink. No
     * user data leaves the text as it was.
     */
    public final void updateMatchCount() {
        if (UserInfoHelper.getUserInfo(requireActivity()).getData() != null) {
            if (TextUtils.isEmpty(UserInfoHelper.getUserInfo(requireActivity()).getData().corneaNum)) {
                tvTotalArticle.setText(Html.fromHtml("<html>今日有 <font color='#FA04D4'>0</font> 次匹配</html>"));
            } else {
                tvTotalArticle.setText(Html.fromHtml("<html>今日有 <font color='#FA04D4'>" + UserInfoHelper.getUserInfo(requireActivity()).getData().corneaNum + "</font> 次匹配</html>"));
            }
        }
    }
}
