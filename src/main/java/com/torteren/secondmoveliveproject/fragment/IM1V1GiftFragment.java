/*
 * A bottom-sheet dialog for picking a gift and a quantity multiplier, then sending it to the user
 * held in userId. initView builds the quantity popup and the gift pager, then starts three
 * requests: multipliers, backpack items and the gift catalogue. When the catalogue arrives it
 * fills the balance labels and shows tab 1. viewPageSetData copies one source list into uniform
 * gift beans, initData cuts them into pages, and GiftPagerAdapter draws each page as a four-column
 * grid. Tapping a cell stores selectedPage and selectedGiftIndex, which the send button later uses
 * to price the gift and pick the backpack or gold endpoint.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseBottomSheetDialog;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.mine.RechargeActivity;
import com.torteren.secondmoveliveproject.bean.GifsListNumBean;
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean;
import com.torteren.secondmoveliveproject.bean.MyBeiBaoBean;
import com.torteren.secondmoveliveproject.bean.SendGiftEvent;
import com.torteren.secondmoveliveproject.bean.SendGifts1v1Bean;
import com.torteren.secondmoveliveproject.dialog.BalanceDialog;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.DownloadProgressCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Selection state is shared by the popup, the grid listeners and the send methods. selectedPage
 * and selectedGiftIndex index into giftPages, and selectedNumIndex indexes into giftNumList. A
 * value of -1 means nothing has been chosen yet.
 */
public class IM1V1GiftFragment extends BaseBottomSheetDialog {
    public String logTag = "IMRoomGiftFragment";
    public ChatProvider chatProvider;
    /**
     * Page size used by initData. With the four-column grid in instantiateItem, 8 gifts fill two
     * rows per page.
     */
    public int giftsPerPage = 8;
    /**
     * This same list instance is handed to GiftPagerAdapter through setMaps. viewPageSetData
     * therefore clears and refills it in place; assigning a new list here would leave the adapter
     * reading the old one.
     */
    public List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> giftPages = new ArrayList<>();
    public List<IMGifsListDataBean.DataBean.FensiListBean> fansGifts = new ArrayList<>();
    public List<IMGifsListDataBean.DataBean.GuizuListBean> nobleGifts = new ArrayList<>();
    /**
     * giftList3 is the source for tab 1 and nobleGifts for tab 2. GetGifListList replaces these
     * references with the lists from each catalogue response.
     */
    public List<IMGifsListDataBean.DataBean.GiftListBean> giftList3 = new ArrayList<>();
    /**
     * The adapter built in initView holds this instance, so loads clear and refill it in place. It
     * is stored reversed, so the last index is the server's first entry.
     */
    public List<GifsListNumBean.DataBean.ListBean> giftNumList = new ArrayList<>();
    /**
     * Source for tab 3. It is filled by getBeiBaoData and only shown once viewPageSetData(3) runs.
     */
    public List<MyBeiBaoBean.DataBean> knapsackList = new ArrayList<>();

    public IMGifsListDataBean giftListData = new IMGifsListDataBean();
    public PopupWindow giftNumPopup;
    public RecyclerView giftRecyclerView;
    public BaseRecyclerAdapter giftNumAdapter;
    public BaseRecyclerAdapter pageAdapter;
    public View giftNumView;
    @BindView(R.id.viewpager_Gift)
    ViewPager mGiftPanelViewPager;
    @BindView(R.id.tv_jinbiNum)
    TextView tv_jinbiNum;
    @BindView(R.id.tv_UserYE)
    TextView tv_UserYE;
    @BindView(R.id.tv_GiftTypeOne)
    TextView tv_GiftTypeOne;
    @BindView(R.id.tv_GiftTypeTwo)
    TextView tv_GiftTypeTwo;
    @BindView(R.id.tv_GiftTypeThree)
    TextView tv_GiftTypeThree;
    @BindView(R.id.tv_SendGiftNum)
    TextView tv_SendGiftNum;
    @BindView(R.id.iv_imageKong)
    ImageView iv_imageKong;

