/*
 * Shows a paged list of one user's dynamic posts with pull-to-refresh, load-more and a like
 * toggle. onAttach reads the view type and target user id from the host activity. initView then
 * sets up the adapter and starts the first load, so onAttach must run before it. loadDynamicList
 * and sendLikeRequest both post to the server and change the shared dataList and pageNo inside
 * their callbacks. refreshEmptyView then switches between the list and the empty state from the
 * adapter's item count.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.DyNamicListDataBean;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yuban.ybapp.R;

import app.adapter.DynamicAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDetaulsFragment extends BaseFragment {

    @BindView(R.id.recy_hotView)
    RecyclerView recy_hotView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    public DynamicAdapter adapter;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;

    public IWXAPI wxApi;
    /**
     * 1-based page number sent as pageno. The value 1 means the result replaces dataList, and any
     * higher value means it is appended.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Accumulates every loaded page in order. The same list is passed to the adapter after each
     * load, and the like handlers index into it by adapter position.
     */
    public List<DyNamicListDataBean.DataBean> dataList = new ArrayList<>();

    /**
     * Set in onAttach from the host activity. The value "self" makes loads use the current user's
     * id, and any other non-null value makes them use targetUserId.
     */
    public String viewType;
    public String targetUserId;

    @Override
    public void initData() {
        // Retry and refresh from the state view have no action here. Only the pull gestures on
        // mRefreshLayout reload the list.
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRetry() {
            }

            @Override
            public void onRefresh() {
            }
        });


        //刷新列表
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success path clear dataList before adding the
                // response, so stale pages are dropped.
                pageNo = 1;
                loadDynamicList();
            }
        });

        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request and lowered again on failure, so the next
                // load-more asks for the same page.
                pageNo++;
                loadDynamicList();
                // This runs right after the request is sent, so it judges emptiness by the items
                // already in the adapter and not by the page being loaded.
                refreshEmptyView();
            }
        });
    }

    @Override
    public void initView() {
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        adapter = new DynamicAdapter(getActivity());
        recy_hotView.setAdapter(adapter);
        recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        adapter.setListener(new DynamicAdapter.DynamicListener() {
            @Override
            public void onLikeClick(int position) {
                // The request type depends on the current state. A dzstate of 1 sends "2", and any
                // other value, such as 0 or 2, sends "1".
                if (dataList.get(position).getDzstate() == 1) {
                    sendLikeRequest(position, "2");
                } else {
                    sendLikeRequest(position, "1");
                }
            }

            @Override
            public void onShareClick(int position) {
            }
        });

        // The first load runs with pageNo 1 and uses the viewType and targetUserId captured in
        // onAttach.
        loadDynamicList();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_detauls;
    }

    /**
     * Posts a like or unlike for the post at position. position must still index dataList when the
     * response arrives, because the success handler reads and updates that same entry.
     */
    public final void sendLikeRequest(final int position, String type) {
        HttpParams params = new HttpParams();
        params.put("dongtaiId", "" + dataList.get(position).getId());
        params.put("type", "" + type);
        // The loading indicator shown here is hidden in both callbacks, whether the request
        // succeeds or fails.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        new StringBuilder().append("==").append(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only code 0 changes local state. The server's msg is shown as a
                            // toast whether or not the code is 0.
                            if (jsonObject.getInt("code") == 0) {
                                new Gson();
                                // Toggles the local state to match the request. For example,
                                // dzstate 1 with givenum 5 becomes dzstate 2 with givenum 4. Any
                                // other state becomes 1 and adds one to givenum.
                                if (dataList.get(position).getDzstate() == 1) {
                                    dataList.get(position).setDzstate(2);
                                    int givenum = dataList.get(position).getGivenum() - 1;
                                    dataList.get(position).setGivenum(givenum);
                                } else {
                                    dataList.get(position).setDzstate(1);
                                    int givenum = dataList.get(position).getGivenum() + 1;
                                    dataList.get(position).setGivenum(givenum);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append("==").append(e.getMessage());
                    }
                });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PersonalDetailsActivity, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        PersonalDetailsActivity activity = (PersonalDetailsActivity) context;
        String sourceTypeStr = activity.getSourceType();
        viewType = sourceTypeStr;
        targetUserId = activity.getTargetUserId();
    }

    /**
     * Shows the empty view in place of the list when the adapter has no items, and otherwise shows
     * the list and hides the state view.
     */
    public final void refreshEmptyView() {
        if (adapter.getItemCount() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }

            if (mRefreshLayout != null) {
                mRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void loadDynamicList() {
        HttpParams params = new HttpParams();
        // With a null viewType no userid parameter is sent. With "self" the current user's id is
        // sent, and with anything else targetUserId is sent.
        if (viewType != null) {
            if (viewType.equals("self")) {
                params.put("userid", "" + userData.getUserId());
            } else {
                params.put("userid", "" + targetUserId);
            }
        }
        params.put("pageno", pageNo + "");
        EasyHttp.post(BaseNetWorkAllApi.APP_getTdongtai)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {
                                Gson gson = new Gson();
                                DyNamicListDataBean dynamicBean = gson.fromJson(s, DyNamicListDataBean.class);
                                List<DyNamicListDataBean.DataBean> newData = dynamicBean.getData();
                                // For example, a refresh returning 20 posts leaves dataList at 20.
                                // A following page 2 returning 20 more brings it to 40.
                                if (pageNo == 1) {
                                    dataList.clear();
                                    dataList.addAll(newData);
                                    if (mRefreshLayout != null) {
                                        mRefreshLayout.finishRefresh();
                                    }
                                } else {
                                    // An empty later page tells the layout that no more data
                                    // follows. The empty list is still appended, which adds
                                    // nothing.
                                    if (newData.size() == 0) {
                                        if (mRefreshLayout != null) {
                                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataList.addAll(newData);
                                    if (mRefreshLayout != null) {
                                        mRefreshLayout.finishLoadMore();
                                    }
                                }
                                // The adapter receives the same list object each time, and the
                                // empty check then runs against the new item count.
                                adapter.setItems(dataList);
                                adapter.notifyDataSetChanged();
                                refreshEmptyView();
                            } else {
                                // On a non-zero code a later page lowers pageNo again. The next
                                // load-more then asks for the same page instead of skipping one.
                                if (pageNo == 1) {
                                    if (mRefreshLayout != null) {
                                        mRefreshLayout.finishRefresh();
                                    }
                                } else {
                                    pageNo--;
                                    if (mRefreshLayout != null) {
                                        mRefreshLayout.finishLoadMore();
                                    }
                                }
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // On unreadable JSON the matching refresh or load-more animation is
                            // ended and the error view is shown.
                            e.printStackTrace();
                            if (mRefreshLayout != null) {
                                if (pageNo == 1) {
                                    mRefreshLayout.finishRefresh();
                                } else {
                                    mRefreshLayout.finishLoadMore();
                                }
                            }
                            if (stateLayout != null) {
                                stateLayout.showErrorView();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append(e.getMessage()).append("==");
                        // A network or API failure ends the matching animation, undoes the page
                        // increment for later pages and shows the error view.
                        if (pageNo == 1) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                        } else {
                            pageNo--;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadMore();
                            }
                        }

                        if (stateLayout != null) {
                            stateLayout.showErrorView();
                        }
                    }
                });
    }
}
