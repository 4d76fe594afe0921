/*
 * Shows the user's backpack items as a four-column grid, each cell with a picture and a
 * name-times-quantity label. loadBackpack makes one POST with no paging and appends the result to
 * items, the same list the adapter reads. Pull-to-refresh clears the list and fetches again, while
 * load-more reports that no more data exists. updateEmptyState switches between the grid and
 * StateLayout's empty view, and StateLayout's retry and error views cover failed loads.
 */
package com.torteren.secondmoveliveproject.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MyBeiBaoBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBackpackActivity extends BaseActivity {

    /**
     * Filled by MyBackpackActivity_ViewBinding, which assigns these fields directly, so they
     * cannot be private.
     */
    @BindView(R.id.recyview_backpack)
    RecyclerView recyview_backpack;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * The adapter holds this same list, so changing it and calling notifyDataSetChanged is how the
     * grid updates.
     */
    public List<MyBeiBaoBean.DataBean> items = new ArrayList<>();
    public BaseRecyclerAdapter adapter;



    @Override
    public int getLayoutId() {
        return R.layout.activity_my_backpack;
    }

    @Override
    public void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first is required because loadBackpack appends. Without it, each
                // refresh would duplicate every item.
                items.clear();
                adapter.notifyDataSetChanged();
                //这里是执行刷新操作的地方
                loadBackpack();
                // This stops the refresh spinner right after the request is sent, not when the
                // response arrives.
                smartrefreshlayout.finishRefresh(true);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //这里是执行加载更多操作的地方
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishLoadMoreWithNoMoreData();
                updateEmptyState();
            }
        });
        smartrefreshlayout.setEnableAutoLoadMore(false);
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefreshClick() {
                // The retry button shows loading and reloads. items is empty in this state, so
                // appending adds no duplicates.
                stateLayout.showLoadingView();
                loadBackpack();
            }

            @Override
            public void onExtraClick() {
            }
        });

        recyview_backpack.setLayoutManager(new GridLayoutManager(MyBackpackActivity.this, 4));
        adapter = new BaseRecyclerAdapter(MyBackpackActivity.this, items) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.recy_mybackpack_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                ImageView iv_imageItem = holder.getImageView(R.id.iv_imageItem);
                TextView tv_itemName = holder.getTextView(R.id.tv_itemName);
                // The label joins the name, "x" and the quantity, e.g. name "Rose" with quantity 3
                // gives "Rosex3".
                ImageLoadUtils.loadImage(MyBackpackActivity.this, ""+items.get(position).getPicture(), iv_imageItem);
                tv_itemName.setText(items.get(position).getGiftname() + "x" + items.get(position).getLiwushuliang());


            }
        };
        recyview_backpack.setAdapter(adapter);

        // The loading dialog is dismissed in both the success and error callbacks of loadBackpack.
        showLoading();
        loadBackpack();
    }

    /**
     * When the list is empty, the refresh layout is hidden, so pull-to-refresh is gone and only
     * StateLayout's retry can reload. A later successful load makes the grid visible again.
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            //显示无数据
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            //显示有数据
            if (stateLayout != null)
                stateLayout.setVisibility(View.GONE);
            if (smartrefreshlayout != null)
                smartrefreshlayout.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void initData() {
        setTitleBar("我的背包", "", true);


    }




    public final void loadBackpack() {

        // The request is flagged to carry the access token and a timestamp.
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_getMeKnapsack);
        request.accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        // The response is parsed twice: once as JSONObject to check code, then
                        // with Gson into the bean for the item list.
                        MyBeiBaoBean beiBaoBean = gson.fromJson(s, MyBeiBaoBean.class);
                        items.addAll(beiBaoBean.getData());
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    } else {
                        // getString throws when msg is missing, which lands in the catch below and
                        // shows the error view.
                        MainThreadUtils.showToastOnMainThread(json.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (stateLayout != null) {
                        stateLayout.showErrorView();
                    }

                }

            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                if (stateLayout != null) {
                    stateLayout.showErrorView();
                }
            }
        });

    }


}
