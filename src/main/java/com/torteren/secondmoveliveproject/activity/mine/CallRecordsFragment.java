/*
 * Shows the user's call records as a refresh-only list and opens a profile when a row is tapped.
 * initView builds an adapter over the shared items list, starts the first load, disables
 * load-more, and makes both pull-to-refresh and a tap on the StateLayout call loadCallRecords
 * again. loadCallRecords always requests page 1; a non-empty reply replaces items and hides the
 * StateLayout, while an empty reply or non-zero code shows the empty view. A row tap opens the
 * "self" profile for the user's own id, blocks with a toast when both users share the same sex
 * value, and otherwise opens the other user's profile.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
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
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.VipUtils;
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

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 通话记录
 */
public class CallRecordsFragment extends BaseFragment {

    @BindView(R.id.recy_fujinView)
    RecyclerView recyFujinView;
    /**
     * Typed adapter over the same items instance, which must be mutated in place for changes to
     * appear.
     */
    private BaseRecyclerAdapter<GuardBean.DataBean> adapter;
    private List<GuardBean.DataBean> items = new ArrayList<>();
    @BindView(R.id.smartrefreshlayout_atten)
    SmartRefreshLayout smartrefreshlayoutAtten;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //创建布局管理

        recyFujinView.setLayoutManager(linearLayoutManager);
        adapter = new BaseRecyclerAdapter<GuardBean.DataBean>(getActivity(), items) {
            @Override
            public int getLayoutId(int type) {
                return R.layout.item_call_record;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                GuardBean.DataBean dataBean = items.get(position);
                // ll_heart is always hidden in this list.
                holder.getView(R.id.ll_heart).setVisibility(View.GONE);
                SimpleDraweeView mImageView = (SimpleDraweeView) holder.getImageView(R.id.head_image_fujin);
                ImageLoadUtils.loadImage(getActivity(), dataBean.getPic(), mImageView);
                holder.getTextView(R.id.tv_name_fj).setText(dataBean.getNick());
                ImageView ivSex = holder.getImageView(R.id.iv_Sex);

                // sex is a string here: "1" shows the man icon, "2" the girl icon, and anything
                // else the default icon. When sex is null the default icon is shown as well.
                if (dataBean.getSex() != null) {
                    if (dataBean.getSex().equals("1")) {
                        ivSex.setImageResource(R.drawable.man_icon);
                    } else if (dataBean.getSex().equals("2")) {
                        ivSex.setImageResource(R.drawable.girl_icon);
                    } else {
                        ivSex.setImageResource(R.drawable.sex_icon_moren);
                    }
                } else {
                    ivSex.setImageResource(R.drawable.sex_icon_moren);
                }
                // type 2 picks the first label and any other type the second, each followed by
                // createtime.
                if (dataBean.type == 2) {
                    holder.getTextView(R.id.tv_time).setText("视频通话：" + dataBean.getCreatetime());
                } else {
                    holder.getTextView(R.id.tv_time).setText("语音通话：" + dataBean.getCreatetime());
                }
                int onlinestatus = dataBean.onlinestatus;
                // Online status 0 or 1 shows the badge; any other value hides it.
                if (onlinestatus == 0 || onlinestatus == 1) {
                    //在线
                    holder.getTextView(R.id.tvOnlineStatus).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.tvOnlineStatus).setVisibility(View.GONE);
                }
                holder.getTextView(R.id.tvQmd).setText(dataBean.getIntimacy());
                ImageLoadUtils.loadMedalImage(getActivity(), dataBean.getMedal(), holder.getImageView(R.id.ivGz));
                // The name styling and the VIP icon both come from the same isVip value.
                VipUtils.setVipName(dataBean.getIsVip(), holder.getTextView(R.id.tv_name_fj));
                VipUtils.setVipIcon(dataBean.getIsVip(), holder.getImageView(R.id.ivVip));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // beiUserId is a String; Integer.parseInt throws NumberFormatException
                        // inside the click handler when it is null or not numeric.
                        if (Integer.parseInt(items.get(position).getBeiUserId()) == userData.getUserId()) {
                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                        } else {
                            new StringBuilder().append("这里性别").append(userData.getSex()).append("别人的===").append(items.get(position).getSex());

                            // Compares the two sex strings with equals, so userData.getSex() must
                            // not be null; on a match the toast is shown and no profile is opened.
                            if (userData.getSex().equals(items.get(position).getSex())) {
                                MainThreadUtils.showToastOnMainThread("同性之间,禁止交流");
                                return;
                            }

                            startActivity(new Intent(getActivity(), PersonalDetailsActivity.class).putExtra("userid", items.get(position).getBeiUserId() + "").putExtra("isSelfOrOther", "other"));
                        }

                    }
                });
            }
        };
        recyFujinView.setAdapter(adapter);
        loadCallRecords();

        // Load-more is off because loadCallRecords always asks for page 1, so a refresh replaces
        // the whole list.
        smartrefreshlayoutAtten.setEnableLoadMore(false);
        smartrefreshlayoutAtten.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadCallRecords();
                // Stops the indicator as soon as the request is sent, not when its reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        // The StateLayout stays visible until a non-empty reply hides it, so tapping it reloads
        // the list.
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCallRecords();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intimacy;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void loadCallRecords() {
        HttpParams params = new HttpParams();
        // Fixed at "1", so only the first page of records is ever fetched.
        params.put("pageno", "1");
        EasyHttp.post(BaseNetWorkAllApi.APP_CALL_LIST)
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        new StringBuilder().append("=======获取亲密度==========").append(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt returns 0 when "code" is missing, so a reply without code is
                            // handled as a success.
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                List<GuardBean.DataBean> data = new Gson().fromJson(s, GuardBean.class).getData();

                                // An empty list shows the empty view but does not clear items, so
                                // earlier rows stay in the adapter.
                                if (data != null && data.size() > 0) {
                                    if (stateLayout != null) {
                                        stateLayout.setVisibility(View.GONE);
                                    }
                                    items.clear();
                                    items.addAll(data);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (stateLayout != null) {
                                        stateLayout.setVisibility(View.VISIBLE);
                                        stateLayout.showEmptyView();
                                    }
                                }
                            } else {
                                if (stateLayout != null) {
                                    stateLayout.setVisibility(View.VISIBLE);
                                    stateLayout.showEmptyView();
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A network error changes nothing: no state view, no toast, and items stays as
                    // it was.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }
}
