/*
 * Fragment that shows a paged, two-column staggered feed of dynamic posts for the type given in
 * its arguments. requestDynamicList posts page, page size and type. On code 0 it either replaces
 * items (page 1) or appends to them, and updateStateLayout then switches between the list and the
 * empty view. Pull-to-refresh resets page to 1, and load-more advances page only while the last
 * page was full. Failed or throttled requests roll page back. EventBus events patch, remove or
 * redraw rows, and a beckon view model marks a row as beckoning when it succeeds.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.HotDynamicBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.event.DynamicEvent;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yuban.ybapp.R;

import app.adapter.HotDynamicAdapter;

import event.ChatRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.BeckonViewModel;

public class DRDynamicNewFragment extends BaseFragment {

    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;


    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackToTop;

    @BindView(R.id.iv_dog)
    ImageView ivDog;

    @BindView(R.id.tv_contributions)
    TextView tvContributions;

    public HotDynamicAdapter adapter;
    /**
     * One-based page number, sent as pageno. It is raised before a load-more request and lowered
     * again when that request fails or is throttled.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * The last page the server returned, null until the first success. Load-more reads its size to
     * decide whether another page can exist.
     */
    public List<HotDynamicBean.DataBean> pageData;
    /**
     * Backing list given to the adapter. Requests and events change it in place and then notify
     * the adapter.
     */
    public ArrayList<HotDynamicBean.DataBean> items = new ArrayList<>();
    public IWXAPI wxApi;

    /**
     * Sent as the type parameter; initData replaces it with the value from the fragment arguments.
     */
    public String type = "1";

    /**
     * Finds the row by id and stops at the first match. A delete removes that row. Otherwise
     * commentnum, dzstate and givenum are copied across and the row is rebound with a "refresh"
     * payload rather than a full rebind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicEvent event) {
        if (event.isDel) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == event.bean.getId()) {
                    items.remove(i);
                    adapter.notifyItemRemoved(i);
                    return;
                }
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == event.bean.getId()) {
                    items.get(i).setCommentnum(event.bean.getCommentnum());
                    items.get(i).setDzstate(event.bean.getDzstate());
                    items.get(i).setGivenum(event.bean.getGivenum());
                    adapter.notifyItemChanged(i, "refresh");
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatRefreshEvent event) {
        if (adapter != null && recy_hotView != null) {
            if (recy_hotView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recy_hotView.getLayoutManager();
                // Each span reports its own first and last visible positions, so the smallest
                // first and the largest last are combined. For example, spans reporting firsts {4,
                // 5} and lasts {7, 6} give rows 4 to 7. A negative combined first, as from a span
                // reporting -1, skips the loop and rebinds nothing.
                int[] first = layoutManager.findFirstVisibleItemPositions(null);
                int firstVisibleItemPosition = Integer.MAX_VALUE;
                for (int position : first) {
                    firstVisibleItemPosition = Math.min(firstVisibleItemPosition, position);
                }
                int[] last = layoutManager.findLastVisibleItemPositions(null);
                int lastVisibleItemPosition = -1;
                for (int position : last) {
                    lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
                }
                if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0 && firstVisibleItemPosition <= lastVisibleItemPosition)
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        adapter.notifyItemChanged(i, "chat");
                    }
            }
        }
    }


    /**
     * The field is static, so one 800 ms window is shared by every instance of this fragment in
     * the process.
     */
    public static long lastClickTime;

    /**
     * Returns true when called within 800 ms of the last accepted call. Only accepted calls move
     * lastClickTime, so rejected calls don't extend the window. For example, after a call accepted
     * at 1000 ms, a call at 1500 is rejected and one at 1800 is accepted.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public BeckonViewModel presenter2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_dynamic;
    }


    @Override
    public void initView() {
        presenter2 = new BeckonViewModel();
        presenter2.getBeckonResult().observe(getViewLifecycleOwner(), this::onBeckonResult);
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        //瀑布流布局
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recy_hotView.setLayoutManager(layoutManager);
        adapter = new HotDynamicAdapter(getActivity(), items);
        recy_hotView.setAdapter(adapter);

        // The adapter's callback starts a beckon request for the row's user and passes along the
        // row position, so that onBeckonResult can find the row again.
        adapter.setListener((bean, position) -> DRDynamicNewFragment.this.onChatClick(bean, position));

        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onErrorClick() {
            }

            @Override
            public void onEmptyClick() {
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestDynamicList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A null pageData means no page has loaded successfully yet, so load-more finishes
                // as failed. A full page (for example 10 of 10) may have a successor, so page
                // advances. A shorter page means the end has been reached.
                if (pageData == null) {
                    refreshLayout.finishLoadMore(false);
                } else if (pageData.size() >= pageSize) {
                    page++;
                    requestDynamicList();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

        //RecyclerView滚动时的监听
        recy_hotView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Thresholds on the scroll offset: above 500 the back-to-top button appears, and
                // above 100 the animated image appears, along with the contributions text when the
                // user has article titles. Offsets of exactly 500 or 100 change nothing, and the
                // isShown checks keep each change to one transition.
                int offsetY = recyclerView.computeVerticalScrollOffset();
                if (offsetY > 500 && !ivBackToTop.isShown()) {
                    ivBackToTop.setVisibility(View.VISIBLE);
                }
                if (offsetY < 500 && ivBackToTop.isShown()) {
                    ivBackToTop.setVisibility(View.GONE);
                }
                if (offsetY > 100 && !ivDog.isShown()) {
                    ivDog.setVisibility(View.VISIBLE);
                    if (UserInfoHelper.getUserInfo(requireActivity()).getData() != null && UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle != null && UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle.length != 0) {
                        tvContributions.setVisibility(View.VISIBLE);
                    } else {
                        tvContributions.setVisibility(View.GONE);
                    }
                }
                if (offsetY < 100 && ivDog.isShown()) {
                    ivDog.setVisibility(View.GONE);
                    tvContributions.setVisibility(View.GONE);
                }
            }
        });
        ivBackToTop.setOnClickListener(this::scrollToTop);
        ivDog.setBackgroundResource(R.drawable.anim_dog);
        AnimationDrawable drawable = (AnimationDrawable) ivDog.getBackground();
        drawable.start();
        ivDog.setOnClickListener(this::openReleaseActivity);
    }

    /**
     * Index of the article title currently shown. It starts at -1 so that the first update shows
     * index 0.
     */
    public int articleIndex = -1;

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy. Both handlers run on the main thread and
        // change items in place.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // Arguments must be present. A missing "type" key leaves type null, and null is then sent
        // with the request.
        type = arguments.getString("type");

        requestDynamicList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onBeckonResult(WrapperBean result) {
        // On code 0, desc is parsed as the row index; a desc that is not numeric throws a
        // NumberFormatException.
        if (result.code == 0) {
            // desc 携带被操作条目的位置
            adapter.getItems().get(Integer.parseInt(result.desc)).setIsBeckoning(1);
            adapter.notifyItemChanged(Integer.parseInt(result.desc), "chat");
            return;
        }
        MainThreadUtils.showToastOnMainThread(result.msg);
    }

    private void onChatClick(HotDynamicBean.DataBean bean, int position) {
        presenter2.beckon(String.valueOf(bean.getUserid()), position);
    }

    private void scrollToTop(View view) {
        recy_hotView.smoothScrollToPosition(0);
    }

    private void openReleaseActivity(View view) {
        startActivity(new Intent(requireActivity(), ReleaseDynamicNewActivity.class));
    }

    /**
     * An empty first page hides the list and shows the empty view. In every other case, including
     * before any successful load and after an empty later page, the list is shown and the state
     * layout is hidden.
     */
    public final void updateStateLayout() {
        if (pageData != null) {
            if (pageData.size() == 0 && page == 1) {
                mRefreshLayout.setVisibility(View.GONE);
                if (stateLayout != null) {
                    stateLayout.setVisibility(View.VISIBLE);
                    stateLayout.showEmptyView();
                }
            } else {
                if (stateLayout != null) {
                    stateLayout.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void requestDynamicList() {
        // A throttled call still ends any running refresh or load-more indicator as failed. It
        // also undoes a load-more increment, so page stays on the last page actually requested.
        if (isFastClick()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
            if (page > 1) {
                page--;
            }
            return;
        }
        HttpParams params = new HttpParams();
        params.put("pageno", page + "");
        params.put("pagesize", pageSize + "");
        params.put("type", type);


        EasyHttp.post(BaseNetWorkAllApi.DYNAMIC_LIST_NEW)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String beckonDynamicListBean) {
                        hideLoading();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadMore();
                            mRefreshLayout.finishRefresh();
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(beckonDynamicListBean);
                            int response = jsonObject.getInt("code");
                            // Code 0 is success. Code 1001 logs out and then falls through into
                            // the default branch, so it also rolls page back and shows the
                            // server's msg.
                            switch (response) {
                                case 0:
                                    HotDynamicBean bean = new Gson().fromJson(beckonDynamicListBean, HotDynamicBean.class);
                                    pageData = bean.getData();
                                    // Page 1 replaces the whole list, so a refresh drops rows
                                    // loaded earlier; later pages append to it.
                                    if (page == 1) {
                                        items.clear();
                                        items.addAll(pageData);

                                    } else {
                                        // An empty later page sets the footer to its no-more-data
                                        // state.
                                        if (pageData.size() == 0) {
                                            if (mRefreshLayout != null) {
                                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                                            }


                                        }
                                        items.addAll(pageData);
                                    }
                                    adapter.setItems(items);
                                    // A full notifyDataSetChanged rebinds every row, not only the
                                    // appended ones.
                                    adapter.notifyDataSetChanged();
                                    break;
                                case 1001:
                                    BaseActivity.logout(getActivity());
                                default:
                                    if (page > 1) {
                                        page--;
                                    }
                                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                            // This runs after every code that parsed, so the empty view is checked
                            // after both successes and server errors. A JSON parse failure skips
                            // it.
                            updateStateLayout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();

                        // A failed first page still ends the refresh as successful and shows the
                        // error view. A failed later page steps page back, so the next load-more
                        // asks for the same page again.
                        if (page == 1) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh(true);
                            }
                        } else {
                            page--;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }
                        if (stateLayout != null) {
                            stateLayout.showErrorView();
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment becomes visible, and on every resume, the next article title
            // is shown.
            updateContributionTitle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateContributionTitle();
        if (items.isEmpty()) { //如果列表为空 就手动触发下刷新获取数据
            requestDynamicList();
        }
    }

    /**
     * Cycles through articleTitle: each call moves articleIndex forward by one and wraps to 0 at
     * the end, so with 3 titles successive calls show 0, 1, 2, 0. An empty array leaves the text
     * and visibility as they are, while a missing data object or array hides the text.
     */
    public final void updateContributionTitle() {
        if (UserInfoHelper.getUserInfo(requireActivity()).getData() != null && UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle != null) {
            int length = UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle.length;
            if (length == 0) {
                return;
            }
            articleIndex++;
            if (articleIndex >= length) {
                articleIndex = 0;
            }
            tvContributions.setText(UserInfoHelper.getUserInfo(requireActivity()).getData().articleTitle[articleIndex]);
        } else {
            tvContributions.setVisibility(View.GONE);
        }
    }

}
