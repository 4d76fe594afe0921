/*
 * Shows a paged list of entries, each with a text, a time and a signed amount. pageNo is shared
 * state: refresh and the StateLayout retry reset it to 1, load-more increments it, and
 * requestGoldDetails reads it when sending and again when the response arrives to choose between
 * replacing and appending. A failed page request decrements pageNo, so the same page is asked for
 * next time. After each successful response, updateEmptyState chooses whether the list or the
 * StateLayout empty view is visible.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.GoldDetailDataBean;
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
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

public class GoldDetailListActivity extends BaseActivity {
    @BindView(R.id.recyview_blackList)
    RecyclerView recyview_blackList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private BaseRecyclerAdapter adapter;
    /**
     * The page of the most recent request, starting at 1. The callbacks read the current field
     * value, not the value that was sent.
     */
    private int pageNo = 1;
    /**
     * Backing list for the adapter. onBind reads it by position, and it is cleared or appended to
     * in place.
     */
    private List<GoldDetailDataBean.DataBean> dataList = new ArrayList<>();

    @Override
    public void initData() {
        setTitleBar("金币明细", "", true);
    }

    @Override
    public void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler replace the list instead of appending
                // to it.
                pageNo = 1;
                requestGoldDetails();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the handlers undo this if the page fails.
                pageNo++;
                requestGoldDetails();
                // This runs right after the request is sent, so it reflects the list as it was
                // before the new page arrives.
                updateEmptyState();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A retry from the StateLayout shows its loading view and reloads from page 1.
                stateLayout.showLoadingView();
                pageNo = 1;
                requestGoldDetails();
            }

            @Override
            public void onReload() {
            }
        });
        recyview_blackList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(this, dataList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.recy_withdraw_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tv_text_neirong = holder.getTextView(R.id.tv_text_neirong);
                TextView tv_time = holder.getTextView(R.id.tv_time);
                TextView tv_account_right = holder.getTextView(R.id.tv_account_right);
                tv_text_neirong.setText(dataList.get(position).getNeirong() + "");
                tv_time.setText(dataList.get(position).getTime() + "");
                // Type 1 shows a plus sign in the main colour, and type 2 a minus sign in colour
                // #31DF72. For any other type the amount view is not touched and keeps what the
                // reused row last showed.
                if (dataList.get(position).getLeixing() == 1) {
                    tv_account_right.setText("+" + DecimalUtils.formatDecimal(dataList.get(position).getQianshu()));
                    tv_account_right.setTextColor(getResources().getColor(R.color.main_color));
                } else if (dataList.get(position).getLeixing() == 2) {
                    tv_account_right.setText("-" + DecimalUtils.formatDecimal(dataList.get(position).getQianshu()));
                    tv_account_right.setTextColor(Color.parseColor("#31DF72"));
                }
            }
        };
        recyview_blackList.setAdapter(adapter);
        // The first load uses pageNo's starting value of 1, so the response replaces the empty
        // list.
        requestGoldDetails();
    }

    /**
     * Shows the StateLayout empty view when the adapter has no items, and the list otherwise. The
     * null checks guard against view fields cleared by unbind.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            smartrefreshlayout.setVisibility(View.GONE);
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

    private void requestGoldDetails() {
        // Sends the current page number as the pageno string, with the accessToken and timeStamp
        // options enabled.
        EasyHttp.post(BaseNetWorkAllApi.APP_jinbilist).params("pageno", pageNo + "").accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        try {
                            org.json.JSONObject jsonObject = new JSONObject(t);
                            // getInt throws JSONException if code is missing or not numeric. That
                            // is caught below, and the list and the refresh state are left as they
                            // were.
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                GoldDetailDataBean goldDetailDataBean = new Gson().fromJson(t, GoldDetailDataBean.class);
                                List<GoldDetailDataBean.DataBean> data = goldDetailDataBean.getData();
                                // Page 1 replaces the list and ends the pull-to-refresh animation;
                                // later pages are appended.
                                if (pageNo == 1) {
                                    dataList.clear();
                                    dataList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // An empty later page marks the end of the data, so load-more
                                    // stops offering further pages. For example, if page 4 returns
                                    // nothing, the list keeps pages 1 to 3.
                                    if (data.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                updateEmptyState();
                            } else {
                                if (pageNo == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                    // Undoes the increment from onLoadMore. If page 3 fails,
                                    // pageNo returns to 2 and the next load-more asks for page 3
                                    // again.
                                    pageNo--;
                                }
                                MainThreadUtils.showToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        // A network or API error ends the refresh or load-more and rolls back
                        // pageNo, the same way as a non-zero code, then shows the StateLayout
                        // error view.
                        if (pageNo == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                            pageNo--;
                        }
                        if (stateLayout != null) {
                            stateLayout.showErrorView();
                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_detail_list;
    }
}
