/*
 * Lists entries from the APP_getpingtaiList endpoint page by page and opens the shared detail
 * screen for a tapped row. Pull-to-refresh, load-more and the state layout's retry all set pageNo
 * and call requestMessages, which initView also calls once for the first page. The reply replaces
 * or extends messageList and ends the pending gesture, and updateViewVisibility then switches
 * between the list and the state layout. pageNo is shared by every trigger and callback and must
 * match the page of the pending request; a JSON parse failure here shows the error view.
 */
package com.torteren.secondmoveliveproject.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.TrraceActivtyBean;
import com.torteren.secondmoveliveproject.utils.RoundedCornersTransformation;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;
import com.zzhoujay.richtext.RichText;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerraceListActivity extends BaseActivity {
    @BindView(R.id.recyview_message)
    RecyclerView recyview_message;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Adapter over messageList; onBind indexes messageList by position, so changes to the list
     * must be followed by notifyDataSetChanged.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * One-based page sent as "pageno": reset to 1 by refresh and retry, raised by load-more,
     * lowered again by finishFailedPage after a failed later page.
     */
    public int pageNo = 1;
    /**
     * Replaced on page 1, appended to on later pages.
     */
    public List<TrraceActivtyBean.DataBean> messageList = new ArrayList<>();


    @Override
    public void initData() {
        setTitleBar("平台活动", "", true);
    }

    @Override
    public void initView() {
        smartrefreshlayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes the reply replace all rows instead of adding to them.
                pageNo = 1;
                requestMessages();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request so the next page is posted; after 4 pages this asks
                // for 5, and a failure returns pageNo to 4.
                pageNo++;
                requestMessages();
                // Checks the rows held at this moment; the reply handler checks again after
                // merging.
                updateViewVisibility();
            }
        });

        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A retry starts over from page 1.
                stateLayout.retry();
                pageNo = 1;
                requestMessages();
            }

            @Override
            public void onLoadMore() {

            }

        });


        recyview_message.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(this, messageList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_system_message_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                ImageView iv_system_image = holder.getImageView(R.id.iv_system_image);
                // Null image fields become the text "null" through the appended ""; failed loads
                // show the error drawable.
                Glide.with(TerraceListActivity.this)
                        .load(messageList.get(position).getImage() + "")
                        .error(R.drawable.bannerr_eoor_iconeee).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCornersTransformation(10))).into(iv_system_image);
                holder.getTextView(R.id.tv_messageTime).setText(messageList.get(position).getCreatetime() + "");
                holder.getTextView(R.id.tv_messageTitle).setText(messageList.get(position).getTitle() + "");
                TextView tv_messageContent = holder.getTextView(R.id.tv_messageContent);
                // The body is HTML and goes through RichText.
                RichText.fromHtml(messageList.get(position).getMessage() + "").into(tv_messageContent);
                // The handler keeps the bound position and sends the raw HTML body tagged
                // "Terrace", which picks the detail screen's title.
                holder.getView(R.id.ll_lookXiangqing).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(TerraceListActivity.this, SystemMessageDetailsActivity.class)
                                .putExtra("MessageType", "Terrace")
                                .putExtra("messageContent", messageList.get(position).getMessage() + ""));
                    }
                });
            }
        };
        recyview_message.setAdapter(adapter);
        // Dismissed by whichever callback of requestMessages runs.
        showLoading();
        requestMessages();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terrace_list;
    }

    /**
     * Posts pageNo with token and timestamp and merges the reply into messageList. Only JSON
     * "code" 0 is treated as a good reply; other codes show "msg" as a toast and roll back like a
     * failed page.
     */
    public final void requestMessages() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getpingtaiList)
                .params("pageno", pageNo + "")
                .accessToken(true)
                .timeStamp(true).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        // the message is built but not used
                        new StringBuilder().append(e.getMessage()).append("==");
                        // Ends the gesture, stepping a later page back, then shows the error view.
                        finishFailedPage();
                        if (stateLayout != null) {
                            stateLayout.showError();
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        // the message is built but not used
                        new StringBuilder().append("======").append(t);
                        try {
                            JSONObject object = new JSONObject(t);
                            // Only code 0 is mapped onto the bean; the JSON is parsed first just
                            // to read it.
                            if (object.getInt("code") == 0) {
                                TrraceActivtyBean information = new Gson().fromJson(t, TrraceActivtyBean.class);

                                List<TrraceActivtyBean.DataBean> products = information.getData();

                                // A refresh after scrolling drops every later page, because page 1
                                // replaces the whole list.
                                if (pageNo == 1) {
                                    messageList.clear();
                                    messageList.addAll(products);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh();
                                    }
                                } else {
                                    // An empty later page marks the layout as having no more data,
                                    // and pageNo stays on that empty page.
                                    if (products.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    messageList.addAll(products);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToastOnMainThread(object.getString("msg"));
                                finishFailedPage();
                            }
                            // Shared by the good reply and the non-zero code, so an empty list
                            // ends up on the empty view.
                            updateViewVisibility();
                        } catch (JSONException e) {
                            // Unparsable JSON or a missing "code" ends the gesture like a failure
                            // and shows the error view, without calling updateViewVisibility.
                            e.printStackTrace();
                            finishFailedPage();
                            if (stateLayout != null) {
                                stateLayout.showError();
                            }
                        }
                    }
                });
    }

    /**
     * Ends the refresh or the load-more of a request that failed. A failed later page steps the
     * page back, so the next load-more asks for it again.
     */
    private void finishFailedPage() {
        // On page 1 there is no page to roll back; only the refresh is finished.
        if (pageNo == 1) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.finishRefresh();
            }
        } else {
            pageNo--;
            if (smartrefreshlayout != null) {
                smartrefreshlayout.finishLoadMore();
            }
        }
    }

    /**
     * Zero adapter rows hide the refresh layout and show the state layout's empty view; otherwise
     * the reverse. The null checks cover replies that arrive after unbind has cleared the views.
     */
    public final void updateViewVisibility() {
        if (adapter.getItemCount() == 0) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmpty();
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
}
