/*
 * Shows a paged three-column grid of frames fetched from the server, lets the user pick one and
 * buy it. initView wires pull-to-refresh, load-more and the state layout's retry to loadHeadwear.
 * loadHeadwear fetches page pageNo and either replaces or extends dataList before redrawing. The
 * adapter highlights the item at selectedPosition, writes its price and term into the two bound
 * text views, and passes its preview address to the host activity through SvgaPreviewListener. The
 * buy button opens a confirm dialog, then purchaseHeadwear posts the selection, and a non-zero
 * reply code opens the failure dialog.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.mine.RechargeActivity;
import com.torteren.secondmoveliveproject.bean.PictureFrameBean;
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
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PictureFrameFragment extends BaseFragment {

    @BindView(R.id.recyview_react)
    RecyclerView recyview_react;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    public BaseRecyclerAdapter adapter;
    /**
     * Index into dataList of the highlighted item. It starts at 0, so the first item shows as
     * selected as soon as data arrives, and the buy flow reads dataList at this index.
     */
    public int selectedPosition = 0;
    /**
     * One-based page that loadHeadwear requests. Page 1 replaces dataList and any higher page
     * appends to it, and a failed load of a later page steps it back.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * The adapter is built over this same list, so it is cleared and refilled in place rather than
     * reassigned, or the grid would stop seeing updates.
     */
    public List<PictureFrameBean.DataBean> dataList = new ArrayList<>();
    @BindView(R.id.tv_zhuanshi)
    TextView tv_zhuanshi;
    @BindView(R.id.tv_shiyongQX)
    TextView tv_shiyongQX;

    /**
     * Set in onAttach from the host activity and called by the adapter each time the selected row
     * is bound.
     */
    public SvgaPreviewListener listener;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_picture_frame;
    }

    @Override
    public void initView() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to the first page so the response replaces the list instead of appending to
                // it.
                pageNo = 1;
                loadHeadwear();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is sent; loadHeadwear rolls it back if this page
                // fails to load.
                pageNo++;
                loadHeadwear();

                refreshStateView();
            }
        });
        stateLayout.setRefreshListener(new StateLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the loading view while the retry reloads from page one.
                stateLayout.showLoadingView();
                pageNo = 1;
                loadHeadwear();
            }

            @Override
            public void onRefreshComplete() {

            }
        });
        recyview_react.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter = new BaseRecyclerAdapter(getActivity(),dataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_shop_frameandzuoji_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                RelativeLayout rl_itemAll = holder.getView(R.id.rl_itemAll);
                ImageView iv_ItemXZ = holder.getImageView(R.id.iv_ItemXZ);
                ImageView iv_imageItem = holder.getImageView(R.id.iv_imageItem);
                // Concatenating with an empty string turns a null address or name into the text
                // null rather than throwing.
                ImageLoadUtils.loadImage(getActivity(),""+dataList.get(position).getImgurl(), iv_imageItem);
                holder.getTextView(R.id.tv_imageName).setText(""+dataList.get(position).getName());
                // Only the selected row writes the shared price and term views and fires the
                // preview, so they follow whichever row is bound while selected.
                if(selectedPosition == position){
                    rl_itemAll.setBackground(getResources().getDrawable(R.drawable.shop_item_xz_bgline));
                    iv_ItemXZ.setVisibility(View.VISIBLE);
                    tv_zhuanshi.setText("" + dataList.get(selectedPosition).getMoney());
                    // Preview the SVGA animation when present, otherwise the static image
                    if(dataList.get(position).getSvgaAddress() == null){
                        listener.onSvgaPreview(dataList.get(position).getImgurl());
                    }else{
                        listener.onSvgaPreview(dataList.get(position).getSvgaAddress());
                    }
                    tv_shiyongQX.setText("使用期限：" + dataList.get(selectedPosition).getDay() + "天");
                }else{
                    rl_itemAll.setBackground(getResources().getDrawable(R.drawable.white_10dp_bg));
                    iv_ItemXZ.setVisibility(View.GONE);
                }
                rl_itemAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position was captured when this row was bound. notifyDataSetChanged then
                        // rebinds every visible row, so the old highlight clears and the new row
                        // sends its preview.
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyview_react.setAdapter(adapter);
        showLoading();
        loadHeadwear();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not implement
        // SvgaPreviewListener.
        listener = (SvgaPreviewListener) getActivity();
    }

    /**
     * Chooses between the list and the empty view from the adapter's item count. The null checks
     * cover calls that arrive after unbind has cleared the bound views.
     */
    public final void refreshStateView() {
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

    @OnClick(R.id.tv_PayBuy)
    public void tv_PayBuy(){
        // Range-checks the index before showBuyDialog and purchaseHeadwear read dataList at it.
        // With an empty list the default 0 fails the upper bound, so a toast is shown instead.
        if(selectedPosition>-1 && selectedPosition<dataList.size()){
            showBuyDialog();
        }else{
            ToastUtil.toastLongMessage("请选择要购买的头像框");
        }
    }

    //购买确定弹窗
    public final void showBuyDialog() {
        // A new dialog is built on each call and kept in the field, so its click listeners can
        // dismiss it.
        buyDialog = new CommonDialog(getActivity(), R.style.MyDialog);
        buyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buyDialog.setContentView(R.layout.activity_buypay_dialog);
        // Not cancelable, so it closes only through the close icon or the confirm button.
        buyDialog.setCancelable(false);
        buyDialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {    //点击叉叉关闭dialog
            @Override
            public void onClick(View view) {
                buyDialog.dismiss();
            }
        });
        TextView tv_goumaiGift = (TextView) buyDialog.findViewById(R.id.tv_goumaiGift);
        tv_goumaiGift.setText("是否购买头像框“"+dataList.get(selectedPosition).getName()+"”");
        buyDialog.findViewById(R.id.tv_payBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is sent; the result comes back as a toast
                // or as the failure dialog.
                buyDialog.dismiss();
                purchaseHeadwear();
            }
        });
        buyDialog.show();
    }

    //购买失败弹窗
    public final void showBuyFailDialog(int code, String msg) {
        failDialog = new CommonDialog(getActivity(), R.style.MyDialog);
        failDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        failDialog.setContentView(R.layout.activity_buypay_fail_dialog);
        failDialog.setCancelable(false);
        failDialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {    //点击叉叉关闭dialog
            @Override
            public void onClick(View view) {
                failDialog.dismiss();
            }
        });
        TextView tv_goumaiTS = (TextView) failDialog.findViewById(R.id.tv_goumaiTS);
        TextView tv_GoChongzhi = (TextView) failDialog.findViewById(R.id.tv_GoChongzhi);

        tv_goumaiTS.setText(""+msg);
        // 1002: insufficient balance, offer to recharge
        if(code==1002){
            tv_GoChongzhi.setText("去充值");
        }else{
            tv_GoChongzhi.setText("确定");
        }
        failDialog.findViewById(R.id.tv_GoChongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failDialog.dismiss();
                // Any code other than 1002 only closes the dialog.
                if(code==1002){
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                }
            }
        });
        failDialog.show();
    }

    public final void purchaseHeadwear(){
       HttpParams params = new HttpParams();
        // Sends the id of the item at selectedPosition, which tv_PayBuy range-checked before the
        // confirm dialog opened.
        params.put("goodid", ""+ dataList.get(selectedPosition).getId());
        params.put("type", "2");
        EasyHttp.post(BaseNetWorkAllApi.APP_buyMountsOrHeadwear)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Called on both success and error, so a loading indicator never stays up
                        // after a purchase attempt.
                        hideLoading();
                        new StringBuilder().append("==").append(response);
                        try {
                            JSONObject respobj = new JSONObject(response);
                            int code = respobj.getInt("code");
                            // Code 0 means the purchase succeeded and only the server message is
                            // toasted. Any other code goes to showBuyFailDialog together with its
                            // message.
                            if(code == 0){
                                MainThreadUtils.showToastOnMainThread(respobj.getString("msg"));
                            }else{
                                String msg = respobj.getString("msg");
                                showBuyFailDialog(code ,msg);
                            }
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

    public final void loadHeadwear(){
        HttpParams params = new HttpParams();
        params.put("pageno", ""+pageNo);
        params.put("pagesize", ""+pageSize);
        EasyHttp.post(BaseNetWorkAllApi.APP_getHeadwear)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        new StringBuilder().append("==").append(response);
                        try {
                            JSONObject respobj = new JSONObject(response);
                            int code = respobj.getInt("code");
                            if(code == 0){
                                Gson gson = new Gson();
                                PictureFrameBean pictureFrameBean = gson.fromJson(response, PictureFrameBean.class);
                                List<PictureFrameBean.DataBean> data = pictureFrameBean.getData();
                                // Page 1 replaces the list and ends the refresh; later pages
                                // append and end the load-more.
                                if (pageNo == 1) {
                                    dataList.clear();
                                    dataList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // An empty later page marks the end of data, so the footer
                                    // stops offering further loads.
                                    if(data.size()==0) {
                                        if (smartrefreshlayout != null) {
                                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                    dataList.addAll(data);
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                // Redraws all rows, then switches between the list and the empty
                                // view based on the new count.
                                adapter.notifyDataSetChanged();
                                refreshStateView();
                            }else{
                                if (pageNo == 1) {
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishRefresh(true);
                                    }
                                } else {
                                    // Undoes the increment from onLoadMore, so the next pull asks
                                    // for the same page again. For example, if page 3 fails,
                                    // pageNo goes back to 2 and the next load-more requests 3
                                    // again.
                                    pageNo--;
                                    if (smartrefreshlayout != null) {
                                        smartrefreshlayout.finishLoadMore();
                                    }
                                }
                                MainThreadUtils.showToastOnMainThread(respobj.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append("==").append(e.getMessage());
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
                            // Shows the error view for a failure on any page; its retry is wired
                            // in initView and reloads from page one.
                            stateLayout.showErrorView();
                        }
                    }
                });
    }

    /**
     * The host activity implements this. It receives the SVGA address of the selected item, or the
     * item's image address when it has none.
     */
    public interface SvgaPreviewListener {
        void onSvgaPreview(String url);
    }

    public CommonDialog buyDialog;
    public CommonDialog failDialog;
}
