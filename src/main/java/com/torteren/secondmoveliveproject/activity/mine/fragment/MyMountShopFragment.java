/*
 * Shows the user's owned mounts as a three-column grid and lets a tap make one the default or
 * clear it. loadMountList posts the list request, fills the shared mountList, then refreshes the
 * adapter and switches between the grid and the empty or error panel. Pull-to-refresh, load-more
 * and the state layout's retry all route into loadMountList. A tap stores the item's position in
 * selectedIndex, then calls setDefaultMount or cancelDefaultMount; on success these rewrite every
 * item's state so the adapter can redraw the highlight. All three requests send type 1 with an
 * access token and a timestamp.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.MyMountDataBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMountShopFragment extends BaseFragment {
    @BindView(R.id.recyview_react)
    RecyclerView recyview_react;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Created in initView over mountList itself, so any change to that list reaches the grid only
     * after a notify call.
     */
    public BaseRecyclerAdapter adapter;
    public List<String> names = new ArrayList<>();
    /**
     * Position of the last tapped item. It stays -1 until the first tap, and setDefaultMount reads
     * it, so that method relies on the tap handler having set it first.
     */
    public int selectedIndex = -1;

    public int page = 1;
    public int pageSize = 20;
    /**
     * Backing list shared by the adapter and all three response handlers. State 1 marks the item
     * drawn as the current mount, and any other value draws it plain.
     */
    public List<MyMountDataBean.DataBean.ListBean> mountList = new ArrayList<>();

    /**
     * 设置当前坐骑
     */
    public final void setDefaultMount() {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        // selectedIndex must be a valid position here, as the tap handler sets it. The id is sent
        // as a string built by concatenation.
        params.put("dressupid", mountList.get(selectedIndex).getId() + "");
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_dressupDefault)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String str) {
                        hideLoading();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                            int code = jsonObject.getInt("code");
                            // Code 0 means the change was accepted. The selected item's id is then
                            // compared with every item, so each entry sharing that id becomes
                            // state 1 and the rest become 2. Example: ids 7, 9, 12 with
                            // selectedIndex 1 end as states 2, 1, 2.
                            if (code == 0) {
                                for (int i = 0; i < mountList.size(); i++) {
                                    if (mountList.get(i).getId() == mountList.get(selectedIndex).getId()) {
                                        mountList.get(i).setState(1);
                                    } else {
                                        mountList.get(i).setState(2);
                                    }
                                }
                                adapter.notifyDataSetChanged();

                            } else {
                                // Any other code leaves the list unchanged and shows the server's
                                // msg text. A body lacking code or msg lands in the JSONException
                                // branch and is only logged.
                                String msg = jsonObject.getString("msg");
                                MainThreadUtils.showToastOnMainThread(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                });
    }

    /**
     * 取消当前坐骑
     */
    public final void cancelDefaultMount() {
        HttpParams params = new HttpParams();
        // Only the type is sent, with no item id. On code 0, every item is set to state 2 so that
        // none is highlighted.
        params.put("type", "1");
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_cancelDefault)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String str) {
                        hideLoading();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                for (int i = 0; i < mountList.size(); i++) {
                                    mountList.get(i).setState(2);
                                }
                                adapter.notifyDataSetChanged();

                            } else {
                                String msg = jsonObject.getString("msg");
                                MainThreadUtils.showToastOnMainThread(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                });
    }

    @Override
    public void initView() {
        // A pull resets page to 1 so the response handler replaces mountList instead of appending
        // to it.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadMountList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more also reloads from page 1, so on success it too replaces the list
                // rather than extending it.
                page = 1;
                loadMountList();
                updateEmptyState();
            }
        });
        // Retry from the empty or error panel shows the loading view and reloads page 1.
        // onExtraAction does nothing here.
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                stateLayout.showLoadingView();
                page = 1;
                loadMountList();
            }

            @Override
            public void onExtraAction() {

            }
        });
        // Three columns: seven mounts, for example, fill three rows, and the last row holds one
        // item.
        recyview_react.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new BaseRecyclerAdapter(getActivity(), mountList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_shop_frameandzuoji_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                RelativeLayout rl_itemAll = (RelativeLayout) holder.getView(R.id.rl_itemAll);
                ImageView iv_ItemXZ = holder.getImageView(R.id.iv_ItemXZ);
                ImageView iv_imageItem = holder.getImageView(R.id.iv_imageItem);
                ImageLoadUtils.loadImage(getActivity(), mountList.get(position).getGoodpic() + "", iv_imageItem);
                holder.getTextView(R.id.tv_imageName).setText(mountList.get(position).getGoodname() + "");
                // State 1 gets the highlighted border and the check icon. Any other state gets the
                // plain white background with the icon hidden. Both branches set visibility, so a
                // recycled item view never keeps a stale highlight.
                if (mountList.get(position).getState()==1){
                    rl_itemAll.setBackground(getResources().getDrawable(R.drawable.shop_item_xz_bgline));
                    iv_ItemXZ.setVisibility(View.VISIBLE);
                }else{
                    rl_itemAll.setBackground(getResources().getDrawable(R.drawable.white_10dp_bg));
                    iv_ItemXZ.setVisibility(View.GONE);
                }
                TextView tv_imageTime = holder.getTextView(R.id.tv_imageTime);

                tv_imageTime.setVisibility(View.VISIBLE);
                // Shows the remaining-time field as returned, turned into text without formatting.
                tv_imageTime.setText(mountList.get(position).getShengyutime() + "");
                rl_itemAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is saved before either request, since setDefaultMount reads
                        // the item through selectedIndex. An item already in state 1 is cancelled
                        // instead of set, so tapping the highlighted mount toggles it off.
                        selectedIndex = position;
                        if (mountList.get(position).getState() != 1){
                            setDefaultMount();
                        }else{
                            cancelDefaultMount();
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyview_react.setAdapter(adapter);
        loadMountList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_mount_shop;
    }

    /**
     * 更新空状态
     */
    public final void updateEmptyState() {
        // Chooses between the grid and the state panel from the adapter's item count. The null
        // checks matter because unbind clears these view fields while a request may still be in
        // flight.
        if (adapter.getItemCount() == 0) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView(getResources().getString(R.string.data_null));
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
     * 加载坐骑列表
     */
    public final void loadMountList() {
        HttpParams params = new HttpParams();
        params.put("type", "1");
        // No page number or size is sent, so the page field only decides whether a response
        // replaces the list or is appended to it.
        EasyHttp.post(BaseNetWorkAllApi.APP_getMyHeadwear)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String str) {
                        hideLoading();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                            int code = jsonObject.getInt("code");

                            if (code == 0) {
                                Gson gson = new Gson();
                                MyMountDataBean bean = gson.fromJson(str, MyMountDataBean.class);
                                // The body is parsed twice: once with JSONObject to read code,
                                // then fully with Gson into the bean to reach data.list.
                                List<MyMountDataBean.DataBean.ListBean> data = bean.getData().getList();

                                // Page 1 replaces the list and ends the refresh. Any other page
                                // appends; when that page returns no items, load-more is first
                                // marked as having no more data, then ended.
                                if (page == 1) {
                                    mountList.clear();
                                    mountList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    if (data.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    mountList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                adapter.notifyDataSetChanged();

                            } else {
                                // On a non-zero code the matching indicator is still stopped and
                                // the existing list is kept, so only the toast reports the
                                // failure.
                                if (page == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                String msg = jsonObject.getString("msg");
                                MainThreadUtils.showToastOnMainThread(msg);
                            }
                            // Runs after both the code 0 and non-zero branches, so an empty first
                            // page switches to the empty panel. It is skipped when parsing throws.
                            updateEmptyState();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A transport or server error stops the matching indicator and asks the
                        // state layout for its error view, whose retry calls loadMountList again.
                        hideLoading();
                        if (page == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                        }
                        if (stateLayout != null) {
                            stateLayout.showErrorView();
                        }
                    }

                });
    }
}
