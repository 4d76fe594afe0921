/*
 * Shows a paged list of nearby people loaded by POST request, with pull-to-refresh, load-more and
 * an empty or error state view. initView sets up the list and refresh listeners, asks for page 1,
 * then builds the adapter over the shared people list. requestNearbyList parses each response. On
 * success it either replaces people (page 1) or appends to it (later pages) and notifies the
 * adapter. On failure it steps page back and finishes the refresh indicator. Any media playback is
 * stopped when the fragment pauses or becomes hidden.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.NearbyPeopleAdapter;

public class NearbyFragment extends BaseFragment {
    public MediaPlayer mediaPlayer;
    public NearbyPeopleAdapter adapter;
    @BindView(R.id.recy_fujinView)
    RecyclerView recy_fujinView;
    @BindView(R.id.smartrefreshlayout_nearby)
    SmartRefreshLayout smartrefreshlayout_nearby;
    /**
     * Holds only the most recent page returned by the server; load-more reads its size to decide
     * whether another page may exist.
     */
    public List<NearbyPeopleBean.DataBean> fetchedData;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * The adapter is built over this same list, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    public List<NearbyPeopleBean.DataBean> people = new ArrayList<>();
    /**
     * One-based page number sent as pageno; raised before load-more and lowered again when that
     * request fails.
     */
    public int page = 1;
    public String keyword = "";
    public int lastPosition = -1;
    public boolean hasMore = true;




    @Override
    public void initView() {
        recy_fujinView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRetry() {

            }
        });
        smartrefreshlayout_nearby.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success path clear people instead of appending.
                page = 1;
                requestNearbyList();
                smartrefreshlayout_nearby.finishRefresh(true);
            }
        });
        smartrefreshlayout_nearby.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // a full page (20 items) means there may be more to load
                if (fetchedData != null && fetchedData.size()>=20) {
                    // For example, if page 1 returned 20 items, page becomes 2 and is requested;
                    // if it returned 12, no request is made and the footer just closes.
                    page++;
                    requestNearbyList();
                    updateStateVisibility();
                }else {
                    refreshLayout.finishLoadMore();
                }
            }

        });
        // The request is sent before the adapter exists; the adapter is created synchronously
        // right after, on the list the response will fill.
        requestNearbyList();
        initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null)
            mediaPlayer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback is stopped whenever the fragment is reported as not visible, as well as in
        // onPause.
        if (!isVisibleToUser) {
            new StringBuilder().append("----isVisibleToUser:------").append(isVisibleToUser);
            if (mediaPlayer != null)
                mediaPlayer.stop();
        }
    }
    /**
     * Picks the list or the empty view from people, all loaded pages, not from fetchedData.
     */
    public final void updateStateVisibility() {
        if (people.isEmpty()) {
            // The view fields are set to null by unbind, so each is checked before use in case
            // this runs after unbinding.
            if (smartrefreshlayout_nearby != null) {
                smartrefreshlayout_nearby.setVisibility(View.GONE);
            }
            // 确保 stateLayout 已正确初始化
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();  // 显示空状态
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout_nearby != null) {
                smartrefreshlayout_nearby.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 请求附近的人
     */
    public final void requestNearbyList() {
        HttpParams params = new HttpParams();
        // The page number goes as a string form field.
        params.put("pageno", page + "");
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_appfujinren_list)
                .params(params)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    // A code of 0 means success; any other value shows the response's msg as a
                    // toast.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        NearbyPeopleBean bean = gson.fromJson(o, NearbyPeopleBean.class);
                        // 保存当前获取的数据
                        fetchedData = bean.getData();
                        // 如果是第一页，直接使用获取到的数据
                        if (page == 1) {
                            // 清空原有数据，并添加新数据
                            people.clear();
                            people.addAll(fetchedData);
                            // 刷新完成
                            if (smartrefreshlayout_nearby != null) {
                                smartrefreshlayout_nearby.finishRefresh(true);
                            }

                        } else {
                            // 如果是加载更多，只添加新数据
                            if(fetchedData.size() == 0){
                                // 结束刷新，并为没有数据了
                                if (smartrefreshlayout_nearby != null) {
                                    // An empty later page marks the footer as having no more data;
                                    // the addAll below then adds nothing.
                                    smartrefreshlayout_nearby.finishLoadMoreWithNoMoreData();
                                }
                            }
                            people.addAll(fetchedData);
                            if (smartrefreshlayout_nearby != null) {
                                smartrefreshlayout_nearby.finishLoadMore();
                            }

                        }
                        // A full refresh of the list is used because page 1 clears and refills
                        // people.
                        adapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {
                            // 刷新完成
                            if (smartrefreshlayout_nearby != null) {
                                smartrefreshlayout_nearby.finishRefresh(true);
                            }
                        }else {
                            // Undoes the increment from onLoadMore, so a failed page 3 leaves page
                            // at 2 and the next load-more asks for page 3 again.
                            page--;
                            if (smartrefreshlayout_nearby != null) {
                                smartrefreshlayout_nearby.finishLoadMore();
                            }

                        }
                        String msg = jsonObject.getString("msg");
                        MainThreadUtils.showToastOnMainThread(msg);
                    }
                    // Runs after both branches so the empty view reflects people after this
                    // response.
                    updateStateVisibility();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
                new StringBuilder().append("==").append(e.getMessage());
                if (page == 1) {
                    // 刷新完成
                    if (smartrefreshlayout_nearby != null) {
                        smartrefreshlayout_nearby.finishRefresh(true);
                    }
                }else {
                    // Same rollback as for a non-zero code.
                    page--;
                    if (smartrefreshlayout_nearby != null) {
                        smartrefreshlayout_nearby.finishLoadMore();
                    }

                }
                if (stateLayout != null) {
                    // The error view is shown on any request error, whether it was a refresh or a
                    // load-more.
                    stateLayout.showErrorView();
                }
            }
        });
    }

    /**
     * 初始化RecyclerView和Adapter
     */
    public final void initAdapter() {
        // Falls back to 0 when no userId is stored.
        int accountId = SharedPreferencesUtils.getInt(getActivity(), "userId", 0);
        adapter = new NearbyPeopleAdapter(people, getActivity(), accountId);
        recy_fujinView.setAdapter(adapter);
    }

}
