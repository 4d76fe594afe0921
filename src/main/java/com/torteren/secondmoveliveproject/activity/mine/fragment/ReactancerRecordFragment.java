/*
 * Shows a list of records that the server returns one page at a time. The user can pull to
 * refresh, scroll to load the next page, or tap retry on a state view. initView builds the adapter
 * over dataList and starts the first fetch. initData wires three listeners, and each one sets
 * pageNo and then calls fetchRecords. When a reply arrives, fetchRecords either replaces dataList
 * (page 1) or appends to it, stops the refresh or load-more animation, and switches between the
 * list and the empty or error view.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.ReactanceCZBean;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ReactancerRecordFragment extends BaseFragment {
    @BindView(R.id.recyview_react)
    RecyclerView recyview_react;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Created in initView. updateEmptyState reads its item count, so that method can only run
     * after initView has assigned it.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * One-based page index sent as "pageno". A load-more raises it before the request and a failed
     * reply lowers it again, so the same page is asked for on the next attempt.
     */
    public int pageNo = 1;
    /**
     * Row data for the adapter. onBind reads entries from this field by position, and fetchRecords
     * changes it in place before notifying the adapter.
     */
    public List<ReactanceCZBean.DataBean> dataList = new ArrayList<>();

    @Override
    public void initData() {
       // Pull to refresh restarts from page 1, so the reply replaces the list instead of adding to
       // it.
       smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                fetchRecords();
            }
        });
       // Load more asks for the next page. For example, with pageNo at 2 the request sends "3",
       // and a successful reply appends its rows.
       smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                fetchRecords();
                updateEmptyState();
            }
        });
        // Retry on the state view shows its loading view, then reloads from page 1 in the same way
        // as a refresh.
        stateLayout.setRefreshListener(new StateLayout.RefreshListener() {
            @Override
            public void onRefreshClick() {
                stateLayout.showLoadingView();
                pageNo = 1;
                fetchRecords();
            }
            @Override
            public void onSecondaryClick() {
            }
        });
    }
    @Override
    public void initView() {
        // A vertical, non-reversed list, so rows appear in the order the server returned them.
        recyview_react.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(getActivity(), dataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_reactancer_item;
            }
            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView moeny_text = holder.getTextView(R.id.moeny_text);
                TextView tv_time = holder.getTextView(R.id.tv_time);
                TextView tv_rightText = holder.getTextView(R.id.tv_rightText);
                // Concatenating with an empty string turns any field value, null included, into
                // text before it is set on the view.
                moeny_text.setText(""+ dataList.get(position).getNeirong());
                tv_time.setText(""+ dataList.get(position).getTime());
                // The third field gets a leading plus sign; a value of 50 is shown as "+50".
                tv_rightText.setText("+"+ dataList.get(position).getQianshu());

            }
        };
        recyview_react.setAdapter(adapter);
        // The first load runs here with pageNo still at its initial 1, after the adapter has been
        // attached.
        fetchRecords();
     }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_reactancer_record;
    }

    // Shows the empty view when there are no records, otherwise the list.
    public final void updateEmptyState() {
        // With no items the refresh layout is hidden, which leaves the state view as the only
        // visible way to reload. The null checks cover calls that arrive after unbind has cleared
        // the view fields.
        if (adapter.getItemCount() == 0) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts the fixed "leixing" value "1" with the current pageNo, and asks for the access token
     * and timestamp. The reply comes back later through the callback, which reads pageNo again to
     * decide between replacing and appending.
     */
    public final void fetchRecords() {
        EasyHttp.post(BaseNetWorkAllApi.APP_chongzhi_caifulist)
                .params("leixing", "1")
                .params("pageno", pageNo + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String rcText) {
                        hideLoading();
                        try {
                            JSONObject object = new JSONObject(rcText);
                            int code = object.getInt("code");
                            // A code of 0 means success. Any other code is handled as a failure,
                            // and the reply's "msg" is shown as a toast.
                            if (code == 0) {
                                Gson gson = new Gson();
                                List<ReactanceCZBean.DataBean> listdata = gson.fromJson(rcText, ReactanceCZBean.class).getData();
                                // Page 1 replaces the list and later pages append to it. For
                                // example, a refresh returning 10 records leaves 10 rows, and a
                                // page 2 with 10 more gives 20.
                                if (pageNo == 1) {
                                    dataList.clear();
                                    dataList.addAll(listdata);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // An empty later page tells the refresh layout there is no
                                    // more data, so its footer stops offering further pages.
                                    // finishLoadMore still runs afterwards.
                                    if (listdata.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataList.addAll(listdata);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                // Redraw the whole list, then choose between the list and the
                                // empty view from the new item count.
                                adapter.notifyDataSetChanged();
                                updateEmptyState();
                            } else {
                                if (pageNo == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // Step pageNo back so the same page is requested again. For
                                    // example, at page 3 a load more sets 4, this failure returns
                                    // it to 3, and the next load more asks for 4 again.
                                    pageNo--;
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                String message = object.getString("msg");
                                MainThreadUtils.showToastOnMainThread(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reached when the reply is not valid JSON or lacks the "code" or
                            // "msg" key. The running animation is finished and marked as failed.
                            if (smartrefreshlayout != null) {
                                if (pageNo == 1) {
                                    smartrefreshlayout.finishRefresh(false);
                                } else {
                                    smartrefreshlayout.finishLoadMore(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // A network or API error ends the animation the same way as a non-zero
                        // code, then shows the error view, whose retry reloads from page 1.
                        if (pageNo == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            pageNo--;
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        if (stateLayout != null)
                            stateLayout.showErrorView();
                    }

                });
    }
}
