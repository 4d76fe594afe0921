/*
 * Shows a pageable list of nearby dynamics. loadNearbyDynamics posts pageno and pagesize, then
 * either replaces dataList (page 1) or appends to it, and hands that same list to a
 * DynamicAdapter2. initView, pull-to-refresh, onResume and becoming visible each reset pageNo to 1
 * and reload; load-more advances pageNo only after a full page. pageNo, fetchedList and dataList
 * are shared between these triggers and the network callbacks, which roll pageNo back after a
 * failed load-more. Row taps open a profile, toggle a like through updateLike, or play a cached
 * gift animation in rlSvgaLayout.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.HotDynamicBean;
import com.torteren.secondmoveliveproject.utils.DialogToastUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.yuban.ybapp.R;

import app.adapter.DynamicAdapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class NearDynamicFragment extends BaseFragment {
    /**
     * The success path of loadNearbyDynamics dereferences this, so loads rely on initView having
     * created it first.
     */
    public DynamicAdapter2 adapter;
    public String argParam1;
    public String argParam2;
    /**
     * Rows of the most recent successful page, null until one arrives; load-more reads its size to
     * decide whether another page can exist.
     */
    public List<HotDynamicBean.DataBean> fetchedList;
    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rlSvgaLayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    public IWXAPI wxApi;
    /**
     * One-based page number sent as pageno; every full reload sets it back to 1 before loading.
     */
    public int pageNo = 1;
    /**
     * Rows requested per page; a returned page shorter than this is treated as the last one.
     */
    public int pageSize = 20;
    /**
     * All rows shown so far across pages; the adapter is given this same instance, so changes here
     * reach the list once notifyDataSetChanged runs.
     */
    public List<HotDynamicBean.DataBean> dataList = new ArrayList<>();
    /**
     * Each callback only shows a toast with the result; onWarning shows its message only for
     * status -19.
     */
    public IUiListener uiListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            DialogToastUtils.showToast(NearDynamicFragment.this.getActivity(), "onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            DialogToastUtils.showToast(NearDynamicFragment.this.getActivity(), "onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            DialogToastUtils.showToastWithLevel(NearDynamicFragment.this.getActivity(), "onError: " + e.errorMessage, "e");
        }

        @Override
        public void onWarning(int status) {
            if (status == -19) {
                DialogToastUtils.showToast(NearDynamicFragment.this.getActivity(), "onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    /**
     * Decides between the list and the empty view from the accumulated dataList. The empty view
     * shows only when dataList holds no rows.
     */
    public final void refreshEmptyState() {
        if (this.dataList.size() == 0) {
            this.mRefreshLayout.setVisibility(View.GONE);
            // Without a bound stateLayout the refresh layout is still hidden, so neither the list
            // nor the empty view is shown.
            if (this.stateLayout != null) {
                this.stateLayout.setVisibility(View.VISIBLE);
                this.stateLayout.showEmptyView();
                return;
            }
            return;
        }
        if (this.stateLayout != null) {
            this.stateLayout.setVisibility(View.GONE);
        }
        if (this.mRefreshLayout != null) {
            this.mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void loadNearbyDynamics() {
        HttpParams params = new HttpParams();
        // The page number is captured when the request is built, so the callbacks act on the page
        // actually requested even if a refresh or load-more changes pageNo while it is in flight.
        final int requestPageNo = this.pageNo;
        params.put("pageno", "" + this.pageNo);
        params.put("pagesize", "" + this.pageSize);
        EasyHttp.post(BaseNetWorkAllApi.APP_NEARBYDYNAMICS).params(params).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                NearDynamicFragment.this.hideLoading();
                StringBuilder sb = new StringBuilder();
                sb.append(NearDynamicFragment.this.pageNo);
                sb.append("==");
                sb.append(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // fetchedList is only reassigned on code 0. After any other code it still
                    // holds the previous page, and load-more goes by that
                    // page.
                    if (code == 0) {
                        Gson gson = new Gson();
                        HotDynamicBean hotDynamicBean = gson.fromJson(response, HotDynamicBean.class);
                        NearDynamicFragment.this.fetchedList = hotDynamicBean.getData();
                        // Page 1 replaces everything: after pull-to-refresh on a list of 60 rows,
                        // a 20-row reply leaves exactly those 20, while later pages are appended.
                        if (requestPageNo == 1) {
                            NearDynamicFragment.this.dataList.clear();
                            NearDynamicFragment.this.dataList.addAll(NearDynamicFragment.this.fetchedList);
                            if (NearDynamicFragment.this.mRefreshLayout != null) {
                                NearDynamicFragment.this.mRefreshLayout.finishRefresh(true);
                            }
                        } else {
                            // An empty later page tells the refresh layout there is no more data
                            // to load.
                            if (NearDynamicFragment.this.fetchedList.size() == 0) {
                                if (NearDynamicFragment.this.mRefreshLayout != null) {
                                    NearDynamicFragment.this.mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            NearDynamicFragment.this.dataList.addAll(NearDynamicFragment.this.fetchedList);
                            if (NearDynamicFragment.this.mRefreshLayout != null) {
                                NearDynamicFragment.this.mRefreshLayout.finishLoadMore();
                            }
                        }
                        // setData gets the same dataList every time, and notifyDataSetChanged
                        // redraws all rows, not just the appended ones.
                        NearDynamicFragment.this.adapter.setData(NearDynamicFragment.this.dataList);
                        NearDynamicFragment.this.adapter.notifyDataSetChanged();
                    } else {
                        // Code 1001 logs the user out through BaseActivity.logout; the refresh
                        // indicators are still stopped and the message still shown below.
                        if (code == 1001) {
                            BaseActivity.logout(NearDynamicFragment.this.getActivity());
                        }
                        if (requestPageNo == 1) {
                            if (NearDynamicFragment.this.mRefreshLayout != null) {
                                NearDynamicFragment.this.mRefreshLayout.finishRefresh(true);
                            }
                        } else {
                            // pageNo is rolled back only if nothing moved it since the request. A
                            // failed request for page 3 returns pageNo to 2, so the next load-more
                            // asks for page 3 again, while a refresh that already reset pageNo to
                            // 1 is left alone.
                            if (NearDynamicFragment.this.pageNo == requestPageNo) {
                                NearDynamicFragment.this.pageNo--;
                            }
                            if (NearDynamicFragment.this.mRefreshLayout != null) {
                                NearDynamicFragment.this.mRefreshLayout.finishLoadMore();
                            }
                        }
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                    // Runs for success and for non-zero codes, but not when parsing throws, since
                    // the catch skips it.
                    NearDynamicFragment.this.refreshEmptyState();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                NearDynamicFragment.this.hideLoading();
                StringBuilder sb = new StringBuilder();
                sb.append("==");
                sb.append(e.getMessage());
                // A network failure unwinds pageNo and the indicators the same way as a non-zero
                // code, but then shows the error view instead of choosing between the empty view
                // and the list.
                if (requestPageNo == 1) {
                    if (NearDynamicFragment.this.mRefreshLayout != null) {
                        NearDynamicFragment.this.mRefreshLayout.finishRefresh(true);
                    }
                } else {
                    if (NearDynamicFragment.this.pageNo == requestPageNo) {
                        NearDynamicFragment.this.pageNo--;
                    }
                    if (NearDynamicFragment.this.mRefreshLayout != null) {
                        NearDynamicFragment.this.mRefreshLayout.finishLoadMore();
                    }
                }
                if (NearDynamicFragment.this.stateLayout != null) {
                    NearDynamicFragment.this.stateLayout.showErrorView();
                }
            }
        });
    }

    public final void showGiftAnimation(String url) {
        // The local copy is looked up under BaseConstants.Save_gift_path using the file name that
        // ImageUtils.getFileName derives from the URL.
        String filePath = BaseConstants.Save_gift_path + ImageUtils.getFileName(url);
        boolean isExist = ImageUtils.isFileExists(filePath);
        StringBuilder sb = new StringBuilder();
        sb.append("===");
        sb.append(isExist);
        sb.append("==");
        sb.append(url);
        // A missing file is handed to onDownloadGifsFile, and nothing plays on this tap.
        if (!isExist) {
            onDownloadGifsFile("" + url);
        } else if (BaseAppLication.featureOneEnabled) {
            BaseAppLication.featureOneEnabled = false;
            // ViewGroup.addView throws if the child already has a parent, so the view is removed
            // from rlSvgaLayout first; removing a view that is not a child does nothing.
            this.rlSvgaLayout.removeView(getSvgaView());
            this.rlSvgaLayout.addView(getSvgaView());
            getSvgaView().play(url, filePath);
        }
    }

    @Override
    public void initView() {
        // The IWXAPI instance is created and then registered with the same id string before the
        // list is set up.
        this.wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        this.recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new DynamicAdapter2(getActivity());
        this.recy_hotView.setAdapter(this.adapter);
        this.adapter.setData(this.dataList);
        this.adapter.setOnDynamicActionListener(new DynamicAdapter2.OnDynamicActionListener() {
            @Override
            public void onUserClick(int position) {
                // The row's userid is compared with the signed-in user's id from userData. A match
                // opens PersonalDetailsActivity as self with no userid extra; otherwise it opens
                // as other with the row's userid as a string.
                if (NearDynamicFragment.this.dataList.get(position).getUserid() == NearDynamicFragment.this.userData.getUserId()) {
                    NearDynamicFragment.this.startActivity(new Intent(NearDynamicFragment.this.getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                    return;
                }
                NearDynamicFragment.this.startActivity(new Intent(NearDynamicFragment.this.getActivity(), PersonalDetailsActivity.class).putExtra("userid", "" + NearDynamicFragment.this.dataList.get(position).getUserid()).putExtra("isSelfOrOther", "other"));
            }

            @Override
            public void onGiftClick(String url) {
                NearDynamicFragment.this.showGiftAnimation(url);
            }

            @Override
            public void onLikeClick(int position) {
                // A dzstate of 1 sends type 2 and any other value sends type 1; updateLike flips
                // dzstate locally once the server accepts.
                if (NearDynamicFragment.this.dataList.get(position).getDzstate() == 1) {
                    NearDynamicFragment.this.updateLike(position, "2");
                } else {
                    NearDynamicFragment.this.updateLike(position, "1");
                }
            }

            @Override
            public void onItemClick(int position) {
            }
        });
        // Both state-layout callbacks are empty, so taps on its empty or error view trigger no
        // load here.
        this.stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onRetry() {
            }
        });
        this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and dataList is cleared and replaced when
                // the reply arrives.
                NearDynamicFragment.this.pageNo = 1;
                NearDynamicFragment.this.loadNearbyDynamics();
            }
        });
        this.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only if the last successful page was full. With
                // pageSize 20, a 20-row page advances pageNo, while 13 rows, or no successful page
                // yet, only stops the indicator.
                if (NearDynamicFragment.this.fetchedList != null && NearDynamicFragment.this.fetchedList.size() >= NearDynamicFragment.this.pageSize) {
                    NearDynamicFragment.this.pageNo++;
                    NearDynamicFragment.this.loadNearbyDynamics();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // First load; onResume and setUserVisibleHint(true) also reload page 1.
        loadNearbyDynamics();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_near_dynamic;
    }

    public final void updateLike(final int position, String type) {
        HttpParams params = new HttpParams();
        // The item is read by position before the request and captured, so the reply updates that
        // object rather than whatever sits at position when it arrives.
        params.put("dongtaiId", "" + this.dataList.get(position).getId());
        params.put("type", "" + type);
        final HotDynamicBean.DataBean item = this.dataList.get(position);
        // Each of the two callbacks below calls hideLoading, which closes this indicator.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike).params(params).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                NearDynamicFragment.this.hideLoading();
                StringBuilder sb = new StringBuilder();
                sb.append("==");
                sb.append(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        // The new state comes from the item's current dzstate, not from type: 1
                        // becomes 2 with givenum minus one, and anything else becomes 1 with
                        // givenum plus one. For example, dzstate 1 and givenum 5 become 2 and 4.
                        if (item.getDzstate() == 1) {
                            item.setDzstate(2);
                            item.setGivenum(item.getGivenum() - 1);
                        } else {
                            item.setDzstate(1);
                            item.setGivenum(item.getGivenum() + 1);
                        }
                        NearDynamicFragment.this.adapter.notifyDataSetChanged();
                    }
                    // The server's msg is shown for every code, success included.
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed like request only hides the loading indicator; dzstate and givenum stay
                // as they were.
                NearDynamicFragment.this.hideLoading();
                StringBuilder sb = new StringBuilder();
                sb.append("==");
                sb.append(e.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them argParam1 and argParam2 stay null.
        if (getArguments() != null) {
            this.argParam1 = getArguments().getString("param1");
            this.argParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing dataList with the first page once the reply
        // arrives.
        this.pageNo = 1;
        loadNearbyDynamics();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        StringBuilder sb = new StringBuilder();
        sb.append("====setUserVisibleHint=======");
        sb.append(isVisibleToUser);
        // Becoming visible also reloads page 1; becoming hidden does nothing.
        if (isVisibleToUser) {
            this.pageNo = 1;
            loadNearbyDynamics();
        }
    }
}
