/*
 * Lists records page by page from a server endpoint. Each row shows an avatar, a name, a text
 * field, an image loaded as a gift picture, a count, a value with a fixed label and a time.
 * initView attaches the adapter over dataList and makes the first request. initData wires pull to
 * refresh, load more and the state view's retry, and each sets pageNo before calling fetchRecords.
 * The reply either replaces or extends dataList, ends the refresh layout's animation, and switches
 * between the list, the empty view and the error view.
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

public class SendGiftsRecordFragment extends BaseFragment {

    @BindView(R.id.recyview_Account)
    RecyclerView recyview_Account;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * One-based page index sent as "pageno". Load more raises it before the request, and a failed
     * reply lowers it so the same page is requested next time.
     */
    public int pageNo = 1;
    /**
     * Assigned in initView. updateEmptyState reads its item count, so it can only run after that.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * Row data read by position in onBind. fetchRecords clears or extends it in place and then
     * notifies the adapter.
     */
    public List<GifsListDataBean.DataBean> dataList = new ArrayList<>();

    @Override
    public void initData() {
       smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh goes back to page 1, so the reply replaces the current rows.
                pageNo = 1;
                fetchRecords();
            }
        });
       smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the current one. For example, pageNo 1 becomes 2 and a
                // successful reply appends its rows to the list.
                pageNo++;
                fetchRecords();
                updateEmptyState();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.RefreshListener() {
            @Override
            public void onRefreshClick() {
                // Retry from the state view shows its loading view and restarts from page 1.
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
        recyview_Account.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(getActivity(), dataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_account_gifts_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                // The two image views are cast from the generic view lookup to SimpleDraweeView
                // for the image loader.
                SimpleDraweeView image_heard = (SimpleDraweeView) holder.getView(R.id.image_heard);
                SimpleDraweeView recyc_gift = (SimpleDraweeView) holder.getView(R.id.recyc_gift);
                TextView tv_text_account = holder.getTextView(R.id.tv_text_account);
                TextView tv_peopleSend = holder.getTextView(R.id.tv_peopleSend);
                TextView tv_rece_send = holder.getTextView(R.id.tv_rece_send);
                TextView tv_meili_or_gongxian = holder.getTextView(R.id.tv_meili_or_gongxian);
                TextView tv_liwuTime= holder.getTextView(R.id.tv_liwuTime);
                // The avatar and the gift picture are loaded through ImageLoadUtils with the
                // hosting activity. The other fields are plain text.
                ImageLoadUtils.loadAvatar(SendGiftsRecordFragment.this.getActivity(), dataList.get(position).getTouxiang()+"", image_heard);
                tv_text_account.setText(dataList.get(position).getMingzi()+"");
                tv_peopleSend.setText(dataList.get(position).getLiwu()+"");
                ImageLoadUtils.loadGiftImage(SendGiftsRecordFragment.this.getActivity(), dataList.get(position).getLiwutupian()+"", recyc_gift);
                // The count gets an "x" prefix, so a quantity of 3 reads "x3".
                tv_rece_send.setText("x"+dataList.get(position).getLiwushuliang()+"");
                // A fixed label is followed by a plus sign and the value, so a value of 20 ends in
                // "+20".
                tv_meili_or_gongxian.setText("贡献值+"+dataList.get(position).getMeilishuliang()+"");
                tv_liwuTime.setText(dataList.get(position).getShijian()+"");
            }
        };
        recyview_Account.setAdapter(adapter);
        // The first load runs once the adapter is attached, with pageNo at 1.
        fetchRecords();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_gifts_record;
    }

    // Shows the empty view when there are no records, otherwise the list.
    public final void updateEmptyState() {
        // An empty adapter hides the refresh layout and shows the empty view instead. The null
        // checks cover calls made after unbind has cleared the view fields.
        if (adapter.getItemCount() == 0) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.showEmptyView();
                stateLayout.setVisibility(View.VISIBLE);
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
     * Posts the fixed "leixing" value "2" with the current pageNo, using token and timestamp. The
     * callback reads pageNo again when the reply arrives.
     */
    public final void fetchRecords() {
        EasyHttp.post(BaseNetWorkAllApi.APP_chongzhi_liwulist)
                .params("leixing", "2")
                .params("pageno", pageNo + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String rcText) {
                        hideLoading();
                        try {
                            // The reply is parsed twice: once as a JSONObject to read "code" and
                            // "msg", and on success again with Gson into GifsListDataBean for the
                            // rows.
                            JSONObject object = new JSONObject(rcText);
                            int code = object.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                List<GifsListDataBean.DataBean> listdata = gson.fromJson(rcText, GifsListDataBean.class).getData();
                                // Page 1 replaces the list and later pages append to it. For
                                // example, 10 rows followed by a page 2 of 5 gives 15.
                                if (pageNo == 1) {
                                    dataList.clear();
                                    dataList.addAll(listdata);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // An empty later page marks the end of the data, so the footer
                                    // stops loading further pages. finishLoadMore is still called
                                    // afterwards.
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
                                // Redraw every row, then pick between the list and the empty view
                                // from the new count.
                                adapter.notifyDataSetChanged();
                                updateEmptyState();
                            } else {
                                if (pageNo == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // Undo the increment made by load more, so the next scroll
                                    // requests this page again. For example, at 2 a load more sets
                                    // 3, the failure restores 2, and the next load more asks for 3
                                    // again.
                                    pageNo--;
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                // For a non-zero code, the server's "msg" text is shown as a
                                // toast.
                                String message = object.getString("msg");
                                MainThreadUtils.showToastOnMainThread(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // A network or API error stops the animation like a non-zero code does,
                        // then shows the error view, whose retry reloads from page 1.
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