    /**
     * Stays -1 until a row in the quantity popup is tapped. The send paths replace -1 with
     * giftNumList.size() - 1, the last entry after reversal.
     */
    public int selectedNumIndex = -1;
    /**
     * True only while tab three (backpack) is chosen. In that mode cells show a count instead of a
     * price, and tv_sendFigt routes to sendBeiBaoGift without checking the balance.
     */
    public boolean isTypeThree = false;
    public boolean flag = false;
    public SendGifts1v1Bean sendGiftBean = new SendGifts1v1Bean();

    //当前点击的是哪个礼物
    public int selectedGiftIndex = -1;

    //当前第几页
    public int selectedPage = 0;

    public GiftPagerAdapter giftPagerAdapter;
    /**
     * Not assigned in this class; sent as the "userid" parameter by both send methods.
     */
    public String userId;
    /**
     * Forwarded as the "identity" extra when RechargeActivity is opened.
     */
    public String userIdentity;


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im_1v1_sendgifs, parent, false);
        return view;
    }


    /**
     * Resets the selection, builds the popup content once, and sets up the pager before any
     * request. The catalogue callback calls viewPageSetData, which needs giftPagerAdapter to
     * exist.
     */
    @Override
    public void initView() {
        //点击的是第几页
        selectedPage = 0;

        //当前点击的是哪个礼物
        selectedGiftIndex = -1;
        // Inflated once here and reused as the content of every PopupWindow that
        // dialogPopupGiftNum creates.
        giftNumView = View.inflate(getContext(), R.layout.room_send_gift_num_layout, null);
        RecyclerView giftNumRecyclerView = giftNumView.findViewById(R.id.recy_giftNumView);
        giftNumRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Bound to the giftNumList instance, so GetGifNumListList must refill that list rather
        // than replace it.
        giftNumAdapter = new BaseRecyclerAdapter(getActivity(), giftNumList) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.room_send_gift_num_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                holder.getTextView(R.id.tv_giftNumItem).setText("" + giftNumList.get(position).getNum());
                holder.getTextView(R.id.tv_giftTextItem).setText("" + giftNumList.get(position).getName());
                // Shows the picked multiplier, or the last entry's while selectedNumIndex is -1.
                tv_SendGiftNum.setText("" + giftNumList.get(selectedNumIndex == -1 ? giftNumList.size() - 1 : selectedNumIndex).getNum());
                // Tapping a row only records its position and updates the label; the send methods
                // read selectedNumIndex later.
                holder.getView(R.id.ll_AllGiftItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedNumIndex = position;
                        tv_SendGiftNum.setText("" + giftNumList.get(selectedNumIndex).getNum());
                        if (giftNumPopup != null && giftNumPopup.isShowing()) {
                            giftNumPopup.dismiss();
                        }
                    }
                });
            }
        };
        giftNumRecyclerView.setAdapter(giftNumAdapter);
        //viewpage
        setGiftViewpage();

        //礼物倍数数据
        GetGifNumListList();
        getBeiBaoData();
        GetGifListList();
    }


    // 获取礼物倍数数据
    public final void GetGifNumListList() {
        // Posts with token and timestamp. On code 0 it replaces the multiplier list, reverses it
        // and refreshes the popup. Other codes show the server's msg, and parse exceptions are
        // only printed. tv_sendFigt also calls this when the list is still empty.
        EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_giftnum)
                .accessToken(true)// 是否添加token
                .timeStamp(true)// 是否添加时间戳
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);

                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                GifsListNumBean gifsListsBean = gson.fromJson(jsonStr, GifsListNumBean.class);
                                giftNumList.clear();
                                giftNumList.addAll(gifsListsBean.getData().getList());

                                //设置默认礼物倍数
                                Collections.reverse(giftNumList);
                                giftNumAdapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append(e.getMessage()).append("==");
                    }
                });
    }

    @OnClick(R.id.ll_SendGiftNum)
    public void ll_SendGiftNum() {
        //礼物倍数
        dialogPopupGiftNum();
    }

    @OnClick(R.id.ll_chongzhi)
    public void ll_chongzhi() {
        //充值
        startActivity(new Intent(getActivity(), RechargeActivity.class).putExtra("identity", "" + userIdentity));
        close(false);
    }

    public final void dialogPopupGiftNum() {
        // A new PopupWindow is created on every open, wrapping the single giftNumView built in
        // initView.
        giftNumPopup = new PopupWindow(giftNumView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        giftNumPopup.setFocusable(true);
        // 设置允许在外点击消失
        giftNumPopup.setOutsideTouchable(true);
        // 设置弹窗动画
        giftNumPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        // 设置一个透明的背景，不然无法实现点击弹窗外，弹窗消失
        giftNumPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));

        //获取屏幕宽度
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = manager.getDefaultDisplay().getWidth();

        // Measuring with UNSPECIFIED gives the content width before it is attached. That width is
        // needed for the offset below.
        giftNumView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Offset is half the screen width minus half the popup width. Example: screen 1080 and
        // popup 300 give 540 - 150 = 390.
        int xoff = screenWidth / 2 - giftNumView.getMeasuredWidth() / 2;
        giftNumPopup.showAtLocation(getView(), Gravity.BOTTOM, xoff, 0);
    }

    /**
     * 获取背包礼物数据
     */
    public final void getBeiBaoData() {
        // Fetches backpack items into knapsackList on code 0 and does not refresh the pager, so
        // they appear when tab three is next chosen. Only JSONException is caught here.
        EasyHttp.post(BaseNetWorkAllApi.APP_getMeKnapsack)
                .accessToken(true)// 是否添加token
                .timeStamp(true)// 是否添加时间戳
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {

                                MyBeiBaoBean myBeiBaoBean = new Gson().fromJson(jsonStr, MyBeiBaoBean.class);
                                List<MyBeiBaoBean.DataBean> list = myBeiBaoBean.getData();
                                knapsackList.clear();
                                //添加数据
                                knapsackList.addAll(list);

                            } else {
                                ToastUtils.showToastOnMainThread(jsonObject.getString("msg"));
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
     * Gives the adapter the shared giftPages list and keeps up to three pages cached on each side
     * of the current one. The page listener only logs.
     */
    public final void setGiftViewpage() {
        giftPagerAdapter = new GiftPagerAdapter(getActivity());
        giftPagerAdapter.setMaps(giftPages);
        mGiftPanelViewPager.setAdapter(giftPagerAdapter);
        mGiftPanelViewPager.setCurrentItem(0);
        mGiftPanelViewPager.setOffscreenPageLimit(3);
        //滑动监听
        mGiftPanelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("===position=", "==" + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 获取礼物数据
    public final void GetGifListList() {
        // On code 0 it stores the response, points the tab source lists at its lists, shows
        // diamonds and gold in the labels, and shows tab 1. Error responses and request failures
        // both show a toast.
        EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_gift)
                .accessToken(true)// 是否添加token
                .timeStamp(true)// 是否添加时间戳
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        hideLoading();
                        new StringBuilder().append(jsonStr).append("==");
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                IMGifsListDataBean imGifsListDataBean = gson.fromJson(jsonStr, IMGifsListDataBean.class);
                                giftListData = imGifsListDataBean;

                                // These clears empty the lists from the previous response, because
                                // the next lines reassign the fields to the new response's lists.
                                giftList3.clear();
                                fansGifts.clear();
                                nobleGifts.clear();

                                giftList3 = giftListData.getData().getGiftList();
                                fansGifts = giftListData.getData().getFensiList();
                                nobleGifts = imGifsListDataBean.getData().getGuizuList();

                                // tv_UserYE doubles as the balance store: tv_sendFigt parses it
                                // with Double.parseDouble and sendGoldGift writes the reduced
                                // value back. It must stay numeric text.
                                tv_UserYE.setText("" + giftListData.getData().getDiamonds());
                                tv_jinbiNum.setText("" + giftListData.getData().getJinbi());

                                viewPageSetData(1);
                            } else {
                                ToastUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        ToastUtils.showToastOnMainThread("" + e.getMessage());
                    }
                });
    }

    //背包礼物发送
    public final void sendBeiBaoGift() {
        chatProvider = new ChatProvider();
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", "" + userId);
        httpParams.put("beibaoid", "" + giftPages.get(selectedPage).get(selectedGiftIndex).getId());
        // Same fallback as tv_sendFigt: with no popup pick, the last (default) multiplier is used.
        if (selectedNumIndex == -1) {
            selectedNumIndex = giftNumList.size() - 1;
        }
        httpParams.put("giftnumid", "" + giftNumList.get(selectedNumIndex).getId());

        Log.e("===送礼参数==", httpParams.toString() + "==" + selectedNumIndex);

        showLoading("发送中");
        EasyHttp.post(BaseNetWorkAllApi.APP_beibaosongli)
                .accessToken(true)// 是否添加token
                .params(httpParams)//添加参数
                .timeStamp(true)// 是否添加时间戳
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        hideLoading();
                        new StringBuilder().append(jsonStr).append("==");
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {

                                // The bean's fields are read from the current selection indexes
                                // when the response arrives, not when the request was sent.
                                SendGifts1v1Bean sendGift = new SendGifts1v1Bean();
                                sendGift.setImg("" + giftPages.get(selectedPage).get(selectedGiftIndex).getPicture());
                                sendGift.setType("@@@@@***");
                                sendGift.setText("");
                                sendGift.setGiftsNum("" + giftNumList.get(selectedNumIndex).getNum());
                                sendGift.setUuid("");
                                sendGift.setGiftsName("" + giftPages.get(selectedPage).get(selectedGiftIndex).getGiftname());
                                sendGift.setGiftsId("" + giftPages.get(selectedPage).get(selectedGiftIndex).getId());
                                sendGift.setGiftsPrice("" + giftPages.get(selectedPage).get(selectedGiftIndex).getGoldmoney());
                                new Gson().toJson(sendGift);

                                close(false);
                            } else {
                                ToastUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append(e.getMessage()).append("==");
                        ToastUtils.showToastOnMainThread("" + e.getMessage());
                    }
                });
    }

    //金币送礼
    public final void sendGoldGift(double gitsPrice) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", "" + userId);
        httpParams.put("giftid", "" + giftPages.get(selectedPage).get(selectedGiftIndex).getId());

        if (selectedNumIndex == -1) {
            selectedNumIndex = giftNumList.size() - 1;
        }
        httpParams.put("giftnumid", "" + giftNumList.get(selectedNumIndex).getId());
        Log.e("===送礼参数==", httpParams.toString() + "==" + selectedNumIndex);

        showLoading("发送中");
        EasyHttp.post(BaseNetWorkAllApi.APP_1v1songli)
                .accessToken(true)// 是否添加token
                .params(httpParams)//添加参数
                .timeStamp(true)// 是否添加时间戳
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        hideLoading();
                        new StringBuilder().append("=====聊天送礼======").append(jsonStr);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                // The label is changed through runOnUiThread so the update happens
                                // on the main thread. Example: balance "100" and price 30.0 give
                                // 70.0, shown as "70.0".
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //发送成功本地减少相应的余额数量
                                        double ye = Double.parseDouble(tv_UserYE.getText().toString()) - gitsPrice;
                                        new StringBuilder().append("=====聊天送礼=余额=====").append(ye);
                                        tv_UserYE.setText(ye + "");
                                    }
                                });

                                SendGifts1v1Bean sendGift = new SendGifts1v1Bean();
                                sendGift.setImg("" + giftPages.get(selectedPage).get(selectedGiftIndex).getPicture());
                                sendGift.setType("@@@@@***");
                                sendGift.setGiftsName("" + giftPages.get(selectedPage).get(selectedGiftIndex).getGiftname());
                                sendGift.setText("");
                                sendGift.setGiftsNum("" + giftNumList.get(selectedNumIndex).getNum());
                                sendGift.setUuid("");
                                sendGift.setGiftsId("" + giftPages.get(selectedPage).get(selectedGiftIndex).getId());
                                sendGift.setGiftsPrice("" + giftPages.get(selectedPage).get(selectedGiftIndex).getGoldmoney());
                                sendGift.setSvgaUrl("" + giftPages.get(selectedPage).get(selectedGiftIndex).getSvgaaddress());
                                new Gson().toJson(sendGift);

                                String address = giftPages.get(selectedPage).get(selectedGiftIndex).getSvgaaddress();
                                String effects = giftPages.get(selectedPage).get(selectedGiftIndex).getGifteffects();
                                // Posted on the default EventBus with "refresh", the gift's svga
                                // address and its effects. It reaches every registered
                                // SendGiftEvent subscriber, including this dialog's empty handler
                                // while it is still registered.
                                SendGiftEvent event = new SendGiftEvent("refresh", address, effects);
                                EventBus.getDefault().post(event);
                                close(false);
                            } else {
                                ToastUtils.showToastOnMainThread(jsonObject.optString("msg"));
                                close(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append(e.getMessage()).append("==");
                        ToastUtils.showToastOnMainThread("" + e.getMessage());
                    }
                });
    }

    //初始化数据
    public final List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> initData(List<IMGifsListDataBean.DataBean.PublicGiftBean> dataBeanList) {
        List<IMGifsListDataBean.DataBean.PublicGiftBean> srcData = new ArrayList<>();
        List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pages = new ArrayList<>();
        srcData.clear();
        srcData.addAll(dataBeanList);
        //创建每一页的数据
        if (srcData.size() > giftsPerPage) {
            int pageCount = srcData.size() / giftsPerPage;
            for (int i = 0; i < pageCount; i++) {
                int toIndex = (i + 1) * giftsPerPage;
                List<IMGifsListDataBean.DataBean.PublicGiftBean> temp = new ArrayList<>();
                temp.clear();
                // Both branches give the same start index, because i * giftsPerPage is 0 when i is
                // 0.
                if (i == 0)
                    temp = srcData.subList(i, toIndex);
                else
                    temp = srcData.subList(i * giftsPerPage, toIndex);
                pages.add(temp);
            }
            //如果有余数，则单独添加一页
            if (srcData.size() % giftsPerPage > 0) {
                List<IMGifsListDataBean.DataBean.PublicGiftBean> temps = new ArrayList<>();
                temps.clear();
                temps = srcData.subList(srcData.size() - (srcData.size() % giftsPerPage), srcData.size());
                pages.add(temps);
            }
        } else {
            List<IMGifsListDataBean.DataBean.PublicGiftBean> tempss = new ArrayList<>();
            tempss.clear();
            tempss = srcData.subList(0, srcData.size());
            pages.add(tempss);
        }
        return pages;

    }

    //替换礼物列表
    public final void viewPageSetData(int tag) {
        giftPages.clear();
        selectedPage = 0;
        selectedGiftIndex = -1;
        List<IMGifsListDataBean.DataBean.PublicGiftBean> giftList = new ArrayList<>();
        giftList.clear();
        switch (tag) {
            case 1:
                for (int i = 0; i < giftList3.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean itemBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    itemBean.setId(giftList3.get(i).getId());
                    itemBean.setCreatetime(giftList3.get(i).getCreatetime());
                    itemBean.setGifteffects(giftList3.get(i).getGifteffects());
                    itemBean.setGiftgrade(giftList3.get(i).getId());
                    itemBean.setGiftname(giftList3.get(i).getGiftname());
                    itemBean.setPicture(giftList3.get(i).getPicture());
                    itemBean.setGoldmoney(giftList3.get(i).getGoldmoney());
                    itemBean.setGoumaifangshi(giftList3.get(i).getGoumaifangshi());
                    itemBean.setLiwuguishu(giftList3.get(i).getLiwuguishu());
                    itemBean.setShifouguizu(giftList3.get(i).getShifouguizu());
                    itemBean.setShifouquanfu(giftList3.get(i).getShifouquanfu());
                    itemBean.setStatus(giftList3.get(i).getStatus());
                    itemBean.setSvgaaddress(giftList3.get(i).getSvgaaddress());
                    itemBean.setVersion(giftList3.get(i).getVersion());

                    giftList.add(itemBean);
                }
                break;
            case 2:
                for (int i = 0; i < nobleGifts.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean itemBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    itemBean.setId(nobleGifts.get(i).getId());
                    itemBean.setCreatetime(nobleGifts.get(i).getCreatetime());
                    itemBean.setGifteffects(nobleGifts.get(i).getGifteffects());
                    itemBean.setGiftgrade(nobleGifts.get(i).getId());
                    itemBean.setGiftname(nobleGifts.get(i).getGiftname());
                    itemBean.setPicture(nobleGifts.get(i).getPicture());
                    itemBean.setGoldmoney(nobleGifts.get(i).getGoldmoney());
                    itemBean.setGoumaifangshi(nobleGifts.get(i).getGoumaifangshi());
                    itemBean.setLiwuguishu(nobleGifts.get(i).getLiwuguishu());
                    itemBean.setShifouguizu(nobleGifts.get(i).getShifouguizu());
                    itemBean.setShifouquanfu(nobleGifts.get(i).getShifouquanfu());
                    itemBean.setStatus(nobleGifts.get(i).getStatus());
                    itemBean.setSvgaaddress(nobleGifts.get(i).getSvgaaddress());
                    itemBean.setVersion(nobleGifts.get(i).getVersion());

                    giftList.add(itemBean);
                }
                break;
            case 3:
                for (int i = 0; i < knapsackList.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean itemBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    itemBean.setId(knapsackList.get(i).getId());
                    itemBean.setCreatetime(knapsackList.get(i).getCreatetime());
                    itemBean.setGifteffects(knapsackList.get(i).getGifteffects());
                    itemBean.setGiftgrade(knapsackList.get(i).getId());
                    itemBean.setGiftname(knapsackList.get(i).getGiftname());
                    itemBean.setPicture(knapsackList.get(i).getPicture());
                    itemBean.setGoldmoney(knapsackList.get(i).getGoldmoney());
                    // For backpack items the liwuguishu field carries getLiwushuliang. The grid
                    // shows it as "x N" when isTypeThree is set. goumaifangshi and shifouguizu are
                    // not copied in this case.
                    itemBean.setLiwuguishu(knapsackList.get(i).getLiwushuliang());
                    itemBean.setShifouquanfu(knapsackList.get(i).getShifouquanfu());
                    itemBean.setStatus(knapsackList.get(i).getStatus());
                    itemBean.setSvgaaddress(knapsackList.get(i).getSvgaaddress());
                    itemBean.setVersion(knapsackList.get(i).getVersion());

                    giftList.add(itemBean);
                }
                break;
        }

        giftPages.addAll(initData(giftList));
        // Because getItemPosition returns POSITION_NONE, this refresh destroys and re-creates
        // every page.
        giftPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Draws each inner list of pages as a RecyclerView grid. setMaps must be called before the
     * adapter is attached, since getCount reads pages.size() directly.
     */
    public class GiftPagerAdapter extends PagerAdapter {
        public Context context;
        public List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pages;

        public GiftPagerAdapter(Context context) {
            super();
            this.context = context;
        }

        public void setMaps(List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each instantiated page overwrites giftRecyclerView and pageAdapter, so these fields
            // always refer to the most recently created page.
            giftRecyclerView = new RecyclerView(context);

            final GridLayoutManager layoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
            giftRecyclerView.setLayoutManager(layoutManager);
            // A page is empty only when initData received an empty list (one empty page). So the
            // empty image shows exactly when the chosen tab has no gifts.
            if (pages.get(position).size() > 0) {
                iv_imageKong.setVisibility(View.GONE);
            } else {
                iv_imageKong.setVisibility(View.VISIBLE);
            }
            pageAdapter = new GiftItemAdapter(getActivity(), pages.get(position), position);
            giftRecyclerView.setAdapter(pageAdapter);
            container.addView(giftRecyclerView);
            return giftRecyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager drop every page on notifyDataSetChanged. That is how
            // tab switches and highlight changes redraw cached pages.
            return POSITION_NONE;
        }

        /**
         * pageIndex tells onBind which inner list of pages to read, and it becomes selectedPage
         * when a cell is tapped.
         */
        class GiftItemAdapter extends BaseRecyclerAdapter {
            int pageIndex;// 当前是第几页

            GiftItemAdapter(Context context, List data, int pageIndexs) {
                super(context, data);
                pageIndex = pageIndexs;
            }


            @Override
            public int getLayoutId(int i) {
                return R.layout.room_gift_vertical_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                final IMGifsListDataBean.DataBean.PublicGiftBean temp = pages.get(pageIndex).get(position);
                ImageView imageView = holder.getImageView(R.id.verticalImgView);
                ImageLoadUtils.loadImage(getActivity(), "" + temp.getPicture(), imageView);
                holder.getTextView(R.id.verticalText).setText("" + temp.getGiftname());

                TextView tv_gifsgoldmoney = holder.getTextView(R.id.tv_gifsgoldmoney);
                ImageView iv_zuanshiIcon = holder.getImageView(R.id.iv_zuanshiIcon);
                ImageView iv_jinbiIcon = holder.getImageView(R.id.iv_jinbiIcon);

                final LinearLayout ll_giftXZLine = (LinearLayout) holder.getView(R.id.ll_giftXZLine);
                // isGifItemPosition is the highlight flag; GiftItemClickListener sets it on
                // exactly the tapped gift's id.
                if (temp.isGifItemPosition()) {
                    ll_giftXZLine.setBackground(getActivity().getResources().getDrawable(R.drawable.room_gift_xz_line5));
                } else {
                    ll_giftXZLine.setBackground(null);
                }

                TextView tv_quanfuText = holder.getTextView(R.id.tv_quanfuText);
                if (temp.getShifouquanfu() == 1) {
                    tv_quanfuText.setVisibility(View.VISIBLE);
                } else {
                    tv_quanfuText.setVisibility(View.GONE);
                }

                // Backpack cells show a count and hide both currency icons. Otherwise
                // goumaifangshi 1 shows the diamond icon and 2 the gold icon. Any other value
                // leaves both icons as the recycled view had them.
                if (isTypeThree) {
                    iv_zuanshiIcon.setVisibility(View.GONE);
                    iv_jinbiIcon.setVisibility(View.GONE);
                    tv_gifsgoldmoney.setText("x " + temp.getLiwuguishu());
                } else {
                    if (temp.getGoumaifangshi() == 1) {
                        iv_zuanshiIcon.setVisibility(View.VISIBLE);
                        iv_jinbiIcon.setVisibility(View.GONE);
                    } else if (temp.getGoumaifangshi() == 2) {
                        iv_zuanshiIcon.setVisibility(View.GONE);
                        iv_jinbiIcon.setVisibility(View.VISIBLE);
                    }
                    tv_gifsgoldmoney.setText(DecimalUtils.trimTrailingZeros("" + temp.getGoldmoney()));
                }
                ll_giftXZLine.setOnClickListener(new GiftItemClickListener(position, temp));
            }

            class GiftItemClickListener implements View.OnClickListener {
                IMGifsListDataBean.DataBean.PublicGiftBean itemPublicGiftBean;
                int itemIndex;

                GiftItemClickListener(int itemIndex, IMGifsListDataBean.DataBean.PublicGiftBean gift) {
                    this.itemIndex = itemIndex;
                    this.itemPublicGiftBean = gift;
                }

                @Override
                public void onClick(View v) {
                    //点击的是第几页
                    selectedPage = pageIndex;
                    //当前点击的是第几个礼物
                    selectedGiftIndex = itemIndex;
                    //下载礼物文件
                    String svgaAddress = giftPages.get(selectedPage).get(selectedGiftIndex).getSvgaaddress();
                    String imgPath = itemPublicGiftBean.getPicture();
                    String mIncludeNum = giftPages.get(selectedPage).get(selectedGiftIndex).getGiftname();

                    String svgaPrice = "" + giftPages.get(selectedPage).get(selectedGiftIndex).getGoldmoney();

                    // The existence check uses the same folder and getFileName result that
                    // onDownloadGifsFile saves under, so a completed download is found on later
                    // taps.
                    boolean downloadSuccess = ImageUtils.fileExists(BaseConstants.Save_gift_path + ImageUtils.getFileName(svgaAddress));
                    new StringBuilder().append("===").append(downloadSuccess).append("==").append(svgaAddress);
                    if (!downloadSuccess) {
                        IM1V1GiftFragment.this.onDownloadGifsFile("" + svgaAddress);
                    }

                    // Every page is scanned so a highlight left on another page is cleared. Gifts
                    // that share the tapped id are all highlighted.
                    for (int i = 0; i < pages.size(); i++) {
                        for (int j = 0; j < pages.get(i).size(); j++) {
                            if (pages.get(i).get(j).getId() == itemPublicGiftBean.getId()) {
                                pages.get(i).get(j).setGifItemPosition(true);
                            } else {
                                pages.get(i).get(j).setGifItemPosition(false);
                            }
                        }
                    }
                    notifyDataSetChanged();

                    // Refreshes the pager as well as this grid, so cached neighbour pages are
                    // rebuilt and drop their old highlight.
                    if (giftPagerAdapter != null) {
                        giftPagerAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }


    /**
     * Downloads to BaseConstants.Save_gift_path under the URL's file name. The callbacks only
     * build strings and do not update the UI. Progress is a percentage: 512 of 2048 bytes gives
     * 25.
     */
    public void onDownloadGifsFile(String downUrl) {
        EasyHttp.downLoad(downUrl)
                .savePath(BaseConstants.Save_gift_path)
                .saveName(ImageUtils.getFileName(downUrl))
                .execute(new DownloadProgressCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        new StringBuilder().append("onError=").append(e.getMessage());
                    }

                    @Override
                    public void update(long progress, long max, boolean done) {
                        int p = (int) (progress * 100 / max);
                        new StringBuilder().append(p).append("% ");
                    }

                    @Override
                    public void onComplete(String path) {
                        new StringBuilder().append("=").append(path);
                    }
                });
    }

    /**
     * Each tab handler sets isTypeThree before calling viewPageSetData, so the re-created cells
     * render in the right mode. It also marks the chosen tab white and the others main_text6.
     */
    @OnClick(R.id.tv_GiftTypeOne)
    public void tv_GiftTypeOne() {
        isTypeThree = false;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.white));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.main_text6));

        viewPageSetData(1);
    }

    @OnClick(R.id.tv_GiftTypeTwo)
    public void tv_GiftTypeTwo() {
        isTypeThree = false;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.white));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.main_text6));

        viewPageSetData(2);
    }

    @OnClick(R.id.tv_GiftTypeThree)
    public void tv_GiftTypeThree() {
        isTypeThree = true;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.white));

        viewPageSetData(3);
    }

    /**
     * Requires a selected gift and a loaded multiplier list. An empty list triggers a reload and
     * returns, so the user must tap again. Cost is multiplier num × goldmoney, e.g. 10 × 5.0 =
     * 50.0. Backpack sends skip the balance check; gold sends need balance >= cost, otherwise the
     * balance dialog opens.
     */
    @OnClick(R.id.tv_sendFigt)
    public void tv_sendFigt() {
        //送礼
        if (selectedGiftIndex < 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择礼物");
            return;
        }
        //金币送礼
        if (giftNumList.isEmpty()) {
            GetGifNumListList();
            return;
        }
        if (selectedNumIndex == -1) {
            selectedNumIndex = giftNumList.size() - 1;
        }
        double zonge = giftNumList.get(selectedNumIndex).getNum() * giftPages.get(selectedPage).get(selectedGiftIndex).getGoldmoney();
        //当前余额
        double mUserInfoGold = Double.parseDouble(tv_UserYE.getText().toString());

        if (isTypeThree) {
            sendBeiBaoGift();
        } else {
            if (mUserInfoGold >= zonge) {// sendGold
                sendGoldGift(zonge);
            } else {
                //余额充值
                BalanceDialog.show(getActivity());
                // 余额不足,充值
                com.blankj.utilcode.util.ToastUtils.showShort("余额不足，请充值！");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids the EventBusException that a second register of the same object throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendGiftEvent event) {
    }

    @Override
    public void onDestroy() {
        // Paired with the register in onCreate so the bus no longer holds this dialog after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The animate argument is not read; the dialog is always dismissed directly.
     */
    public void close(boolean animate) {
        dismiss();
    }


}
