package com.torteren.secondmoveliveproject.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import chat.ChatLauncher;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.RankActivity;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.activity.home.HomeSearchActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.activity.mine.HomeNewPeopleFragment;
import com.torteren.secondmoveliveproject.activity.mine.HomeRecommendFragment;
import com.torteren.secondmoveliveproject.activity.mine.HomeVideoFragment;
import com.torteren.secondmoveliveproject.activity.mine.NewInviteActivity;
import com.torteren.secondmoveliveproject.bean.BaseWrapperBean;
import com.torteren.secondmoveliveproject.bean.CityJsonBean;
import com.torteren.secondmoveliveproject.bean.CityMatchBean;
import com.torteren.secondmoveliveproject.bean.HomeBannerBean;
import com.torteren.secondmoveliveproject.bean.LocSuccessEvent;
import com.torteren.secondmoveliveproject.bean.MyPPMessage;
import com.torteren.secondmoveliveproject.bean.RoomTypeDataBean;
import com.torteren.secondmoveliveproject.dialog.FemaleCityMatchDialog;
import com.torteren.secondmoveliveproject.dialog.MaleCityMatchDialog;
import com.torteren.secondmoveliveproject.dialog.RealAuthDialog;
import com.torteren.secondmoveliveproject.event.OnlineNotifyEvent;
import com.torteren.secondmoveliveproject.utils.ChatMessageBuilder2;
import com.torteren.secondmoveliveproject.utils.ChatRestrictionChecker;
import com.torteren.secondmoveliveproject.utils.ConversationBanner;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.RoundedCornersTransformation;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.MessageListUpdataEvent;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloudnew.tim.uikit.modules.RoomRecePtionServerMainGifsBean;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.MatchViewModel;

