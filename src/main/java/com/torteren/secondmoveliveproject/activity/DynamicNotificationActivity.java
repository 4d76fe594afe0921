/*
 * Shows dynamic notifications as a paged list. initData builds an adapter over dataList, then
 * loads page 1, then registers pull-to-refresh (reset to page 1) and load-more (next page).
 * loadDynamicList posts "pageno". When the reply's code is 0, it parses the reply with Gson,
 * clears the list if the page is 1, appends the items and refreshes the adapter. Each row holds
 * two nested RecyclerViews: one for that entry's comment list, one for its like list.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.DynamicNotification;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.CommentListAdapter;
import app.adapter.DianzanListAdapter;

public class DynamicNotificationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recy_hotView)
    RecyclerView recyHotView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Created in initData. The request callbacks call notifyDataSetChanged on it, so it must exist
     * before the first load.
     */
    public BaseRecyclerAdapter adapter;

    public int pageNo=1;
    public List<DynamicNotification.DataDTO> dataList=new ArrayList<>();
    /**
     * These two fields are overwritten with the current row's lists on every onBind, so they
     * always hold the lists of the row bound most recently.
     */
    public List<DynamicNotification.DataDTO.CommentListDTO> commentList=new ArrayList<>();
    public List<DynamicNotification.DataDTO.DianzanListDTO> dianzanList=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_notification;
    }

    @Override
    public void initView() {
        tvTitle.setText("动态通知");
    }

    public final void loadDynamicList() {
      // Captures the page this request asked for, so onError can check whether pageNo has moved
      // since. For example, load-more raises the page from 1 to 2 and the request fails: pageNo is
      // still 2, so it drops back to 1. If a refresh has reset it to 1 in the meantime, nothing
      // changes.
      final int requestedPage = pageNo;
      PostRequest request=  EasyHttp.post(BaseNetWorkAllApi.APP_DYNAMICALERT)
              .params("pageno",""+pageNo);
      request.execute(new SimpleCallBack<String>() {
          @Override
          public void onError(ApiException e) {
              // A failed first page is never decremented, so pageNo cannot fall below 1 through
              // this path.
              if (requestedPage > 1 && pageNo == requestedPage) {
                  pageNo--;
              }
          }

          @Override
          public void onSuccess(String t) {
              try {
                  JSONObject jsonObject = new JSONObject(t);
                  int code = jsonObject.optInt("code");
                  if (code==0){
                      DynamicNotification bean= new Gson().fromJson(t,DynamicNotification.class);
                      // Whether to clear is decided by pageNo when the reply arrives, not by
                      // requestedPage.
                      if (pageNo==1){
                          dataList.clear();
                      }
                      dataList.addAll(bean.getData());
                      adapter.notifyDataSetChanged();
                  }

              } catch (JSONException e) {
                  e.printStackTrace();
              }
          }
      });

    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        // The handler checks the id because @OnClick binds it to rl_back.
        if (view.getId()==R.id.rl_back){
            finish();
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyHotView.setLayoutManager(linearLayoutManager);
        adapter = new BaseRecyclerAdapter(this,dataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_dynamic_notify_recycler;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                // Every bind gives both nested lists new layout managers and new adapters for the
                // entry at this position.
                RecyclerView commentRecycler = (RecyclerView) holder.getView(R.id.recycler1);
                RecyclerView likeRecycler = (RecyclerView) holder.getView(R.id.recycler2);
                commentRecycler.setLayoutManager(new LinearLayoutManager(DynamicNotificationActivity.this));
                likeRecycler.setLayoutManager(new LinearLayoutManager(DynamicNotificationActivity.this));

                commentList = dataList.get(position).getCommentList();
                dianzanList=dataList.get(position).getDianzanList();
                String image = dataList.get(position).getImage();
                // The entry's image is passed to both nested adapters along with their lists.
                commentRecycler.setAdapter(new CommentListAdapter(commentList,image,DynamicNotificationActivity.this));
                likeRecycler.setAdapter(new DianzanListAdapter(dianzanList,image,DynamicNotificationActivity.this));
            }
        };
        recyHotView.setAdapter(adapter);
        // The first load runs after the adapter is attached, so its success callback has an
        // adapter to notify.
        loadDynamicList();


        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo=1;
                loadDynamicList();
                // The refresh indicator closes right away instead of waiting for the reply.
                refreshLayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed request steps it back.
                pageNo++;
                loadDynamicList();
                // Load-more is marked finished at once as well, while the request may still be
                // running.
                refreshLayout.finishLoadMore();
            }
        });
    }
}
