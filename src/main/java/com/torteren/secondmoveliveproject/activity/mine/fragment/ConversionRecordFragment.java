/*
 * Shows a paged list of records fetched from a server, with pull-to-refresh, load-more and a state
 * view for empty and error cases. initView sets up the RecyclerView and its adapter over the
 * shared dataList and sends the first request. initData wires the refresh, load-more and retry
 * callbacks, and each one sets pageNo and then calls requestData. requestData posts the current
 * pageNo. Its callbacks either replace dataList (page 1) or append to it, then notify the adapter
 * and let updateEmptyState choose between the list and the state view. On failure, a page above 1
 * rolls pageNo back by one, so the next load-more asks for the same page again.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.content.Context;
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
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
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

public class ConversionRecordFragment extends BaseFragment {
    public BaseRecyclerAdapter adapter;
    /**
     * A page index starting at 1 and sent as pageno; page 1 means the response replaces the list,
     * and any higher page means it is appended.
     */
    public int pageNo = 1;
    /**
     * Backing list that the adapter reads directly by position; change it only together with a
     * notifyDataSetChanged call.
     */
    public List<ReactanceCZBean.DataBean> dataList = new ArrayList<>();
    @BindView(R.id.recyview_Account)
    RecyclerView recyview_Account;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversion_record;
    }

    @Override
    public void initView() {
        this.recyview_Account.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives this same list object, so later changes to dataList show up once
        // the adapter is notified.
        this.adapter = new RecordAdapter(getActivity(), this.dataList);
        this.recyview_Account.setAdapter(this.adapter);
        // The first load runs here with pageNo still at its initial 1, so its response replaces
        // the list.
        requestData();
    }

    class RecordAdapter extends BaseRecyclerAdapter {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.recy_withdraw_item;
        }

        /**
         * list is the fragment's dataList, which is why onBind can index dataList with the
         * adapter's position.
         */
        RecordAdapter(Context context, List list) {
            super(context, list);
        }

        @Override
        public void onBind(CachedViewHolder cachedViewHolder, final int position) {
            TextView tvContent = cachedViewHolder.getTextView(R.id.tv_text_neirong);
            TextView tvTime = cachedViewHolder.getTextView(R.id.tv_time);
            TextView tvAmount = cachedViewHolder.getTextView(R.id.tv_account_right);
            // Concatenating with an empty string turns the value into text, so a null field is
            // shown as the word null instead of throwing.
            tvContent.setText("" + ConversionRecordFragment.this.dataList.get(position).getNeirong());
            tvTime.setText("" + ConversionRecordFragment.this.dataList.get(position).getTime());
            // The amount always gets a leading plus sign; a value of 50 is shown as +50.
            tvAmount.setText("+" + ConversionRecordFragment.this.dataList.get(position).getQianshu());
        }
    }

    @Override
    public void initData() {
        this.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so its response replaces dataList instead
                // of adding to it.
                ConversionRecordFragment.this.pageNo = 1;
                ConversionRecordFragment.this.requestData();
            }
        });
        this.smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is advanced before the request so that requestData asks for the next
                // page; both failure paths step it back.
                ConversionRecordFragment.this.pageNo++;
                ConversionRecordFragment.this.requestData();
                // This runs right after the request is sent, so it reflects the items already
                // loaded and not the page that was just requested.
                ConversionRecordFragment.this.updateEmptyState();
            }
        });
        this.stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onSecondaryClick() {
            }

            @Override
            public void onRefreshClick() {
                // Retrying from the state view shows its loading view and reloads from page 1.
                ConversionRecordFragment.this.stateLayout.showLoadingView();
                ConversionRecordFragment.this.pageNo = 1;
                ConversionRecordFragment.this.requestData();
            }
        });
    }

    /**
     * Swaps between the list and the empty view depending on the adapter's item count. The null
     * checks tolerate calls after the views are unbound.
     */
    public final void updateEmptyState() {
        if (this.adapter.getItemCount() == 0) {
            if (this.smartrefreshlayout != null) {
                this.smartrefreshlayout.setVisibility(View.GONE);
            }
            if (this.stateLayout != null) {
                this.stateLayout.showEmptyView();
                this.stateLayout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // Any item count above zero hides the state view, including an error view left by an
        // earlier failed request.
        if (this.stateLayout != null) {
            this.stateLayout.setVisibility(View.GONE);
        }
        if (this.smartrefreshlayout != null) {
            this.smartrefreshlayout.setVisibility(View.VISIBLE);
        }
    }

    public final void requestData() {
        // leixing is fixed at 3 and pageno carries the current page. accessToken(true) and
        // timeStamp(true) turn on the client's token and timestamp options for this call.
        EasyHttp.post(BaseNetWorkAllApi.APP_chongzhi_caifulist).params("leixing", "3").params("pageno", this.pageNo + "").accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException apiException) {
                ConversionRecordFragment.this.hideLoading();
                StringBuilder sb = new StringBuilder();
                sb.append(apiException.getMessage());
                sb.append("==");
                // pageNo shows which gesture is pending: page 1 ends the refresh indicator, and
                // later pages end the load-more indicator.
                if (ConversionRecordFragment.this.pageNo == 1) {
                    if (ConversionRecordFragment.this.smartrefreshlayout != null) {
                        ConversionRecordFragment.this.smartrefreshlayout.finishRefresh(true);
                    }
                } else if (ConversionRecordFragment.this.smartrefreshlayout != null) {
                    ConversionRecordFragment.this.smartrefreshlayout.finishLoadMore();
                }
                // Undoes the load-more increment; a failed page 3 leaves pageNo at 2, so the next
                // load-more asks for page 3 again, while page 1 is never lowered.
                if (ConversionRecordFragment.this.pageNo > 1) {
                    ConversionRecordFragment.this.pageNo--;
                }
                if (ConversionRecordFragment.this.stateLayout != null) {
                    ConversionRecordFragment.this.stateLayout.showErrorView();
                }
            }

            @Override
            public void onSuccess(String response) {
                ConversionRecordFragment.this.hideLoading();
                StringBuilder sb = new StringBuilder();
                sb.append("===");
                sb.append(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A code of 0 is the success path; any other value goes to the cleanup below,
                    // and a body without a code key goes to the JSONException catch.
                    if (jsonObject.getInt("code") == 0) {
                        // The same response is parsed again with Gson into ReactanceCZBean to get
                        // its data list.
                        List<ReactanceCZBean.DataBean> data = new Gson().fromJson(response, ReactanceCZBean.class).getData();
                        if (ConversionRecordFragment.this.pageNo == 1) {
                            ConversionRecordFragment.this.dataList.clear();
                            ConversionRecordFragment.this.dataList.addAll(data);
                            if (ConversionRecordFragment.this.smartrefreshlayout != null) {
                                ConversionRecordFragment.this.smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            // An empty later page marks the end of the data; if page 4 returns 0
                            // items, load-more is turned off, and finishLoadMore still runs below.
                            if (data.size() == 0 && ConversionRecordFragment.this.smartrefreshlayout != null) {
                                ConversionRecordFragment.this.smartrefreshlayout.finishLoadMoreWithNoMoreData();
                            }
                            ConversionRecordFragment.this.dataList.addAll(data);
                            if (ConversionRecordFragment.this.smartrefreshlayout != null) {
                                ConversionRecordFragment.this.smartrefreshlayout.finishLoadMore();
                            }
                        }
                        // notifyDataSetChanged redraws every row because items may have been
                        // replaced or appended; updateEmptyState then picks the list or the empty
                        // view from the new count.
                        ConversionRecordFragment.this.adapter.notifyDataSetChanged();
                        ConversionRecordFragment.this.updateEmptyState();
                        return;
                    }
                    // For a non-zero code, this does the same indicator cleanup and page rollback
                    // as onError, but shows the server's msg as a toast instead of the error view.
                    if (ConversionRecordFragment.this.pageNo == 1) {
                        if (ConversionRecordFragment.this.smartrefreshlayout != null) {
                            ConversionRecordFragment.this.smartrefreshlayout.finishRefresh(true);
                        }
                    } else if (ConversionRecordFragment.this.smartrefreshlayout != null) {
                        ConversionRecordFragment.this.smartrefreshlayout.finishLoadMore();
                    }
                    if (ConversionRecordFragment.this.pageNo > 1) {
                        ConversionRecordFragment.this.pageNo--;
                    }
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
