/*
 * Shows a list of friends fetched in a single request, with pull-to-refresh and no paging.
 * initView builds the adapter over the friendsList field, shows a loading indicator and sends the
 * first request. initData wires pull-to-refresh to the same request. requestFriendsList replaces
 * the list contents on a success code, then shows either the refresh layout or the StateLayout
 * empty view, so only one of the two is visible after each response that parses. Tapping a row
 * opens PersonalDetailsActivity for that user.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.FriendsBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendsActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tilt_right_img)
    ImageView tiltRightImg;
    @BindView(R.id.tilt_right_tv)
    TextView tiltRightTv;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rlShareBlack)
    RelativeLayout rlShareBlack;
    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rlMoreOnclick;
    @BindView(R.id.recy_fansView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout_fans)
    SmartRefreshLayout smartrefreshlayoutFans;
    /**
     * Built in initView before the first request is sent, because the response handler calls
     * notifyDataSetChanged on it.
     */
    private BaseRecyclerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends;
    }

    /**
     * Backing data for the rows. onBind reads it by position, so it is cleared and refilled in
     * place and never reassigned.
     */
    List<FriendsBean.DataDTO> friendsList = new ArrayList<>();
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    public void initData() {
        // Loading more on reaching the bottom is turned off. The list has no paging and no
        // load-more listener is set.
        smartrefreshlayoutFans.setEnableAutoLoadMore(false);
        smartrefreshlayoutFans.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The whole list is fetched again, and finishRefresh() is called on the layout
                // straight away rather than after the response arrives.
                requestFriendsList();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("好友");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseRecyclerAdapter(FriendsActivity.this, friendsList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_friends_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                // Each row reads its item from friendsList by position, and every view is set on
                // every bind, including the blank and default cases, because row views are reused.
                ImageLoadUtils.loadImage(FriendsActivity.this, friendsList.get(position).getUsericon(), holder.getImageView(R.id.head_image_fujin));
                holder.getTextView(R.id.tv_name_fj).setText(friendsList.get(position).getUsernick());
                // Sex code 1 shows the male icon and 2 the female icon. Any other value, such as
                // 0, shows the default icon.
                if (friendsList.get(position).getUsersex() == 1) {
                    holder.getImageView(R.id.iv_Sex).setImageResource(R.drawable.man_icon);
                } else if (friendsList.get(position).getUsersex() == 2) {
                    holder.getImageView(R.id.iv_Sex).setImageResource(R.drawable.girl_icon);
                } else {
                    holder.getImageView(R.id.iv_Sex).setImageResource(R.drawable.sex_icon_moren);
                }
                // A null signature is bound as an empty string, so a reused row does not keep the
                // previous user's text.
                if (friendsList.get(position).getQianming() != null) {
                    holder.getTextView(R.id.tv_qianming).setText(friendsList.get(position).getQianming());
                } else {
                    holder.getTextView(R.id.tv_qianming).setText("");
                }
                // The VIP badge and the name colour are both driven by the same getIsVip value.
                VipUtils.setVipIcon(friendsList.get(position).getIsVip(), holder.getImageView(R.id.ivVip));
                VipUtils.setVipNameColor(friendsList.get(position).getIsVip(), holder.getTextView(R.id.tv_name_fj));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user id is passed as a String (id 42 becomes "42"), and
                        // isSelfOrOther is set to "other". The position used is the one captured
                        // when this row was bound.
                        startActivity(new Intent(FriendsActivity.this, PersonalDetailsActivity.class).putExtra("userid", friendsList.get(position).getUserid() + "").putExtra("isSelfOrOther", "other"));
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // The loading indicator shown here is dismissed in both the success and the error
        // callback.
        showLoading();
        requestFriendsList();
    }

    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }

    public void requestFriendsList() {
        // Posts to the friends-list endpoint with no parameters; the result is handled entirely in
        // the callback below.
        EasyHttp.post(BaseNetWorkAllApi.APP_FRIENDS_LIST)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        try {
                            // The body is read twice: first as a JSONObject only to get code, then
                            // with Gson into FriendsBean.
                            org.json.JSONObject jsonObject = new JSONObject(t);
                            // optInt returns 0 when code is absent or not numeric, so such a
                            // response takes the success branch.
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                FriendsBean friendsBean = new Gson().fromJson(t, FriendsBean.class);
                                // The list is replaced, not appended to, so both the first load
                                // and a refresh show the full list as returned.
                                friendsList.clear();
                                friendsList.addAll(friendsBean.getData());
                                if (friendsList.size() == 0) {
                                    smartrefreshlayoutFans.setVisibility(View.GONE);
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmptyView();
                                } else {
                                    smartrefreshlayoutFans.setVisibility(View.VISIBLE);
                                    stateLayout.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                smartrefreshlayoutFans.setVisibility(View.GONE);
                                stateLayout.setVisibility(View.VISIBLE);
                                stateLayout.showEmptyView();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network or API error is shown the same way as an empty list: the list
                        // is hidden and the empty view is shown.
                        dismissLoading();
                        smartrefreshlayoutFans.setVisibility(View.GONE);
                        stateLayout.setVisibility(View.VISIBLE);
                        stateLayout.showEmptyView();
                    }
                });
    }
}
