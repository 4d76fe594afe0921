/*
 * Mount shop page: loads a paged grid of mounts, lets the user pick one, and buys it after a
 * confirmation dialog. loadMounts fetches the page in pageNo, replacing mountList for page 1 and
 * appending to it otherwise. Pull-to-refresh and the state layout's retry reset pageNo to 1,
 * load-more increments it, and a failed load rolls the increment back. selectedIndex ties together
 * the grid highlight, the price and duration labels, the dialog text and the buyMount request, so
 * it must point into mountList. A non-zero purchase code opens a dialog that leads to recharge.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseFragment;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.mine.RechargeActivity;
import com.torteren.secondmoveliveproject.bean.ShopZuoJiDataBean;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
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

public class MountShopFragment extends BaseFragment {
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recyview_react)
    RecyclerView recyview_react;

    @BindView(R.id.tv_shiyongQX)
    TextView tv_shiyongQX;
    @BindView(R.id.tv_zhuanshi)
    TextView tv_zhuanshi;



    public BaseRecyclerAdapter adapter;
    /**
     * Position in mountList of the highlighted mount. It is reset to 0 whenever page 1 loads and
     * changes when a grid cell is tapped.
     */
    public int selectedIndex = 0;
    /**
     * Page being requested, starting at 1. It is incremented before a load-more request and
     * decremented again when that request fails.
     */
    public int pageNo = 1;
    /**
     * Sent as pagesize on every list request.
     */
    public int pageSize = 20;
    public List<ShopZuoJiDataBean.DataBean> mountList = new ArrayList<>();
    /**
     * Both dialogs are recreated on each show call; they are kept in fields so their click
     * listeners can dismiss them.
     */
    public CommonDialog buyDialog;
    public CommonDialog failDialog;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mount_shop;
    }

    @Override
    public void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1, which replaces the list on success.
                pageNo = 1;
                loadMounts();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number moves ahead before the request. loadMounts rolls it back on a
                // failure, so the next load-more asks for the same page again.
                pageNo++;
                loadMounts();
                updateEmptyState();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retry from the state layout shows its loading view and reloads from page 1.
                stateLayout.showLoadingView();
                pageNo = 1;
                loadMounts();
            }

            @Override
            public void onSecondaryAction() {
            }
        });



        // Three-column grid. The adapter reads mountList directly, so loadMounts only has to
        // change that list and call notifyDataSetChanged.
        recyview_react.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new BaseRecyclerAdapter(getActivity(), mountList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_shop_frameandzuoji_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                final RelativeLayout rl_itemAll = (RelativeLayout) holder.getView(R.id.rl_itemAll);
                ImageView iv_ItemXZ = holder.getImageView(R.id.iv_ItemXZ);

                ImageView iv_imageItem = holder.getImageView(R.id.iv_imageItem);

                // The image URL is concatenated onto an empty string, so the loader always
                // receives a String.
                ImageLoadUtils.loadImage(getActivity(),"" + mountList.get(position).getImgurl(), iv_imageItem);

                holder.getTextView(R.id.tv_imageName).setText(""+mountList.get(position).getName());

                // Only the selected cell writes the price and duration labels, so those labels
                // update when that cell is bound. For example, tapping position 4 sets
                // selectedIndex to 4, and the full rebind fills the labels from mountList.get(4).
                if (selectedIndex == position) {

                    rl_itemAll.setBackground(getResources().getDrawable(R.drawable.shop_item_xz_bgline));
                    iv_ItemXZ.setVisibility(View.VISIBLE);

                    tv_zhuanshi.setText(""+mountList.get(selectedIndex).getMoney());
                    tv_shiyongQX.setText("使用期限："+mountList.get(selectedIndex).getDay()+"天");
                } else {
                    rl_itemAll.setBackground(getResources().getDrawable(R.drawable.white_10dp_bg));
                    iv_ItemXZ.setVisibility(View.GONE);
                }
                rl_itemAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a cell stores its position and rebinds every cell, which moves
                        // the highlight and refreshes the labels.
                        selectedIndex = position;
                        notifyDataSetChanged();
                    }
                });
            }
        };

        recyview_react.setAdapter(adapter);
        loadMounts();

    }

    /**
     * 如果没有可显示的数据就显示状态布局
     */
    public final void updateEmptyState() {
        // With zero items, the refresh layout is hidden and the state layout shows its empty view;
        // otherwise the state layout is hidden and the refresh layout is shown again.
        if (adapter.getItemCount() == 0) {
            smartrefreshlayout.setVisibility(View.GONE);
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
            if (smartrefreshlayout!= null) {
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Buys the mount at selectedIndex, sending its id as goodid with type 1. mountList must not be
     * empty, which tv_PayBuy checks before the dialog opens.
     */
    public final void buyMount() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("goodid", "" + mountList.get(selectedIndex).getId());
        httpParams.put("type", "" + 1);

        EasyHttp.post(BaseNetWorkAllApi.APP_buyMountsOrHeadwear)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        new StringBuilder().append("==").append(t);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(t);
                            // getInt and getString throw JSONException when code or msg is absent;
                            // the catch below handles it and nothing is shown.
                            if (jsonObject.getInt("code") == 0) {
                                // On success only the server message is shown as a toast; the list
                                // and the selection stay unchanged.
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));

                            } else {
                                String msg = jsonObject.getString("msg");

                                // Any non-zero code opens the recharge dialog with the server
                                // msg.
                                showBuyFailDialog(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append("==").append(e.getMessage());
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }
                });
    }

    /**
     * Sends pageNo and pagesize with an access token and a timestamp. Each callback then ends the
     * refresh or load-more animation of smartrefreshlayout.
     */
    public final void loadMounts() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageno", "" + pageNo);
        httpParams.put("pagesize", "" + pageSize);

        EasyHttp.post(BaseNetWorkAllApi.APP_getMounts)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        new StringBuilder().append("==").append(t);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(t);
                            if (jsonObject.getInt("code") == 0) {

                                List<ShopZuoJiDataBean.DataBean> list = new Gson().fromJson(t, ShopZuoJiDataBean.class).getData();
                                // Page 1 replaces the list and resets the selection to the first
                                // item, so selectedIndex cannot point past the end of a shorter
                                // list.
                                if (pageNo == 1) {
                                    mountList.clear();
                                    mountList.addAll(list);
                                    selectedIndex = 0;
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // An empty later page tells the layout there is no more data;
                                    // appending the empty list changes nothing.
                                    if (list.size() == 0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    mountList.addAll(list);

                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }

                                adapter.notifyDataSetChanged();

                            } else {
                                // For a non-zero code, the spinner is stopped and a load-more page
                                // number is rolled back before the server msg is shown as a toast.
                                // For example, a failed request for page 3 returns pageNo to 2, so
                                // the next load-more asks for page 3 again.
                                if (pageNo == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    pageNo--;
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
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
                        new StringBuilder().append("==").append(e.getMessage());

                        // Transport errors roll back pageNo the same way, then show the state
                        // layout's error view.
                        if (pageNo == 1) {
                            if (smartrefreshlayout != null) {
                                smartrefreshlayout.finishRefresh(true);
                            }
                        } else {
                            pageNo--;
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

    /**
     * Buy button: with an empty list there is no mount to buy, so nothing happens.
     */
    @OnClick(R.id.tv_PayBuy)
    public void tv_PayBuy() {

        if (mountList.isEmpty()) {
            return;
        }
        showBuyDialog();

    }
    /**
     * Builds a non-cancelable confirmation dialog that names the selected mount. Only the close
     * icon or the buy button dismisses it, and the buy button also calls buyMount.
     */
    public final void showBuyDialog() {
        buyDialog = new CommonDialog(getActivity(), R.style.MyDialog);
        buyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buyDialog.setContentView(R.layout.activity_buypay_dialog);
        buyDialog.setCancelable(false);
        TextView tvGoumaiTS = buyDialog.findViewById(R.id.tv_goumaiGift);
        tvGoumaiTS.setText("是否购买坐骑“" + mountList.get(selectedIndex).getName() + "”");

        buyDialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyDialog.dismiss();
            }
        });
        buyDialog.findViewById(R.id.tv_payBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts; the result comes back later
                // as a toast or the fail dialog.
                buyDialog.dismiss();
                buyMount();
            }
        });
        buyDialog.show();
    }

    /**
     * Non-cancelable dialog that shows the server message tshome. Its close icon dismisses it, and
     * its recharge button dismisses it and then opens RechargeActivity.
     */
    public final void showBuyFailDialog(String tshome) {
        failDialog = new CommonDialog(getActivity(), R.style.MyDialog);
        failDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        failDialog.setContentView(R.layout.activity_buypay_fail_dialog);
        failDialog.setCancelable(false);
        failDialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();
            }
        });

        TextView tvGoumaiTS = failDialog.findViewById(R.id.tv_goumaiTS);
        tvGoumaiTS.setText("" + tshome);

        failDialog.findViewById(R.id.tv_GoChongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();

                startActivity(new Intent(getActivity(), RechargeActivity.class));


            }
        });

        failDialog.show();
    }


}
