/*
 * Builds a two-tab message screen together with panels for auto say-hi, the disturb switch, paid
 * video matching and a paged grid fetched from the quality-female list endpoint. initView wires
 * the pager and the click handlers. initData creates the view models, subscribes to their disturb
 * and balance results and, unless matching is disabled in the app config, sets up the match panel.
 * The match flow runs through one shared CallDialog and the CallManager singleton, whose roomId,
 * callId, sponsor and matchOpen fields decide what is torn down when the dialog closes or the
 * fragment resumes. A main-looper Handler repeats the say-hi request every 30 seconds while the
 * auto say-hi toggle is on.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.androidkun.xtablayout.XTabLayout;
import com.by.im.ui.SingleRoomActivity;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.circle.CircleSearchActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.BalanceBean;
import com.torteren.secondmoveliveproject.bean.BaseObjectBean;
import com.torteren.secondmoveliveproject.bean.GoddessExcellenceBean;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.dialog.CallDialog;
import com.torteren.secondmoveliveproject.dialog.SimpleDialog2;
import com.torteren.secondmoveliveproject.event.IMCallEvent;
import com.torteren.secondmoveliveproject.fragment.message.MessageTabsFragment;
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper;
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.utils.DoubleUtils;
import com.yuban.ybapp.R;

import app.adapter.GoddessAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

import call.CallManager;

import viewmodel.CallViewModel;
import app.viewmodel.CertificationViewModel;
import viewmodel.MatchViewModel;

public class ThreeFragment extends BaseFragment {

    @BindView(R.id.tab_layout_friend)
    XTabLayout tab_layout_friend;
    @BindView(R.id.vp_friend)
    ViewPager vp_friend;
    @BindView(R.id.ll_auto_hi)
    LinearLayout ll_auto_hi;
    @BindView(R.id.tv_auto_hi)
    TextView tv_auto_hi;
    @BindView(R.id.tv_disturb_status)
    TextView tv_disturb_status;
    @BindView(R.id.ivAiSayHi)
    ImageView ivAiSayHi;
    @BindView(R.id.iv_disturb)
    ImageView ivDisturb;
    @BindView(R.id.ll_disturb)
    LinearLayout llDisturb;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Pager pages and their titles are built together in initView and read by TabPagerAdapter by
     * index, so the two lists must stay the same length and order.
     */
    public List<Fragment> fragments;
    public ArrayList<String> tabTitles;

    /**
     * Once read from the saved user info or set from an updateDisturb result, the value is 1 or 2;
     * onDisturbClick requests "2" when it is 1 and "1" otherwise.
     */
    public int disturbStatus; // 免打扰状态，0 表示尚未读取
    public boolean loaded = false;

    // 匹配
    public CallDialog matchDialog;
    public CallViewModel callModel;
    public CertificationViewModel matchViewModel;
    public MatchViewModel recommendViewModel;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.anim_view_zoom)
    LottieAnimationView animViewZoom;
    @BindView(R.id.iv_video_match)
    ImageView ivVideoMatch;
    @BindView(R.id.iv_free)
    ImageView ivFree;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_match_side)
    ImageView ivMatchSide;
    @BindView(R.id.rl_match_zoom)
    RelativeLayout rlMatchZoom;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.cl_match_layout)
    ConstraintLayout clMatchLayout;

    // 优质女神
    @BindView(R.id.tv_message_goddess_excellence_refresh)
    TextView tvGoddessExcellenceRefreshBtn;
    @BindView(R.id.rv_message_goddess_excellence_list)
    RecyclerView rvGoddessExcellenceList;
    public GoddessAdapter goddessAdapter;
    /**
     * Starts at 1 and is incremented on each refresh, going back to 1 when a later page comes back
     * empty, so refreshing walks forward page by page.
     */
    public int pageNo = 1;
    @BindView(R.id.ll_goddess)
    LinearLayout llGoddess;

    public boolean autoHiRunning;//自动say hi 是否运行中
    public boolean aiSayHiMode;//以模式 "2" 开启时为 true

    /**
     * Each message 0 sends one say-hi request and queues the next one 30000 ms later, so a single
     * sendEmptyMessage starts a loop that only removeMessages(0) or onDestroy breaks. With
     * aiSayHiMode true the request carries "1", otherwise "2".
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            getRecommendViewModel().autoSayHi(isAiSayHiMode() ? "1" : "2");
            getHandler().sendEmptyMessageDelayed(0, 30000);
        }
    };

    /**
     * Must run before any disturb click or balance query, since both go through matchViewModel,
     * which stays null until this point.
     */
    public final void initViewModels() {
        callModel = new CallViewModel();
        matchViewModel = new CertificationViewModel();
        recommendViewModel = new MatchViewModel();

        matchViewModel.getDisturbData().observe(this, this::onDisturbResult);
        matchViewModel.getBalanceData().observe(this, this::onBalanceResult);
    }

    /**
     * Flips the running flag instead of reading the mode, so a call while running stops the loop
     * whatever mode is passed; the click handler passes "" for that. On start the message is
     * queued before aiSayHiMode is set, and the handler only runs it on the main looper after this
     * click callback returns, so it sees the new flag. Example: mode "2" sets aiSayHiMode true,
     * and the first request carries "1".
     */
    public final void toggleAutoHi(String mode) {
        autoHiRunning = !autoHiRunning;
        if (!autoHiRunning) {
            getHandler().removeMessages(0);
            updateAutoHiView(false);
        } else {
            getHandler().sendEmptyMessage(0);
            updateAutoHiView(true);
            if (TextUtils.equals(mode, "2")) {
                aiSayHiMode = true;
            } else {
                aiSayHiMode = false;
            }
        }
    }

    public final void updateAutoHiView(boolean start) {
        if (start) {
            ivAiSayHi.setImageResource(R.drawable.ic_im_match_start);
            tv_auto_hi.setText("匹配中");
            tv_auto_hi.setTextColor(getResources().getColor(R.color.circle_match_start_color));
            ll_auto_hi.setBackgroundResource(R.drawable.shape_match_start);
        } else {
            ivAiSayHi.setImageResource(R.drawable.ic_im_match_end);
            tv_auto_hi.setText("匹配");
            tv_auto_hi.setTextColor(getResources().getColor(R.color.circle_match_end_color));
            ll_auto_hi.setBackgroundResource(R.drawable.shape_match_end);
        }
    }

    /**
     * Requests the opposite of the current status. If no status has been read yet, it first copies
     * isdisturb from the saved user info, and it does nothing when that info has no data. Example:
     * isdisturb 1 sends "2"; the answer then reaches onDisturbResult, which updates the field, the
     * saved info and the view.
     */
    private void onDisturbClick(View v) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (disturbStatus != 0) {
            matchViewModel.updateDisturb(disturbStatus == 1 ? "2" : "1");
        } else {
            if (null == UserInfoHelper.getUserInfo(requireContext()).getData()) return;
            disturbStatus = UserInfoHelper.getUserInfo(requireContext()).getData().isdisturb;
            matchViewModel.updateDisturb(disturbStatus == 1 ? "2" : "1");
        }
    }

    /**
     * disturb is true when disturbStatus is 1, as passed by onDisturbResult, and the two looks
     * match the running and idle looks of the auto say-hi button.
     */
    public final void updateDisturbView(boolean disturb) {
        if (disturb) {
            ivDisturb.setImageResource(R.drawable.ic_im_match_start);
            tv_disturb_status.setText("匹配中");
            tv_disturb_status.setTextColor(getResources().getColor(R.color.circle_match_start_color));
            llDisturb.setBackgroundResource(R.drawable.shape_match_start);
        } else {
            ivDisturb.setImageResource(R.drawable.ic_im_match_end);
            tv_disturb_status.setText("匹配");
            tv_disturb_status.setTextColor(getResources().getColor(R.color.circle_match_end_color));
            llDisturb.setBackgroundResource(R.drawable.shape_match_end);
        }
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(requireActivity(), CircleSearchActivity.class));
    }

    /**
     * The close icon and the side icon swap visibility with the panel, so the side icon always
     * restores the panel that the close icon hid.
     */
    private void hideMatchLayout(View view) {
        ivMatchSide.setVisibility(View.VISIBLE);
        clMatchLayout.setVisibility(View.GONE);
    }

    private void showMatchLayout(View view) {
        ivMatchSide.setVisibility(View.GONE);
        clMatchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks three cases in order. An existing hidden dialog is shown again and the zoom view
     * hidden. Otherwise a nonzero freetime opens matching at once. Otherwise the balance is
     * queried, and onBalanceResult chooses between matching and recharge.
     */
    private void onRecommendClick(View view) {
        if (matchDialog != null && !matchDialog.getDialog().isShowing()) {
            rlMatchZoom.setVisibility(View.GONE);
            matchDialog.getDialog().show();
        } else if (UserInfoHelper.getUserInfo(requireActivity()).getData().freetime != 0) {
            showMatchDialog();
        } else {
            matchViewModel.queryBalance();
        }
    }

    /**
     * Returns the match button to its idle look: cancels the looping animation started in
     * onCreatingRoom and hides the zoom view shown in onCallStarted.
     */
    public final void resetMatchAnimation() {
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        ivVideoMatch.setVisibility(View.VISIBLE);
        rlMatchZoom.setVisibility(View.GONE);
    }

    public final void showMatchDialog() {
        // The singleton's listener field is overwritten on every call; a result with sponsor true
        // opens SingleRoomActivity.
        CallManager.getInstance().callResultListener = new CallManager.CallResultListener() {
            @Override
            public void onCallResult(String roomId, boolean sponsor) {
                if (sponsor) {
                    startActivity(new Intent(requireActivity(), SingleRoomActivity.class));
                }
            }
        };

        if (matchDialog == null) {
            matchDialog = new CallDialog(requireActivity());
            matchDialog.setCallback(new CallDialog.CallDialogCallback() {
                @Override
                public void onDismissed() {
                    System.out.println("tester---->delRoom 111");
                    if (CallManager.getInstance().roomId != 0) {
                        System.out.println("tester---->delRoom 222");
                        getCallModel().deleteRoom("" + CallManager.getInstance().roomId);
                    }
                    if (TextUtils.isEmpty(CallManager.getInstance().callId)) {
                        System.out.println("tester---->release555555");
                        System.out.println("tester---->delRoom 333");
                        // this side's call ends with the dialog; its room is closed just above (the server tells a
                        // partner who has not answered), so it is not closed again
                        CallManager.getInstance().sponsor = false;
                        CallManager.getInstance().hangUp();
                    }
                    resetMatchView();
                    matchDialog = null;
                }

                @Override
                public void onCreatingRoom() {
                    animationView.playAnimation();
                    animationView.setVisibility(View.VISIBLE);
                    ivVideoMatch.setVisibility(View.GONE);
                }

                @Override
                public void onCallStarted() {
                    rlMatchZoom.setVisibility(View.VISIBLE);
                    animViewZoom.playAnimation();
                }
            });
        }
        // Showing only when hidden keeps a repeated call from showing the same dialog twice.
        if (!matchDialog.getDialog().isShowing()) {
            matchDialog.getDialog().show();
        }
    }

    public final void showRechargeDialog() {
        // The dialog is built on the top activity from BaseAppLication, not on this fragment's own
        // activity.
        RechargeDialogHelper drawDialogHelper = new RechargeDialogHelper(BaseAppLication.getTopActivity());
        drawDialogHelper.setPayCallback(new RechargeDialogHelper.PayCallback() {
            @Override
            public void onPaySuccess() {
            }
        });
        drawDialogHelper.getDialog().show();
    }

    /**
     * Acts only when a dialog exists and is hidden; it is then shown again and the zoom view
     * hidden.
     */
    private void onMatchZoomClick(View view) {
        if (matchDialog != null && !matchDialog.getDialog().isShowing()) {
            rlMatchZoom.setVisibility(View.GONE);
            matchDialog.getDialog().show();
        }
    }

    /**
     * A nonzero freetime shows the free button image and the free badge, and zero shows the plain
     * match image. onResume calls this so the look follows changes made while the fragment was
     * away.
     */
    public final void updateFreeMatchView() {
        if (UserInfoHelper.getUserInfo(requireActivity()).getData().freetime != 0) {
            ivVideoMatch.setImageResource(R.drawable.ic_qd_recommend_free_btn);
            ivFree.setVisibility(View.VISIBLE);
        } else {
            ivVideoMatch.setImageResource(R.drawable.ic_qd_recommend_match);
            ivFree.setVisibility(View.GONE);
        }
    }


    /**
     * A true result maps to 2 and false to 1. The value is written back into the saved user info,
     * where onDisturbClick reads its first value from, and the view shows its running look for 1.
     */
    private void onDisturbResult(BaseObjectBean<Boolean> result) {
        disturbStatus = result.getData() ? 2 : 1;
        MinePersonalBean info = UserInfoHelper.getUserInfo(requireContext());
        info.getData().isdisturb = disturbStatus;
        UserInfoHelper.saveUserInfo(requireContext(), info);
        updateDisturbView(disturbStatus == 1);
    }

    /**
     * A nonzero code shows the server message. With code 0, an empty diamonds value or one below
     * 100 opens recharge, and anything else opens matching. Example: "150" parses to 150.0 and
     * opens matching; "99.5" opens recharge; a value that does not parse only prints its stack
     * trace.
     */
    private void onBalanceResult(WrapperBean<BalanceBean> wrapResult) {
        if (wrapResult.code == 0) {
            if (TextUtils.isEmpty(wrapResult.data.diamonds)) {
                showRechargeDialog();
            } else {
                try {
                    Double money = Double.valueOf(Double.parseDouble(wrapResult.data.diamonds));
                    if (money < 100) {
                        showRechargeDialog();
                    } else {
                        showMatchDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showToastOnMainThread(wrapResult.msg);
        }
    }

    /**
     * Only users whose sex is 1 get the match panel; for anyone else the side icon, the panel and
     * the grid are hidden and nothing more is set up. Both Lottie views are set to loop, so they
     * keep running until resetMatchAnimation cancels them.
     */
    public final void setupMatchLayout() {

        if (UserInfoHelper.getUserInfo(requireActivity()).getData().getSex() != 1) {
            ivMatchSide.setVisibility(View.GONE);
            clMatchLayout.setVisibility(View.GONE);
            llGoddess.setVisibility(View.GONE);
            return;
        }

        clMatchLayout.setVisibility(View.VISIBLE);
        updateFreeMatchView();
        animationView.setAnimation("matchingLoading.json");
        animationView.setSpeed(1);
        animationView.loop(true);

        animViewZoom.setAnimation("videoLoading.json");
        animViewZoom.setSpeed(1);
        animViewZoom.loop(true);

        ivClose.setOnClickListener(this::hideMatchLayout);
        ivMatchSide.setOnClickListener(this::showMatchLayout);
        llRecommend.setOnClickListener(this::onRecommendClick);
        rlMatchZoom.setOnClickListener(this::onMatchZoomClick);

        // The grid appears only when the helper's state string parses to 0; it has four columns,
        // matching the page size of 4 that loadGoddessList requests.
        if (Integer.parseInt(ActivityHelper.getInstance().getState()) == 0) {
            // 优质女神
            llGoddess.setVisibility(View.VISIBLE);
            goddessAdapter = new GoddessAdapter();
            rvGoddessExcellenceList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
            rvGoddessExcellenceList.setAdapter(goddessAdapter);
            loadGoddessList();
        } else {
            llGoddess.setVisibility(View.GONE);
        }

    }

    private Handler getHandler() {
        return handler;
    }
    private CallViewModel getCallModel() {
        return callModel;
    }
    private void resetMatchView() {
        resetMatchAnimation();
    }
    private int getPageNo() {
        return pageNo;
    }
    /**
     * Returns the value from before the increment; the refresh button ignores it and relies only
     * on the field moving forward.
     */
    private int incrementPageNo() {
        return pageNo++;
    }
    private void refreshGoddessList() {
        loadGoddessList();
    }
    private GoddessAdapter getGoddessAdapter() {
        return goddessAdapter;
    }
    private List getFragments() {
        return fragments;
    }
    private ArrayList getTabTitles() {
        return tabTitles;
    }
    private boolean isAutoHiRunning() {
        return autoHiRunning;
    }
    private void startAutoHi(String mode) {
        toggleAutoHi(mode);
    }
    private boolean isAiSayHiMode() {
        return aiSayHiMode;
    }
    private MatchViewModel getRecommendViewModel() {
        return recommendViewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_three;
    }


    /**
     * Sends the current pageNo with a page size of 4 and hides the loading indicator on both
     * success and error. A nonzero code shows the server message and leaves the list as it was.
     */
    public final void loadGoddessList() {
        showLoading("加载中...");
        EasyHttp.post(BaseNetWorkAllApi.GET_QUALITY_FEMALE_LIST)
                .params("pageNo", String.valueOf(pageNo))
                .params("pageSize", String.valueOf(4))
                .execute(new SimpleCallBack<String>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(String t) {
                        new StringBuilder().append("===获取优质女神列表数据===").append(t);
                        hideLoading();
                        try {
                            // Building a JSONObject checks that the reply is JSON before Gson maps
                            // it; an invalid reply throws the caught JSONException and leaves the
                            // list unchanged.
                            new JSONObject(t);
                            Gson gson = new Gson();
                            GoddessExcellenceBean goddessExcellenceBean = gson.fromJson(t, GoddessExcellenceBean.class);

                            if (goddessExcellenceBean.getCode() == 0) {
                                List<GoddessExcellenceBean.DataBean> data = goddessExcellenceBean.getData();
                                if (!data.isEmpty()) {
                                    // Each non-empty page replaces the whole list rather than
                                    // adding to it, and makes the grid visible again if an empty
                                    // first page had hidden it.
                                    getGoddessAdapter().setList(data);
                                    getGoddessAdapter().notifyDataSetChanged();
                                    rvGoddessExcellenceList.setVisibility(View.VISIBLE);
                                } else {
                                    // Only an empty first page hides the grid; an empty later page
                                    // goes back to the first page.
                                    if (getPageNo() == 1) {
                                        rvGoddessExcellenceList.setVisibility(View.GONE);
                                    } else {
                                        // Example: on page 3 an empty reply resets pageNo to 1 and
                                        // fetches again; if page 1 is also empty, the grid is
                                        // hidden and the chain stops.
                                        pageNo = 1;
                                        loadGoddessList();
                                    }
                                }
                            } else {
                                ToastUtils.showToastOnMainThread(goddessExcellenceBean.getMsg());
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

    /**
     * The page count comes from the titles list passed to the constructor, while the pages and
     * their titles come from the outer fragment's lists; initView passes tabTitles itself, so both
     * read the same list.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) getFragments().get(i);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) getTabTitles().get(position);//页卡标题
        }
    }

    /**
     * When matching is disabled in the app config, only the grid is hidden, and the match panel is
     * left as the layout defines it.
     */
    @Override
    public void initData() {
        super.initData();

        llDisturb.setOnClickListener(this::onDisturbClick);

        initViewModels();

        if (!appconfig.AppConfig.matchDisabled) {
            setupMatchLayout();
        } else {
            llGoddess.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        tabTitles = new ArrayList<>();
        tabTitles.add("消息");
        tabTitles.add("联系人");

        fragments = new ArrayList<>();
        fragments.add(new MessageConversationFragment());
        fragments.add(new MessageTabsFragment());
        vp_friend.setAdapter(new TabPagerAdapter(getChildFragmentManager(), tabTitles));//给ViewPager设置适配器
        // An offscreen limit equal to the page count keeps both pages alive when switching tabs.
        vp_friend.setOffscreenPageLimit(fragments.size());
        vp_friend.setCurrentItem(0);//设置当前显示标签
        // Runs after the adapter is set, so the tabs take their titles from getPageTitle.
        tab_layout_friend.setupWithViewPager(vp_friend);//将TabLayout和ViewPager关联起来。

        ll_auto_hi.setOnClickListener(new View.OnClickListener() {
            private void selectAiSayHiMode(SimpleDialog2 dialog, View v) {
                startAutoHi("2");
                dialog.getDialog().dismiss();
            }

            private void selectAutoHiMode(SimpleDialog2 dialog, View v) {
                startAutoHi("1");
                dialog.getDialog().dismiss();
            }

            @Override
            public void onClick(View v) {
                if (isAutoHiRunning()) {
                    startAutoHi("");
                } else {
                    SimpleDialog2 dialog = new SimpleDialog2(requireActivity());
                    dialog.getBinding().btnAiSayHi.setOnClickListener(v1 -> selectAiSayHiMode(dialog, v1));
                    dialog.getBinding().btnAutoHi.setOnClickListener(v1 -> selectAutoHiMode(dialog, v1));
                    dialog.getDialog().show();
                }
            }
        });
        ivSearch.setOnClickListener(this::onSearchClick);

        tvGoddessExcellenceRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 刷新
                incrementPageNo();
                refreshGoddessList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(IMCallEvent event) {
        if (!event.openMatch) {
            CallManager.getInstance().matchOpen = false;
            if (matchDialog != null) {
                matchDialog.getDialog().dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removing every queued message ends the say-hi loop, so the handler stops calling the
        // view model once the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // If matching was closed while the fragment was away, the dialog is dismissed and dropped
        // and the match button reset; the free-match look is refreshed on every resume.
        super.onResume();
        if (!CallManager.getInstance().matchOpen) {
            if (null != matchDialog) {
                matchDialog.getDialog().dismiss();
                matchDialog = null;
            }
            resetMatchAnimation();
        }
        updateFreeMatchView();
    }
}
