/*
 * Shows the user's owned picture frames, requested with type "2", in a three-column grid, and lets
 * a tap make one frame the default or clear it. loadList posts the request, parses the reply with
 * Gson into the shared list and ends the refresh indicator. setDefault and cancelDefault post the
 * choice and, on code 0, rewrite each item's state so that 1 marks the chosen frame and 2 marks
 * the rest. Binding a state-1 row reports its SVGA address, or its picture when that is empty, to
 * the host activity through ImageChangeListener. updateStateView switches between the grid and the
 * empty view based on the item count.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.content.Context;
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
import com.torteren.secondmoveliveproject.bean.MyPictureFrameBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPictureFrameFragment extends BaseFragment {
    @BindView(R.id.recyview_react)
    RecyclerView recyview_react;
    public BaseRecyclerAdapter adapter;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * A tap sets this before setDefault or cancelDefault runs, and setDefault indexes list with
     * it, so by then it must be a real index rather than the initial -1.
     */
    public int selectedPosition = -1; // 选中的条目位置
    public int page = 1;
    public int pageSize = 20;
    /**
     * loadList clears and refills this same list in place, and onBind reads items from it by
     * position, so the adapter and the fragment share one list.
     */
    public List<MyPictureFrameBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Set in onAttach and called from onBind whenever a state-1 row is drawn.
     */
    public MyPictureFrameFragment.ImageChangeListener listener; // 接口作为成员变量

    public interface ImageChangeListener {
        void onImageChanged(String imageData);
    }
    // ✅ 关联 Activity
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ImageChangeListener, or this cast throws
        // ClassCastException when the fragment attaches.
        listener = (MyPictureFrameFragment.ImageChangeListener) getActivity();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_picture_frame;
    }

    @Override
    public void initView() {
        // 设置下拉刷新和加载更多的监听器
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1, so the reply replaces the whole list.
                page = 1;
                loadList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadList();
                // The request is not paged and page 1 already holds every frame.
                refreshLayout.finishLoadMoreWithNoMoreData();
                // This runs before the reply arrives, so it reflects the list as it was when the
                // gesture started.
                updateStateView();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A retry from the error or empty view shows the loading view and then reloads
                // from page 1.
                stateLayout.showLoadingView();
                page = 1;
                loadList();
            }

            @Override
            public void onSecondaryClick() {

            }
        });
        // Three items per row.
        recyview_react.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new BaseRecyclerAdapter<MyPictureFrameBean.DataBean.ListBean>(getActivity(), list) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_shop_frameandzuoji_item;
            }

            @Override
            public void onBind(final CachedViewHolder holder, int position) {
                final RelativeLayout rl_select = holder.getView(R.id.rl_itemAll);
                ImageView iv_isSelect = holder.getImageView(R.id.iv_ItemXZ);
                ImageView iv_image = holder.getImageView(R.id.iv_imageItem);
                // String concatenation turns a null picture into the text "null" instead of
                // passing null on.
                ImageLoadUtils.loadImage(getActivity(), (list.get(position).getGoodpic()) + "", iv_image);
                holder.getTextView(R.id.tv_imageName).setText((list.get(position).getGoodname()) + "");

                // State 1 marks the current default: it gets the highlighted background and the
                // tick.
                if (list.get(position).getState() == 1) {
                    rl_select.setBackground(getResources().getDrawable(R.drawable.shop_item_xz_bgline));
                    // "".endsWith(s) is true only when s is empty, so the picture is used when the
                    // SVGA address is null or empty, and the SVGA address otherwise. Every bind of
                    // this row, including each notifyDataSetChanged, reports to the listener
                    // again.
                    if ((list.get(position).getSvgaAddress()==null)||"".endsWith(list.get(position).getSvgaAddress())){//判断是否有svga文件，直接播放svga文件
                        listener.onImageChanged((list.get(position).getGoodpic()));
                    }else {
                        listener.onImageChanged((list.get(position).getSvgaAddress()));
                    }

                    iv_isSelect.setVisibility(View.VISIBLE);
                } else {
                    // Any other state, such as 2, resets the background and hides the tick, which
                    // recycled holders need.
                    rl_select.setBackground(getResources().getDrawable(R.drawable.white_10dp_bg));
                    iv_isSelect.setVisibility(View.GONE);
                }
                TextView tv_imageTime = holder.getTextView(R.id.tv_imageTime);
                tv_imageTime.setVisibility(View.VISIBLE);
                // Remaining time is shown exactly as the server gives it, and a null value shows
                // as "null".
                tv_imageTime.setText((list.get(position).getShengyutime()) + "");//剩余时间 shengyutime
                rl_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time is stored here; setDefault reads
                        // selectedPosition both when building its request and again in its
                        // callback.
                        selectedPosition=position;
                        // Tapping an unselected frame asks for it to become the default; tapping
                        // the selected one cancels the default.
                        if (list.get(position).getState() != 1) {
                            setDefault();
                        } else {
                            cancelDefault();
                        }
                        // This redraw happens before any reply arrives; states change only in the
                        // request callbacks, which call notifyDataSetChanged again.
                        notifyDataSetChanged();
                    }
                });
            }

        };
        recyview_react.setAdapter(adapter);
        showLoading();
        loadList();
    }

    public final void loadList() {
        HttpParams params_json = new HttpParams();
        params_json.put("type", "2");
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getMyHeadwear);
        postRequest.params(params_json).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Pairs with the showLoading in initView; the error path calls hideLoading as
                // well.
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 touches the list; any other code leaves it unchanged and shows
                    // the server's msg as a toast.
                    if (code ==0) {
                        Gson gson = new Gson();
                        MyPictureFrameBean bean = gson.fromJson(s, MyPictureFrameBean.class);
                        List<MyPictureFrameBean.DataBean.ListBean> newList = bean.getData().getList();
                        // Page 1 replaces the list in place. Otherwise the new items are appended,
                        // and an empty page marks that there is no more data.
                        if (page == 1) {//最新
                            list.clear();
                            list.addAll(newList);
                            if (smartrefreshlayout != null)
                                smartrefreshlayout.finishRefresh(true);
                        } else {
                            //完成刷新
                            if (newList.size() == 0) {
                                if (smartrefreshlayout != null)
                                    smartrefreshlayout.finishLoadMoreWithNoMoreData();//没有更多数据，标记刷新完成
                            }
                            list.addAll(newList);
                            if (smartrefreshlayout != null)
                                smartrefreshlayout.finishLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {//最新
                            if (smartrefreshlayout != null)
                                smartrefreshlayout.finishRefresh(true);
                        } else {
                            //完成刷新
                            if (smartrefreshlayout != null)
                                smartrefreshlayout.finishLoadMore();
                        }
                        String msg = jsonObject.getString("msg");
                        MainThreadUtils.showToast(msg);
                    }
                    // Runs after both the code-0 path and the other-code path; a JSONException is
                    // only printed, which skips this call.
                    updateStateView();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                hideLoading();
                if (page == 1) {//最新
                    if (smartrefreshlayout != null)
                        smartrefreshlayout.finishRefresh(true);
                } else {
                    //完成刷新
                    if (smartrefreshlayout != null)
                        smartrefreshlayout.finishLoadMore();
                }
                // The error view's refresh listener above is what retries the load.
                if (stateLayout != null)
                    stateLayout.showErrorView();
            }
        });
    }
    /**
     * Sends the id of the item at selectedPosition. On code 0 it marks every item with that same
     * id as state 1 and all other items as state 2.
     */
    public final void setDefault() {
        HttpParams params_json = new HttpParams();
        params_json.put("type", "2");
        // The cast to String makes the id a text parameter.
        params_json.put("dressupid", list.get(selectedPosition).getId() + "");//装扮id
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_dressupDefault);
        postRequest.params(params_json).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code ==0) {
                        // For example, with ids [5, 7, 9] and selectedPosition 1, the states
                        // become [2, 1, 2]. Matching is by id, so duplicate ids would all become
                        // state 1.
                        for (int i=0;i<list.size();i++){
                            if (list.get(i).getId()==list.get(selectedPosition).getId()){
                                list.get(i).setState(1);
                            }else {
                                list.get(i).setState(2);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        String msg = jsonObject.getString("msg");
                        MainThreadUtils.showToast(msg);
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
     * Sends only the type, without a dressupid. On code 0 every item becomes state 2, so no row
     * shows as selected.
     */
    public final void cancelDefault() {
        HttpParams params_json = new HttpParams();
        params_json.put("type", "2");
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_cancelDefault);
        postRequest.params(params_json).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code ==0) {
                        for (int i=0;i<list.size();i++){
                            list.get(i).setState(2);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        String msg = jsonObject.getString("msg");
                        MainThreadUtils.showToast(msg);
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
     * Decides only from adapter.getItemCount(). Zero items hides the refresh layout that holds the
     * grid and shows the empty view; otherwise it does the reverse.
     */
    public final void updateStateView() {
        // 根据 adapter 的 item 数量显示或隐藏 loadView
        if (adapter.getItemCount() == 0) {
            if (smartrefreshlayout != null)
                smartrefreshlayout.setVisibility(View.GONE); // 隐藏 RecyclerView
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE); // 显示加载布局
                // The empty view shows the data_null string resource.
                stateLayout.showEmptyView(getResources().getString(R.string.data_null));
            }
        } else {
            if (stateLayout != null)
                stateLayout.setVisibility(View.GONE); // 隐藏加载布局
            if (smartrefreshlayout != null)
                smartrefreshlayout.setVisibility(View.VISIBLE); // 显示 RecyclerView
        }
    }
}