public class HomePageAnchorFragment extends BaseFragment {

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tab_layout_friend)
    XTabLayout tab_layout_friend;
    @BindView(R.id.vp_friend)
    ViewPager vp_friend;

    @BindView(R.id.ll_online_notify)
    ImageFilterView ll_online_notify;
    @BindView(R.id.tv_online_num)
    TextView tv_online_num;

    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> tabFragments;
    @BindView(R.id.llModule2)
    LinearLayout llModule2;

    @BindView(R.id.rl_OnlineVideo)
    RelativeLayout rl_OnlineVideo;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.fl_unread)
    FrameLayout fl_unread;
    @BindView(R.id.iv_avatar)
    ImageFilterView iv_avatar;
    @BindView(R.id.tv_unread_name)
    TextView tv_unread_name;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    @BindView(R.id.ll_unread)
    LinearLayout ll_unread;
    @BindView(R.id.iv_hi)
    ImageFilterView iv_hi;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.xBanner)
    XBanner xBanner;

    int counter = 0;
    boolean isFirst = true;

    private void onInviteClick(View v) {
        startActivity(new Intent(getActivity(), NewInviteActivity.class));
    }

    @BindView(R.id.rlYao)
    RelativeLayout rlYao;
    @BindView(R.id.iv1)
    ImageView iv1;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rlSvgaLayout;

    @BindView(R.id.ll_searchUser)
    ImageView ll_searchUser;

    @BindView(R.id.ivRealVideo)
    ImageView ivRealVideo;

    @BindView(R.id.ivVoiceMatch)
    ImageView ivVoiceMatch;

    private void onCloseYaoClick(View v) {
        rlYao.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        tabTitles = new ArrayList<>();
        tabTitles.add("新人");
        tabTitles.add("推荐");
        tabTitles.add("视频");

        tabFragments = new ArrayList<>();
        tabFragments.add(new HomeNewPeopleFragment());
        tabFragments.add(new HomeRecommendFragment());
        tabFragments.add(new HomeVideoFragment());

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles);
        vp_friend.setAdapter(tabPagerAdapter);
        vp_friend.setOffscreenPageLimit(tabFragments.size());
        tab_layout_friend.setupWithViewPager(vp_friend);

        observeUserViewModel();
    }

    @OnClick({R.id.rl_dataing, R.id.rl_locdataing, R.id.rl_RealVideo})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_dataing) {
            toggleAutoMatch("1");
        }
        if (view.getId() == R.id.rl_locdataing) {
            loadSameCitySetting();
        }
        if (view.getId() == R.id.rl_RealVideo) {
            toggleAutoMatch("2");
        }
    }

    @OnClick(R.id.ivRed)
    public void onClick() {
        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
    }

    @OnClick(R.id.rl_GetDiamon)
    public void goToDiamon() {
        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
    }

    private void loadSameCitySetting() {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_GETSAMECITYSETTING)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("code") == 0) {
                                Gson gson = new Gson();
                                CityMatchBean dataBean = gson.fromJson(s, CityMatchBean.class);
                                if ("1".equals(userData.getGender())) {
                                    MaleCityMatchDialog.show(getActivity(), dataBean, new MaleCityMatchDialog.OnMatchListener() {
                                        @Override
                                        public void onMatch(String matchNumId, String textContent) {
                                            sameCityMatch(matchNumId, textContent);
                                        }
                                    });
                                } else {
                                    FemaleCityMatchDialog.show(getActivity(), dataBean, new FemaleCityMatchDialog.OnMatchListener() {
                                        @Override
                                        public void onMatch(String matchNumId, String textContent) {
                                            sameCityMatch(matchNumId, textContent);
                                        }
                                    });
                                }

                            } else {
                                MainThreadUtils.showToastOnMainThread(jsonObject.optString("msg"));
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

    private void sameCityMatch(String matchNumId, String textContent) {
        EasyHttp.post(BaseNetWorkAllApi.APP_SAMECITYMATCH)
                .params("matchNumId", matchNumId)
                .params("textContent", textContent)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");

                            MainThreadUtils.showToastOnMainThread(jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    @BindView(R.id.tv_auto_match)
    TextView tvAutoMatch;
    public boolean isVideoMatch = false;
    public boolean isMatching = false;
    @BindView(R.id.ll_auto_match)
    LinearLayout llAutoMatch;
    @BindView(R.id.iv_anim_audio)
    ImageView ivAnimAudio;
    @BindView(R.id.iv_anim_video)
    ImageView ivAnimVideo;
    @BindView(R.id.iv_match_icon)
    ImageView ivMatchIcon;

    MatchViewModel userViewModel;

    // While matching, repeats the match request every 30 seconds
    Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            userViewModel.autoMatch(isVideoMatch ? "1" : "2");
            refreshHandler.sendEmptyMessageDelayed(0, 30 * 1000);
        }
    };

    private void toggleAutoMatch(String matchType) {
        isMatching = !isMatching;
        if (!isMatching) {
            refreshHandler.removeMessages(0);
            llAutoMatch.setVisibility(View.GONE);

            ivAnimVideo.setVisibility(View.GONE);
            ivAnimAudio.setVisibility(View.GONE);
        } else {
            refreshHandler.sendEmptyMessage(0);
            if (TextUtils.equals(matchType, "2")) {
                llAutoMatch.setVisibility(View.VISIBLE);
                tvAutoMatch.setText("视频匹配中...");
                ivMatchIcon.setImageResource(R.drawable.ic_auto_match_video);
                isVideoMatch = true;
                ivAnimVideo.setVisibility(View.VISIBLE);
                ivAnimAudio.setVisibility(View.GONE);

                ivAnimVideo.setBackgroundResource(R.drawable.anim_auto_match_heart);

                AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimVideo.getBackground();
                animationDrawable.start();
            } else {
                tvAutoMatch.setText("语音匹配中...");
                ivMatchIcon.setImageResource(R.drawable.ic_auto_match_audio);
                llAutoMatch.setVisibility(View.VISIBLE);
                isVideoMatch = false;
                ivAnimVideo.setVisibility(View.GONE);
                ivAnimAudio.setVisibility(View.VISIBLE);

                ivAnimAudio.setBackgroundResource(R.drawable.anim_auto_match_heart);

                AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimAudio.getBackground();
                animationDrawable.start();

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageListUpdataEvent e) {}


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnlineNotifyEvent e) {
        if (MainActivity.onlineNotifyCount > 0) {
            ll_online_notify.setVisibility(View.VISIBLE);
            tv_online_num.setVisibility(View.VISIBLE);
        } else {
            ll_online_notify.setVisibility(View.GONE);
            tv_online_num.setVisibility(View.GONE);
        }
    }

    private void loadUnreadConversations() {
        V2TIMManager.getConversationManager().getConversationList(0, 50, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                ConversationBanner.instance.stopAndClear();
                if (v2TIMConversationResult.getConversationList().size() > 0) {
                    for (int i = 0; i < Math.min(v2TIMConversationResult.getConversationList().size(), 50); i++) {
                        if (v2TIMConversationResult.getConversationList().get(i).getUnreadCount() > 0 &&
                                v2TIMConversationResult.getConversationList().get(i).getConversationID().length() == 13 &&
                                !v2TIMConversationResult.getConversationList().get(i).getConversationID().contains("669768815")
                        ) {
                            conversationMap.put(v2TIMConversationResult.getConversationList().get(i).getConversationID(), v2TIMConversationResult.getConversationList().get(i));
                            ConversationBanner.instance.bindUnread(requireActivity(), fl_unread, iv_hi, ll_unread, iv_avatar, tv_unread_name, tv_unread, v2TIMConversationResult.getConversationList().get(i));
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_anchor;
    }

    @Override
    public void initView() {
        loadBanners();
        llModule2.setVisibility(View.GONE);
        rl_OnlineVideo.setVisibility(View.GONE);

        if (null != userData && null != userData.getGender()) {
            if (userData.getGender().equals("1")) {
                gender = "2";
                rlYao.setVisibility(View.GONE);
            } else {
                gender = "1";
                rlYao.setVisibility(View.VISIBLE);
            }
        }

        iv1.setOnClickListener(this::onInviteClick);
        ivClose.setOnClickListener(this::onCloseYaoClick);

        stateLayout.showContent();

        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                stateLayout.showContent();


            }

            @Override
            public void onRetry() {

            }
        });

        wallRefreshHandler.sendEmptyMessage(0);
    }

    WallRefreshHandler wallRefreshHandler = new WallRefreshHandler();

    // Reloads the TV wall every minute
    public class WallRefreshHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            loadTvWall();
            wallRefreshHandler.sendEmptyMessageDelayed(0, 60 * 1000);
        }
    }

    private void loadTvWall() {
        EasyHttp.get(BaseNetWorkAllApi.TV_WALL).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        wallMessage = gson.fromJson(s, MyPPMessage.class);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    marqueeView.stopFlipping();
                                    List<Object> list = marqueeView.getNotices();
                                    list.clear();
                                    List<MyPPMessage.DataDTO> dataDTOS = wallMessage.data;
                                    if (dataDTOS != null && dataDTOS.size() > 0) {
                                        for (int i = 0; i < wallMessage.data.size(); i++) {
                                            if (wallMessage.data.get(i).type == 1) {
                                                File file1 = Glide.with(requireActivity()).download(wallMessage.data.get(i).giftPic).submit(20, 20).get();
                                                list.add(0, ChatMessageBuilder2.INSTANCE.build(requireActivity(), wallMessage.data.get(i), file1.getAbsolutePath()));
                                            } else if (wallMessage.data.get(i).type == 2) {
                                                list.add(0, ChatMessageBuilder2.INSTANCE.build(requireActivity(), wallMessage.data.get(i), ""));
                                            }
                                        }
                                    }
                                    marqueeView.startWithList(list);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    MyPPMessage wallMessage;

    @OnClick(R.id.rl_signin)
    public void rl_signin() {
        if (!ChatRestrictionChecker.isRestricted()) {
            int isReal = SharedPreferencesUtils.getInt(getActivity(), "isReal", 0);
            if (isReal == 2) {
                startActivity(new Intent(getActivity(), WebViewActivity.class));
            } else {
                if (isReal == 0) {
                    RealAuthDialog.show(getActivity());
                } else {
                    ToastUtil.toastShortMessage("真人认证审核中!");
                }
            }
        }
    }

    @OnClick(R.id.rl_OnlineVideo)
    public void rl_OnlineVideo() {
        startActivity(new Intent(getActivity(), RankActivity.class));
    }

    @OnClick(R.id.ll_online_notify)
    public void ll_online_notify() {
        ConversationInfo conversationInfo = new ConversationInfo();
        conversationInfo.setId("administrator");
        ChatLauncher.startChat(requireActivity(), conversationInfo);
    }

    int searchRequestCode = 2;
    String gender;
    String realAuthStatus = "";
    String eduStatus = "";
    String ageMin = "";
    String ageMax = "";

    @OnClick(R.id.ll_searchUser)
    public void ll_searchUser() {
        startActivityForResult(new Intent(getActivity(), HomeSearchActivity.class), searchRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == searchRequestCode && resultCode == Activity.RESULT_OK) {
            gender = data.getStringExtra("gender");
            realAuthStatus = data.getStringExtra("realAuthStatus");
            cityCode = data.getStringExtra("cityCode");
            eduStatus = data.getStringExtra("eduStatus");
            ageMin = data.getStringExtra("ageMin");
            ageMax = data.getStringExtra("ageMax");
            new StringBuilder().append("------性别-----").append(gender);
            new StringBuilder().append("------认证状态-----").append(realAuthStatus);
            new StringBuilder().append("------cityCode-----").append(cityCode);
            new StringBuilder().append("------eduStatus-----").append(eduStatus);
            new StringBuilder().append("------ageMin-----").append(ageMin);
            new StringBuilder().append("------ageMax-----").append(ageMax);
        }
    }

    public class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        private List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLocation();
    }

    private void releaseLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocSuccessEvent e) {
        startLocation();
        stopLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        xBanner.startAutoPlay();
        fl_unread.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadUnreadConversations();
            }
        }, 3000);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (null != marqueeView) {
                marqueeView.startFlipping();
            }
        } else {
            if (null != marqueeView) {
                marqueeView.stopFlipping();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomRecePtionServerMainGifsBean e) {
        if (e != null && e.getCode() == 23) {
            List<RoomRecePtionServerMainGifsBean.DataBean> gifs = e.getData();
            new StringBuilder().append("===全服22==").append(gifs.size());
            marqueeView.stopFlipping();
            int i = 0;
            List<Object> list = marqueeView.getNotices();
            while (gifs.size() > i) {
                list.add(gifs.get(i).getXiaoxi());
                i++;
            }
            marqueeView.startWithList(list);
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            loadUnreadConversations();
            if (null != marqueeView) {
                marqueeView.startFlipping();
            }
        } else {
            if (null != marqueeView) {
                marqueeView.stopFlipping();
            }
        }
    }

    private void observeUserViewModel() {
        userViewModel = new MatchViewModel();
        userViewModel.getMatchResult().observe(this, new Observer<BaseWrapperBean<Boolean>>() {
            @Override
            public void onChanged(BaseWrapperBean<Boolean> booleanBaseWrapperBean) {
            }
        });
    }

    com.amap.api.location.AMapLocationClient locationClient = null;
    AMapLocationClientOption locationOption = null;

    private void startLocation() {
        //初始化定位
        try {
            locationClient = new com.amap.api.location.AMapLocationClient(getActivity());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //初始化定位参数
        locationOption = createLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    private void stopLocation() {
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private com.amap.api.location.AMapLocationListener locationListener = new com.amap.api.location.AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (aMapLocation.getErrorCode() == 0) {

                    String lon = String.valueOf(aMapLocation.getLongitude());
                    String lat = String.valueOf(aMapLocation.getLatitude());
                    String address = aMapLocation.getAddress();
                    sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
                    sb.append("省            : " + aMapLocation.getProvince() + "\n");
                    sb.append("市            : " + aMapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + aMapLocation.getCityCode() + "\n");
                    sb.append("地    址    : " + aMapLocation.getAddress() + "\n");

                    city = aMapLocation.getCity();

                    updateLocation(lon, lat, aMapLocation.getCity());

                    tv_address.setText(aMapLocation.getCity());

                    SharedPreferencesUtils.saveString(getActivity(), "city", aMapLocation.getCity());
                } else {
                    //定位失败
                    city = "未知";
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                }
                tv_address.setText("" + city);
            }
        }
    };

    String city;
    String cityCode;

    private void updateLocation(String lon, String lat, String shi) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("lon", "" + lon);
        httpParams.put("lat", "" + lat);
        httpParams.put("shi", "" + shi);
        EasyHttp.post(BaseNetWorkAllApi.APP_updateWeiZhi).params(httpParams).accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            jsonObject.getInt("code");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        hideLoading();
                        new StringBuilder().append("==").append(exception.getMessage());
                    }
                });
    }

    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setGpsFirst(false);
        aMapLocationClientOption.setHttpTimeOut(30000);
        aMapLocationClientOption.setInterval(3000);
        aMapLocationClientOption.setNeedAddress(true);
        aMapLocationClientOption.setOnceLocation(true);
        aMapLocationClientOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        aMapLocationClientOption.setSensorEnable(false);
        aMapLocationClientOption.setWifiScan(true);
        aMapLocationClientOption.setLocationCacheEnable(true);
        return aMapLocationClientOption;
    }

    private void setupBanner() {
        xBanner.setData(banners, null);
        xBanner.setAutoPalyTime(1500);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getActivity())
                        .load(banners.get(position).getImage())
                        .error(R.drawable.bannerr_eoor_iconeee)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10)))
                        .into((ImageView) view);
            }
        });
        xBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getResources().getDimension(R.dimen.dp_10));
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                banners.size();
            }
        });
    }

    List<HomeBannerBean.DataBean> banners = new ArrayList<>();
    private List<RoomTypeDataBean.DataBean.ListBean> roomTypes = new ArrayList<>();
    private List<CityJsonBean.DataBean.ListBean> cities = new ArrayList<>();

    private void loadBanners() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getBanner).params("state", "2").accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {
                                HomeBannerBean dataBean = new Gson().fromJson(s, HomeBannerBean.class);
                                banners.clear();
                                banners.addAll(dataBean.getData());
                                setupBanner();
                            } else {
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        hideLoading();
                    }
                });
    }

    HashMap<String, V2TIMConversation> conversationMap = new HashMap<>();
}
