/*
 * Shows a paged list of gift records fetched from the server, with pull-to-refresh, load-more and
 * a StateLayout shown in place of the list when it is empty or a request fails. initView builds
 * the adapter over dataList and sends the first request. initData wires three listeners, each of
 * which sets pageNo and calls loadGiftRecords. The callback of loadGiftRecords either replaces
 * dataList (page 1) or appends to it, then lets updateEmptyState pick which container is visible.
 * pageNo is shared by every listener and callback, so a failed later page steps it back and the
 * next load-more asks for the same page again.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.GifsListDataBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物记录
 */
public class GiftsRecordFragment extends BaseFragment {


    /**
     * Filled by GiftsRecordFragment_ViewBinding from the inflated layout and set back to null on
     * unbind, which is why later code checks these views for null.
     */
    @BindView(R.id.recyview_Account)
    RecyclerView recyview_Account;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;


    /**
     * Reads dataList by reference, so every change to the list must be followed by
     * notifyDataSetChanged.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * Page to request, starting at 1; page 1 replaces the list and any higher page appends to it.
     */
    public int pageNo=1;
    /**
     * Cleared and refilled in place, never reassigned, because the adapter holds this same list
     * instance.
     */
    public List<GifsListDataBean.DataBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gifts_record;
    }

    @Override
    public void initData() {
        //下拉刷新
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // Resetting to 1 makes the callback clear dataList instead of appending to it.
               pageNo=1;
                loadGiftRecords();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the callback sees the new page; if the request
                // fails, the callback steps it back, e.g. 3 becomes 2 again.
                pageNo++;
                loadGiftRecords();
                // Runs at once against the list as it stood before this page arrives; the success
                // callback runs it again after the page is merged.
                updateEmptyState();

            }
        });

        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry from the StateLayout starts again from page 1 and shows the loading view
                // until the reply arrives.
                stateLayout.showLoadingView();
                pageNo = 1;
                loadGiftRecords();
            }
            @Override
            public void loginClick() {

            }
        });

    }

    @Override
    public void initView() {
        recyview_Account.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        // Each row reads its record straight from dataList by position, so the list and the
        // adapter count must stay in step.
        adapter=new BaseRecyclerAdapter(getActivity(),dataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_account_gifts_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                SimpleDraweeView image_heard = (SimpleDraweeView) holder.getView(R.id.image_heard);
                SimpleDraweeView recyc_gift = (SimpleDraweeView) holder.getView(R.id.recyc_gift);
                TextView tv_text_account = holder.getTextView(R.id.tv_text_account);
                TextView tv_peopleSend = holder.getTextView(R.id.tv_peopleSend);
                TextView tv_rece_send = holder.getTextView(R.id.tv_rece_send);
                TextView tv_meili_or_gongxian = holder.getTextView(R.id.tv_meili_or_gongxian);
                TextView tv_liwuTime= holder.getTextView(R.id.tv_liwuTime);

                // Adding "" turns each field into a String; a null field becomes the text null.
                ImageLoadUtils.loadHeadImage(getActivity(), dataList.get(position).getTouxiang()+"",image_heard);

                tv_text_account.setText(dataList.get(position).getMingzi()+"");
                tv_peopleSend.setText(dataList.get(position).getLiwu()+"");
                ImageLoadUtils.loadImage(getActivity(),dataList.get(position).getLiwutupian()+"", recyc_gift);
                // A count of 5 is shown as x5.
                tv_rece_send.setText("x"+dataList.get(position).getLiwushuliang());
                tv_meili_or_gongxian.setText("圈值+"+dataList.get(position).getMeilishuliang());
                tv_liwuTime.setText(dataList.get(position).getShijian()+"");
            }

        };
        recyview_Account.setAdapter(adapter);

        // pageNo is still 1 here, so the first reply fills the list from scratch.
        loadGiftRecords();

    }


    /**
     * With no rows, the refresh layout is hidden and the StateLayout shows its empty view;
     * otherwise the reverse. The null checks cover calls that arrive after the views were unbound.
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount()==0){
            if (smartrefreshlayout!=null){
                smartrefreshlayout.setVisibility(View.GONE);
            }
            if (stateLayout!=null){
                stateLayout.showEmptyView();
                stateLayout.setVisibility(View.VISIBLE);
            }
        }else {
            if (stateLayout!=null){
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout!=null){
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Posts leixing=1 and the current pageNo, with an access token and a timestamp added to the
     * request.
     */
    public final void loadGiftRecords() {
        EasyHttp.post(BaseNetWorkAllApi.APP_chongzhi_liwulist)
                .params("leixing","1")
                .params("pageno",pageNo+"")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();

                        try {
                            // The reply is parsed twice: first as JSON to read code, then, only
                            // when code is 0, by Gson into GifsListDataBean.
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code==0){
                                GifsListDataBean t        = new Gson().fromJson(s,GifsListDataBean.class);
                                List<GifsListDataBean.DataBean> data = t.getData();
                                // Page 1 replaces the list and ends the pull-to-refresh animation;
                                // every later page is appended.
                                if (pageNo==1){
                                    dataList.clear();
                                    dataList.addAll(data);
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishRefresh(true);//传入false表示刷新失败
                                    }
                                }else {
                                    // An empty later page marks the footer as having no more data
                                    // before finishLoadMore runs.
                                    if (data.size()==0){
                                        if (smartrefreshlayout!=null){
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }

                                    dataList.addAll(data);
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                // The adapter is notified once the list is final, and visibility
                                // is then worked out again from the new count.
                                adapter.notifyDataSetChanged();

                                updateEmptyState();
                            }else {
                                // Nonzero code: the active indicator is ended, a later page is
                                // stepped back so the next scroll requests it again, and the
                                // server's msg is shown as a toast.
                                if (pageNo==1){
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishRefresh(true);//传入false表示刷新失败
                                    }
                                }else {
                                    pageNo--;
                                    if (smartrefreshlayout!=null){
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }

                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // An unparseable reply ends the active indicator with failure and
                            // switches the StateLayout to its error view.
                            e.printStackTrace();
                            if (smartrefreshlayout!=null){
                                if (pageNo==1){
                                    smartrefreshlayout.finishRefresh(false);
                                }else {
                                    smartrefreshlayout.finishLoadMore(false);
                                }
                            }
                            if (stateLayout!=null){
                                stateLayout.showErrorView();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network or API failure follows the same page rules as a nonzero code,
                        // e.g. a failed page 2 sets pageNo back to 1, then the error view is
                        // shown.
                        hideLoading();

                        if (pageNo==1){
                            if (smartrefreshlayout!=null){
                                smartrefreshlayout.finishRefresh(true);//传入false表示刷新失败
                            }
                        }else {
                            pageNo--;
                            if (smartrefreshlayout!=null){
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        if (stateLayout!=null){
                            stateLayout.showErrorView();
                        }

                    }
                });
    }

}
