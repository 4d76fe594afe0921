/*
 * Shows a paged, pull-to-refresh list of records, each with content, time, source and a signed
 * amount, and swaps in a state layout when the list is empty. fetchList posts the current page
 * number. On success it either replaces dataList (page 1) or appends to it, then notifies the
 * adapter and updates the empty state. Refresh and retry reset page to 1, while load-more raises
 * it before fetching. Failures on later pages step it back so the next load asks for the same page
 * again. The adapter is built over dataList itself, so it renders whatever the response handlers
 * put there.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivityNew;
import com.torteren.secondmoveliveproject.bean.FreeTimeListBean;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import databinding.FreeTimeCallBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeTimeCallActivity extends BaseActivityNew {

    public FreeTimeCallBinding binding;

    /**
     * One-based page number sent as pageno; the refresh, retry and load-more handlers set it
     * before calling fetchList.
     */
    public int page = 1;


    /**
     * Shared with the adapter, which reads this same list object, so it is changed in place and
     * never reassigned.
     */
    public List<FreeTimeListBean.DataBean> dataList = new ArrayList<>();

    public BaseRecyclerAdapter adapter;

    /**
     * Relies on the adapter's item count, so it must run after notifyDataSetChanged. Zero items
     * hides the refresh layout and shows the empty view; otherwise the opposite.
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.layoutState.stateLayout.setVisibility(View.VISIBLE);
            binding.layoutState.stateLayout.showEmpty();
        } else {
            binding.layoutState.stateLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void fetchList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_freetimelist)
                .params("pageno", page + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        new StringBuilder().append("===").append(t);
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                FreeTimeListBean tencentLiveMsgModel = gson.fromJson(t, FreeTimeListBean.class);
                                List<FreeTimeListBean.DataBean> dataBeans = tencentLiveMsgModel.getData();
                                // Page 1 replaces the whole list, so a pull-to-refresh drops any
                                // later pages loaded before.
                                if (page == 1) {
                                    dataList.clear();
                                    dataList.addAll(dataBeans);
                                    binding.refreshLayout.finishRefresh(true);
                                } else {
                                    // An empty later page marks the end of the data so the layout
                                    // stops offering load-more; appending that empty page adds
                                    // nothing.
                                    if (dataBeans.size() == 0) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    dataList.addAll(dataBeans);
                                    binding.refreshLayout.finishLoadMore();
                                }
                                adapter.notifyDataSetChanged();
                                updateEmptyState();
                            } else {
                                if (page == 1) {
                                    binding.refreshLayout.finishRefresh(true);
                                } else {
                                    binding.refreshLayout.finishLoadMore();
                                    // Example: load-more raised page from 2 to 3, and a non-zero
                                    // code brings it back to 2, so the next load-more asks for
                                    // page 3 again.
                                    page--;
                                }
                                ToastUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The page is not stepped back on a parse error, unlike the other
                            // failure paths.
                            if (page == 1) {
                                binding.refreshLayout.finishRefresh(true);
                            } else {
                                binding.refreshLayout.finishLoadMore();
                            }
                            ToastUtils.showToastOnMainThread(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        new StringBuilder().append(e.getMessage()).append("==");
                        if (page == 1) {
                            // The refresh is finished with success=true even on error, so the
                            // header closes normally.
                            binding.refreshLayout.finishRefresh(true);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            page--;
                        }
                        // After a failed first load with no earlier data, this switches to the
                        // empty state.
                        updateEmptyState();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FreeTimeCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarPadding(binding.titleBar);
        initView();
    }


    public void initView() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success path replace the list instead of
                // appending.
                page = 1;
                fetchList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                fetchList();
                updateEmptyState();
            }
        });
        // A retry from the state layout shows its loading view and restarts at page 1; the empty
        // callback does nothing.
        binding.layoutState.stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onEmpty() {

            }

            @Override
            public void onRetry() {
                binding.layoutState.stateLayout.showLoading();
                page = 1;
                fetchList();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(this, dataList) {


            @Override
            public int getLayoutId(int type) {
                return R.layout.recy_withdraw_item_black;
            }

            @Override
            public void onBind(CachedViewHolder holder, int pos) {
                TextView tv_text_neirong = holder.getTextView(R.id.tv_text_neirong);
                TextView tv_time = holder.getTextView(R.id.tv_time);
                TextView tv_account_right = holder.getTextView(R.id.tv_account_right);
                TextView tvStatus = holder.getTextView(R.id.tvStatus);
                tv_text_neirong.setText("" + dataList.get(pos).getNeirong());
                tv_time.setText("" + dataList.get(pos).getTime());
                tvStatus.setText(dataList.get(pos).source);
                // leixing 1 prefixes the amount with "+" and 2 with "-"; any other value leaves
                // tv_account_right untouched.
                if (dataList.get(pos).getLeixing() == 1) {
                    tv_account_right.setText("+" + dataList.get(pos).getQianshu());
                } else if (dataList.get(pos).getLeixing() == 2) {
                    tv_account_right.setText("-" + dataList.get(pos).getQianshu());
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // The first load runs only once the adapter is set, so its response can notify the adapter
        // and count its items.
        fetchList();
    }

}
