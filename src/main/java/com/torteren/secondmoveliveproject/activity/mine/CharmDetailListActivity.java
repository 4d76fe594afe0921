/*
 * Shows a paged list of charm detail records fetched from the server, and lets the user reload it
 * or page through it. initView wires pull-to-refresh, load-more and the StateLayout retry button
 * to blacklisted(). blacklisted() posts the current pageNumber and, on success, either replaces
 * dataList (page 1) or appends to it, then notifies the adapter. pageNumber is the state these
 * callbacks share: it is reset to 1 or incremented before each request, and stepped back when a
 * later page fails. showNoDataContent then switches between the list and the empty view based on
 * the adapter's item count.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.GoldDetailDataBean;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CharmDetailListActivity extends BaseActivity {
    @BindView(R.id.recyview_blackList)
    RecyclerView recyview_blackList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * One-based page index sent as pageno. For example, a load-more from 2 requests page 3. If
     * page 3 fails, the value steps back to 2, so the next load-more asks for page 3 again.
     */
    public int pageNumber = 1;
    /**
     * Passed to the adapter when it is created and read directly by onBind. For that reason it is
     * changed in place with clear and addAll, followed by notifyDataSetChanged.
     */
    public List<GoldDetailDataBean.DataBean> dataList = new ArrayList<>();
    public BaseRecyclerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charm_detail_list;
    }

    @Override
    public void initData() {
        setTitleBar("圈值明细", "", true);

    }

    @Override
    public void initView() {
        // Pull-to-refresh starts over from page 1, so the response handler replaces the list
        // instead of appending to it.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                blacklisted();

            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request is sent; the failure paths step it
                // back.
                pageNumber++;
                blacklisted();
                // Runs right after the request is sent, so it judges emptiness by the items
                // already in the adapter, not by the page being loaded. The success handler checks
                // again when the page arrives.
                showNoDataContent();

            }
        });

        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefreshClick() {
                // The retry button on the state view shows a loading view and reloads from page 1.
                stateLayout.showLoadingView();
                pageNumber = 1;
                blacklisted();
            }

            @Override
            public void onLoginClick() {

            }
        });


        recyview_blackList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(CharmDetailListActivity.this, dataList) {


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_withdraw_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                TextView tv_text_neirong = holder.getTextView(R.id.tv_text_neirong);
                TextView tv_time = holder.getTextView(R.id.tv_time);
                TextView tv_account_right = holder.getTextView(R.id.tv_account_right);

                // Concatenating with an empty string turns each value into text; a null value
                // shows as the word null.
                tv_text_neirong.setText("" + dataList.get(position).getNeirong());
                tv_time.setText("" + dataList.get(position).getTime());
                // Type 1 shows the amount with a plus sign in main_color, and type 2 with a minus
                // sign in green. For any other value, this call sets neither the text nor the
                // color of the amount view.
                if (dataList.get(position).getLeixing() == 1) {
                    tv_account_right.setText("+" + dataList.get(position).getQianshu());
                    tv_account_right.setTextColor(getResources().getColor(R.color.main_color));
                } else if (dataList.get(position).getLeixing() == 2) {
                    tv_account_right.setText("-" + dataList.get(position).getQianshu());
                    tv_account_right.setTextColor(Color.parseColor("#31DF72"));
                }

            }
        };
        recyview_blackList.setAdapter(adapter);
        // Loads the first page once the list and its adapter are in place, since the response
        // handler notifies the adapter.
        blacklisted();
    }

    /**
     * When the adapter is empty, this hides the refresh layout and shows the state layout's empty
     * view. Otherwise it hides the state layout and shows the list. The null checks skip any view
     * field that is null, such as after the bindings have been cleared.
     */
    public final void showNoDataContent() {


        if (adapter.getItemCount() == 0) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.setVisibility(View.GONE);
            }
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();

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

    public final void blacklisted() {

        // Posts the page request with the access token and timestamp options turned on. Each
        // outcome below finishes the pending refresh or load-more on the layout.
        EasyHttp.post(BaseNetWorkAllApi.APP_meililist)
                .params("pageno", "" + pageNumber)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // Code 0 means success, and only then is the whole body mapped into
                            // GoldDetailDataBean with Gson.
                            if (code == 0) {
                                Gson gson = new Gson();
                                GoldDetailDataBean goldDetailDataBean = gson.fromJson(s, GoldDetailDataBean.class);
                                List<GoldDetailDataBean.DataBean> data = goldDetailDataBean.getData();
                                if (pageNumber == 1) {
                                    dataList.clear();
                                    dataList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // An empty later page marks the end of the data, after which
                                    // the layout stops offering load-more. The empty page is still
                                    // appended, which adds nothing, and the load-more is finished.
                                    if (data.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                adapter.notifyDataSetChanged();

                                showNoDataContent();

                            } else {
                                // Any other code shows the server's msg as a toast and keeps the
                                // current rows. A later page is stepped back so that it can be
                                // requested again.
                                MainThreadUtils.showToast(jsonObject.getString("msg"));
                                if (pageNumber == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                    pageNumber--;
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON or has no "code" ends up here. The list is
                            // left as it was and the refresh layout is finished as failed.
                            e.printStackTrace();
                            if (pageNumber == 1) {
                                if (smartrefreshlayout != null) {
                                    smartrefreshlayout.finishRefresh(false);
                                }
                            } else {
                                pageNumber--;
                                if (smartrefreshlayout != null) {
                                    smartrefreshlayout.finishLoadMore(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();

                        // A transport or API failure finishes the refresh or load-more the same
                        // way a non-zero code does, steps back a later page, and then shows the
                        // state layout's error view.
                        if (pageNumber == 1) {
                            if (smartrefreshlayout != null) {

                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishLoadMore();
                            }
                            pageNumber--;
                        }
                        if (stateLayout != null) {
                            stateLayout.showErrorView();
                        }
                    }
                });

    }


}
