/*
 * Shows the current user's intimacy guard list in a refreshable list. loadGuards posts the user's
 * uid, parses the reply with Gson into dataList and refreshes the adapter. When the reply has a
 * non-zero code or no entries, the list is swapped for the state layout's empty view. initView
 * builds the adapter and starts the first load, and both pull-to-refresh and a tap on the state
 * layout call loadGuards again. Tapping a row opens the profile screen, as self for the user's own
 * entry and as other for users of a different gender.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.GuardBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.torteren.secondmoveliveproject.utils.VipUtils;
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

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class IntimacyFragment extends BaseFragment {

    @BindView(R.id.recy_fujinView)
    RecyclerView recyFujinView;
    @BindView(R.id.smartrefreshlayout_atten)
    SmartRefreshLayout smartrefreshlayoutAtten;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    public BaseRecyclerAdapter<GuardBean.DataBean> adapter;
    public List<GuardBean.DataBean> dataList = new ArrayList<>();
    public String mParam1;
    public String mParam2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intimacy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both values are read only when the fragment was created with arguments; otherwise
            // they stay null.
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyFujinView.setLayoutManager(layoutManager);
        adapter = new BaseRecyclerAdapter<GuardBean.DataBean>(getActivity(), dataList) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.item_intimacy_layout;
            }

            @Override
            public void onBind(CachedViewHolder helper, final int position) {
                SimpleDraweeView iv_image = (SimpleDraweeView) helper.getImageView(R.id.head_image_fujin);
                final GuardBean.DataBean people = dataList.get(position);
                ImageLoadUtils.loadDraweeImage(getActivity(), people.getPic(), iv_image);
                // A non-empty bgbeizhu is shown in place of the nickname.
                helper.getTextView(R.id.tv_name_fj).setText(!TextUtils.isEmpty(people.bgbeizhu) ? people.bgbeizhu : people.getNick());
                ImageView iv_Sex = helper.getImageView(R.id.iv_Sex);
                // A null sex shows the default icon.
                if (people.getSex() != null) {
                    // "1" gives the man icon, "2" the girl icon, and any other value the default
                    // icon.
                    if (people.getSex().equals("1")) {//男
                        iv_Sex.setImageResource(R.drawable.man_icon);
                    } else if (people.getSex().equals("2")) {
                        iv_Sex.setImageResource(R.drawable.girl_icon);
                    } else {
                        iv_Sex.setImageResource(R.drawable.sex_icon_moren);
                    }
                } else {
                    iv_Sex.setImageResource(R.drawable.sex_icon_moren);
                }
                // The online label shows for status 0 or 1 and is hidden for any other value.
                if (people.onlinestatus == 0 || people.onlinestatus == 1) {
                    helper.getTextView(R.id.tvOnlineStatus).setVisibility(View.VISIBLE);
                } else {
                    helper.getTextView(R.id.tvOnlineStatus).setVisibility(View.GONE);
                }

                helper.getTextView(R.id.tvQmd).setText(people.getIntimacy());
                ImageLoadUtils.loadImage(getActivity(), people.getMedal(), helper.getImageView(R.id.ivGz));
                // The name colour and the VIP icon both follow getIsVip, applied after the name
                // text has been set.
                VipUtils.setVipNameColor(people.getIsVip(), helper.getTextView(R.id.tv_name_fj));
                VipUtils.showVipIcon(people.getIsVip(), helper.getImageView(R.id.ivVip));

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getUserId must be numeric text, because Integer.parseInt throws a
                        // NumberFormatException otherwise.
                        if (Integer.parseInt(dataList.get(position).getUserId()) == userData.getUid()) {
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                        } else {//跳转其他人的
                            // Compares the current user's gender string with the row's sex string;
                            // when they are equal a toast is shown and no screen opens.
                            if (userData.getGender().equals(dataList.get(position).getSex())) {
                                ToastUtils.showToastOnMainThread("同性之间,禁止交流");
                            } else {
                                startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("userid", dataList.get(position).getUserId() + "").putExtra("isSelfOrOther", "other"));
                            }

                        }
                    }
                });

            }
        };
        recyFujinView.setAdapter(adapter);
        loadGuards();
        // Load-more is off because one response returns the whole list.
        smartrefreshlayoutAtten.setEnableLoadMore(false);
        smartrefreshlayoutAtten.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadGuards();
                // finishRefresh runs as soon as the request is sent, so the spinner stops before
                // the data arrives.
                refreshLayout.finishRefresh();
            }
        });

        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGuards();
            }
        });
    }

    public final void loadGuards() {
        // Sends the current user's uid as beiUserId; the reply is handled on the callback below.
        PostRequest postPath = EasyHttp.post(BaseNetWorkAllApi.APP_IntimacyGuardList);
        postPath.params("beiUserId", userData.getUid() + "").execute(new SimpleCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt returns 0 when code is missing, so a reply with no code is treated
                    // like a success and parsed with Gson.
                    if (jsonObject.optInt("code") == 0) {
                        GuardBean guardBean = new Gson().fromJson(s, GuardBean.class);
                        List<GuardBean.DataBean> list = guardBean.getData();
                        if (list != null && list.size() > 0) {
                            // The views are checked for null because unbind clears them, and a
                            // reply can arrive after the fragment's view is gone.
                            if (stateLayout != null) {
                                stateLayout.setVisibility(View.GONE);
                            }
                            if (smartrefreshlayoutAtten != null) {
                                smartrefreshlayoutAtten.setVisibility(View.VISIBLE);
                            }
                            // Replaces the previous contents rather than appending, so each
                            // refresh shows only the latest reply.
                            dataList.clear();
                            dataList.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (smartrefreshlayoutAtten != null) {
                                smartrefreshlayoutAtten.setVisibility(View.GONE);
                            }
                            if (stateLayout != null) {
                                stateLayout.setVisibility(View.VISIBLE);
                                stateLayout.showEmptyState();
                            }
                        }
                    } else {
                        if (smartrefreshlayoutAtten != null) {
                            smartrefreshlayoutAtten.setVisibility(View.GONE);
                        }
                        if (stateLayout != null) {
                            stateLayout.setVisibility(View.VISIBLE);
                            stateLayout.showEmptyState();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors leave whatever is currently shown unchanged.
            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
