/*
 * Shows the logged-in user's blacklist as a paged list with pull-to-refresh, and lets each entry
 * be removed. initView wires the refresh, load-more and retry listeners, builds the adapter over
 * the shared users list, shows the loading indicator and fetches page 1. loadBlackList sends the
 * current page, then either replaces users (page 1) or appends to it, notifies the adapter and
 * lets updateEmptyState choose between the list and the StateLayout. removeUser posts one entry's
 * userid and, on code 0, passes its txcode to ConversationManager.removeFromBlacklist and drops it
 * from users. The page field is shared: listeners set it before each request, and the response
 * handlers read it to decide between replacing and appending.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.BlackPeopleDataBean;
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

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import chat.ConversationManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 黑名单
 */

public class BlacklistActivity extends BaseActivity {
    @BindView(R.id.recyview_blackList)
    RecyclerView recyview_blackList;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Built in initView over the same users instance, so users must only be mutated in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * 1-based page number sent as "pageon"; a value of 1 makes the response replace users, and any
     * higher value makes it append.
     */
    private int page = 1;
    private List<BlackPeopleDataBean.DataBean> users = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void initData() {
        initTitle("黑名单", "", true);
    }


    @Override
    public void initView() {
        // Resetting to 1 before the request makes the success handler clear users instead of
        // appending to them.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadBlackList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request is sent; if it fails, onError decrements it
                // again, so 2 becomes 3 and falls back to 2, and the next load-more asks for the
                // same page.
                page++;
                loadBlackList();
                // Runs right after the request is sent and before any response, so it reflects the
                // list as it is now, not the page being fetched.
                updateEmptyState();
            }
        });
        // Tapping retry on the state view shows the loading state and restarts from page 1.
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefreshClick() {
                stateLayout.showLoadingView();
                page = 1;
                loadBlackList();
            }

            @Override
            public void onActionClick() {

            }
        });

        recyview_blackList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter(this, users) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_blacklist_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                // Appending "" turns the pic value into a String; a null pic becomes the text
                // "null".
                ImageView head_image = holder.getImageView(R.id.image_heard);
                ImageLoadUtils.loadImage(BlacklistActivity.this, users.get(position).getPic() + "", head_image);
                holder.getTextView(R.id.tv_qianming).setText(users.get(position).getQianming());
                holder.getTextView(R.id.tv_text_account).setText(users.get(position).getNick());
                ImageView iv_sex = holder.getImageView(R.id.iv_sex);
                // sex 1 picks the man icon, 2 the girl icon, and any other value the default icon.
                if (users.get(position).getSex() == 1) {
                    iv_sex.setImageResource(R.drawable.man_icon);
                } else if (users.get(position).getSex() == 2) {
                    iv_sex.setImageResource(R.drawable.girl_icon);
                } else {
                    iv_sex.setImageResource(R.drawable.sex_icon_moren);
                }
                head_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry's userid is compared with the logged-in user's id: a match
                        // opens the profile in "self" mode; otherwise the id is passed as a String
                        // with "other".
                        if (users.get(position).getUserid() == userData.getUserId()) {
                            startActivity(new Intent(BlacklistActivity.this, PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                        } else {
                            startActivity(new Intent(BlacklistActivity.this, PersonalDetailsActivity.class).putExtra("userid", users.get(position).getUserid() + "").putExtra("isSelfOrOther", "other"));
                        }
                    }
                });
                // Passes the bound position. removeUser reads users at that index twice, once to
                // build the request and again in the success callback.
                holder.getTextView(R.id.tv_yichu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeUser(position);
                    }
                });

            }
        };
        recyview_blackList.setAdapter(adapter);
        // Dismissed in both the success and the error callback of the first loadBlackList.
        showLoading();
        loadBlackList();

    }

    /**
     * Zero items hides the refresh layout and shows the empty view; otherwise the list is shown
     * and the StateLayout hidden.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) stateLayout.setVisibility(View.GONE);
            if (smartrefreshlayout != null) smartrefreshlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows loading, posts the entry's userid as "lhuserid", and on code 0 removes the entry
     * locally; any other code only shows the server's msg.
     */
    private void removeUser(int position) {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_qxuserlahei)
                .accessToken(true)
                .timeStamp(true)
                .params("lhuserid", users.get(position).getUserid() + "").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoading();
                new StringBuilder().append("===").append(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {

                        // The txcode is read before users.remove, because removing shifts later
                        // entries down one index.
                        ConversationManager.removeFromBlacklist(users.get(position).txcode);
                        users.remove(position);
                        // A full redraw rebinds every row, so the positions captured by the
                        // remaining rows' click listeners line up again after the shift.
                        adapter.notifyDataSetChanged();
                        // Switches to the empty view once the last entry is removed.
                        updateEmptyState();
                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network error only hides the loading indicator; users and the adapter stay as
                // they were.
                dismissLoading();
            }
        });
    }

    /**
     * Posts the current page and updates users, the refresh layout indicators and the empty/error
     * state from the reply.
     */
    private void loadBlackList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_applaheit_userlist)
                .accessToken(true)
                .timeStamp(true)
                .params("pageon", page + "").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoading();
                new StringBuilder().append("======").append(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // The JSONObject parse only reads code; Gson parses the same response
                        // again to get the entries.
                        List<BlackPeopleDataBean.DataBean> list = new Gson().fromJson(response, BlackPeopleDataBean.class).getData();
                        if (page == 1) {
                            users.clear();
                            users.addAll(list);
                            if (smartrefreshlayout != null) smartrefreshlayout.finishRefresh();
                        } else {
                            // An empty later page tells the refresh layout there is no more data;
                            // finishLoadMore is still called after it.
                            if (list.size() == 0) {
                                if (smartrefreshlayout != null) smartrefreshlayout.finishLoadMoreWithNoMoreData();
                            }
                            users.addAll(list);
                            if (smartrefreshlayout != null) smartrefreshlayout.finishLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    } else {
                        // For a non-zero code, whichever indicator matches the current page is
                        // stopped, the server's msg is shown, and users is left unchanged.
                        if (page == 1) {
                            if (smartrefreshlayout != null) smartrefreshlayout.finishRefresh();
                        } else {
                            if (smartrefreshlayout != null) smartrefreshlayout.finishLoadMore();
                        }
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON stops the matching indicator; unlike onError, page is not
                    // decremented here.
                    if (page == 1) {
                        if (smartrefreshlayout != null) smartrefreshlayout.finishRefresh();
                    } else {
                        if (smartrefreshlayout != null) smartrefreshlayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                if (page == 1) {
                    if (smartrefreshlayout != null) smartrefreshlayout.finishRefresh();
                } else {
                    if (smartrefreshlayout != null) smartrefreshlayout.finishLoadMore();
                    // Only later pages roll back, so a failed page 1 stays at 1 and a failed page
                    // 3 returns to 2.
                    page--;
                }
                if (stateLayout != null) {
                    stateLayout.showErrorView();
                }
            }
        });

    }
}
