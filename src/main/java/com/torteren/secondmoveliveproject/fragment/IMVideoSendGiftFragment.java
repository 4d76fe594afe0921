/*
 * A bottom-sheet dialog that lets the user pick a gift and a quantity and send it in a one-to-one
 * chat. initView starts three requests that fill the gift lists, the quantity list and the
 * backpack list. When the gift list arrives, tab one is selected. Each tab turns its source list
 * into PublicGiftBean copies, which initData cuts into pages of eight for the ViewPager. A grid
 * click records selectedPageIndex and selectedGiftIndex, and tv_sendFigt reads those indices back.
 * Tabs one and two go through a balance check and sendGiftWithCost, while tab three, the backpack,
 * goes to sendRoomGift.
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
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.DownloadProgressCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//一对一私聊聊发送礼物
public class IMVideoSendGiftFragment extends BaseBottomSheetDialog {

    /**
     * The three tab labels show which list is active only through their text colour: white for the
     * chosen tab and main_text6 for the other two.
     */
    @BindView(R.id.tv_GiftTypeOne)
    TextView tv_GiftTypeOne;

    @BindView(R.id.tv_GiftTypeTwo)
    TextView tv_GiftTypeTwo;

    @BindView(R.id.tv_GiftTypeThree)
    TextView tv_GiftTypeThree;

    /**
     * Holds one four-column grid page for each entry of giftPages, and is rebuilt whenever the
     * pager adapter is notified.
     */
    @BindView(R.id.viewpager_Gift)
    ViewPager mGiftPanelViewPager;

    /**
     * A new window is created on each press of the quantity button, and a click on a quantity row
     * dismisses it through this field.
     */
    public PopupWindow numPopup;

    /**
     * Both fields are overwritten by each instantiateItem call, so they point at the page built
     * most recently, which is not necessarily the visible one.
     */
    public RecyclerView recyclerView;        //礼物View
    public BaseRecyclerAdapter gridAdapter; //礼物数据

    public BaseRecyclerAdapter numAdapter;//数量数据源

    public String tag = "IMRoomGiftFragment";

    public GiftPagerAdapter pagerAdapter;  //页数数据源

    /**
     * Eight items fill two rows of the four-column grid built in instantiateItem.
     */
    public int giftsPerPage = 8;        // 每页显示的礼物数量

    /**
     * The pager adapter keeps this same list object after setMaps, and GiftGridAdapter reads items
     * through it. viewPageSetData therefore clears and refills it in place; assigning a new list
     * here would leave the pager showing stale pages.
     */
    public List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> giftPages = new ArrayList<>();   //礼物总数据源

    @BindView(R.id.tv_SendGiftNum)
    TextView tv_SendGiftNum;

    /**
     * Shows the diamond balance. tv_sendFigt and the success path of sendGiftWithCost parse its
     * text with Double.parseDouble, so it must stay numeric. It is used for gifts whose
     * goumaifangshi is 1.
     */
    @BindView(R.id.tv_UserYE)
    TextView tv_UserYE;

    public List<IMGifsListDataBean.DataBean.FensiListBean> fensiList = new ArrayList<>();  //粉丝礼物数据源

    public List<IMGifsListDataBean.DataBean.GiftListBean> giftList = new ArrayList<>();       //公屏礼物数据源

    public List<IMGifsListDataBean.DataBean.GuizuListBean> guizuList = new ArrayList<>();       //贵族专属礼物数据源

    /**
     * Kept in the reverse of the server's order, and numAdapter is bound to this exact list, so it
     * is only ever refilled in place.
     */
    public List<GifsListNumBean.DataBean.ListBean> giftNumList = new ArrayList<>();       //礼物数量数据源

    /**
     * Filled by getBeiBaoData and read only when tab three rebuilds the pages. If that request has
     * not finished yet, the backpack tab comes up empty.
     */
    public List<MyBeiBaoBean.DataBean> bagList = new ArrayList<>();       //背包数据源

    public IMGifsListDataBean giftData = new IMGifsListDataBean();       //礼物源数据
    /**
     * -1 means no quantity has been picked yet. The quantity label and both send paths then fall
     * back to the last entry, which after the reversal is the server's first entry.
     */
    public int selectedNumIndex = -1;              //礼物数量集合下标标记
    /**
     * True only while tab three is active. It switches the grid to showing counts and makes
     * tv_sendFigt skip the balance check.
     */
    public boolean threeTypeSelected = false;     //是否选择的三类型礼物标记


    /**
     * Shows the gold balance for gifts whose goumaifangshi is 2, and is parsed as a double in the
     * same way as tv_UserYE.
     */
    @BindView(R.id.tv_jinbiNum)
    TextView tv_jinbiNum;

    /**
     * Shown when the page being built has no items. initData produces an empty page only when the
     * whole list is empty, so the image appears exactly when the active tab has no gifts.
     */
    @BindView(R.id.iv_imageKong)
    ImageView iv_imageKong;

    /**
     * Index within the page selectedPageIndex points to. -1 means nothing is selected, and
     * tv_sendFigt refuses to send in that case.
     */
    public int selectedGiftIndex = -1;

    public int selectedPageIndex = 0;   //选中礼物所在页下标

    /**
     * Inflated once here and reused as the content of every quantity popup.
     */
    public View giftNumView;


    /**
     * Each open starts with no gift selected. The adapter and pager are set up before the requests
     * go out so that their callbacks can notify adapters that already exist. The three requests
     * run independently, and nothing orders their completion.
     */
    @Override
    public void initView() {
        selectedPageIndex = 0;
        selectedGiftIndex = -1;
        giftNumView = View.inflate(getContext(), R.layout.room_send_gift_num_layout, null);
        RecyclerView recy_giftNumView = giftNumView.findViewById(R.id.recy_giftNumView);
        recy_giftNumView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        numAdapter = new BaseRecyclerAdapter(getActivity(), giftNumList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.room_send_gift_num_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                TextView numText = holder.getTextView(R.id.tv_giftNumItem);
                // The "" + prefix turns the number into text, so setText takes the string overload
                // and does not treat the value as a resource id.
                numText.setText("" + giftNumList.get(position).getNum());
                TextView nameText = holder.getTextView(R.id.tv_giftTextItem);
                nameText.setText("" + giftNumList.get(position).getName());
                // Shows the picked quantity, or the last entry's while selectedNumIndex is -1.
                tv_SendGiftNum.setText("" + giftNumList.get(selectedNumIndex == -1 ? giftNumList.size() - 1 : selectedNumIndex).getNum());
                View allGiftItem = holder.getView(R.id.ll_AllGiftItem);
                allGiftItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is fixed when this row is bound. After the list is refilled,
                        // the row must be rebound for its click to use the new index.
                        selectedNumIndex = position;
                        tv_SendGiftNum.setText("" + giftNumList.get(selectedNumIndex).getNum());
                        if (numPopup != null && numPopup.isShowing()) {
                            numPopup.dismiss();
                        }
                    }
                });
            }
        };

        recy_giftNumView.setAdapter(numAdapter);

        // Must run before GetGifListList's callback, because viewPageSetData calls
        // pagerAdapter.notifyDataSetChanged.
        setGiftViewpage();         //礼物列表

        GetGifNumListList();

        getBeiBaoData();

        GetGifListList();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chatim_1v1_sendgifs, container, false);
    }


    /**
     * 初始化赠送礼物viewpager
     */
    public final void setGiftViewpage() {
        // The adapter gets a reference to giftPages, not a copy, so later refills of that list
        // reach the pager once it is notified.
        pagerAdapter = new GiftPagerAdapter(getActivity());
        pagerAdapter.setMaps(giftPages);
        mGiftPanelViewPager.setAdapter(pagerAdapter);
        //设置的当前页
        mGiftPanelViewPager.setCurrentItem(0);
        // Keeps up to three pages on each side alive. With eight gifts per page, most lists fit
        // entirely in memory without pages being rebuilt on swipe.
        mGiftPanelViewPager.setOffscreenPageLimit(3);
        mGiftPanelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("===position=", "==" + position);
                // Because getItemPosition returns POSITION_NONE, this rebuilds every live page. A
                // highlight set on another page's beans therefore shows up after a swipe.
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 展示礼物Grid页数
     */
    public class GiftPagerAdapter extends PagerAdapter {

        /**
         * Holds the same list as the fragment's giftPages. It is null until setMaps runs, which
         * setGiftViewpage does before attaching the adapter.
         */
        public List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pages;

        public Context context;

        public GiftPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Zero before the first gift list arrives. After any tab is chosen it is at least one,
            // because initData always returns a page, even an empty one.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Each page is a fresh RecyclerView added to the container and returned as its own
            // key, which is why isViewFromObject compares by identity.
            recyclerView = new RecyclerView(context);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Only an empty list yields an empty page, so this check decides whether the
            // placeholder image shows for the whole tab.
            if (pages.get(position).size() > 0) {
                iv_imageKong.setVisibility(View.GONE);
            } else {
                iv_imageKong.setVisibility(View.VISIBLE);
            }

            // The page index is passed along so that the grid's clicks can record which page the
            // chosen gift is on.
            gridAdapter = new GiftGridAdapter(GiftPagerAdapter.this, IMVideoSendGiftFragment.this, getActivity(), pages.get(position), position);

            recyclerView.setAdapter(gridAdapter);
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forces every page to be destroyed and recreated on notifyDataSetChanged. Without it,
            // ViewPager would keep the old grids after a tab switch or a selection change.
            return PagerAdapter.POSITION_NONE;
        }

        public void setMaps(List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> maps) {
            this.pages = maps;
        }

    }


    /**
     * 点击礼物类型一
     */
    @OnClick(R.id.tv_GiftTypeOne)
    public void tv_GiftTypeOne(){
        // Tabs one and two both clear the backpack flag before rebuilding, so the grid shows
        // prices and the send path checks the balance.
        threeTypeSelected = false;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.white));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.main_text6));
        // 1, 2 and 3 pick giftList, guizuList and bagList in viewPageSetData's switch.
        viewPageSetData(1);
    }

    /**
     * 点击礼物类型二
     */
    @OnClick(R.id.tv_GiftTypeTwo)
    public void tv_GiftTypeTwo(){
        threeTypeSelected = false;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.white));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.main_text6));
        viewPageSetData(2);
    }

    /**
     * 点击礼物类型三
     */
    @OnClick(R.id.tv_GiftTypeThree)
    public void tv_GiftTypeThree(){
        threeTypeSelected = true;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.white));
        viewPageSetData(3);
    }




    /**
     * 数量按钮点击事件
     */
    @OnClick(R.id.ll_SendGiftNum)
    public void ll_SendGiftNum() {
        dialogPopupGiftNum();
    }

    /**
     * 充值按钮点击事件
     */
    @OnClick(R.id.ll_chongzhi)
    public void ll_chongzhi() {
        // Passes userIdentity through as the "identity" extra and closes the sheet, so the balance
        // is fetched again the next time the dialog is opened.
        startActivity(new Intent(getActivity(), RechargeActivity.class).putExtra("identity", userIdentity));
        close(false);
    }

    /**
     * 发送礼物点击事件
     */
    @OnClick(R.id.tv_sendFigt)
    public void tv_sendFigt() {
            // The selection indices are reset by every tab switch, so a gift must be tapped again
            // after changing tabs.
            if (selectedGiftIndex >= 0) {
                if (selectedNumIndex == -1) {
                    if (giftNumList.isEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请选择礼物数量");
                        return;
                    }
                    // Writing the fallback back into the field means the send methods and the
                    // label agree on the default. An empty quantity list is rejected just above,
                    // because get(size - 1) would throw.
                    selectedNumIndex = giftNumList.size() - 1;
                }
                // The total cost is the quantity times the unit price. For example, a quantity of
                // 10 and a goldmoney of 5.0 give a sendMoney of 50.0.
                double sendMoney = giftNumList.get(selectedNumIndex).getNum() * giftPages.get(selectedPageIndex).get(selectedGiftIndex).getGoldmoney();  // 本次送礼总金币

                double userMoney = 0;  //用户金币

                // The pay type picks which balance to compare with. A type other than 1 or 2
                // leaves userMoney at 0, so any gift with a positive cost is reported as
                // unaffordable, while a zero-cost gift passes.
                if (giftPages.get(selectedPageIndex).get(selectedGiftIndex).getGoumaifangshi() == 1) {
                    userMoney = Double.parseDouble(tv_UserYE.getText().toString());
                } else if (giftPages.get(selectedPageIndex).get(selectedGiftIndex).getGoumaifangshi() == 2) {
                    userMoney = Double.parseDouble(tv_jinbiNum.getText().toString());
                }

                // Backpack gifts are sent without comparing any balance, since they spend the bag
                // count rather than diamonds or gold.
                if (threeTypeSelected) {  //背包,,扣除背包 数量
                    sendRoomGift();
                } else { //系统，,从余额里扣除
                    boolean enough = false;
                    // With a balance of 60 and a sendMoney of 50.0, this passes. A balance of
                    // exactly 50 also passes, because the comparison is >=.
                    if (userMoney >= sendMoney) {
                        enough = true;
                    }
                    if (enough) {
                        sendGiftWithCost(sendMoney);
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("余额不足，请充值！");
                    }
                }
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("请选择礼物");
            }
    }


    /**
     * 获取礼物数据源
     */
    public final void GetGifListList() {
        // Loads the public and noble gift lists together with both balances. Only a response whose
        // code is 0 changes any state; any other code shows the server's msg as a toast.
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_gift)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        Gson gson = new Gson();
                        IMGifsListDataBean zhuanchuListDatas = gson.fromJson(response, IMGifsListDataBean.class);
                        giftData = zhuanchuListDatas;
                        giftList.clear();
                        fensiList.clear();
                        guizuList.clear();
                        // The fields are reassigned to the lists inside the parsed response, so
                        // the clear calls above only empty the previous lists. Tabs read whichever
                        // lists these fields hold at the time they are tapped.
                        giftList = giftData.getData().getGiftList();
                        fensiList = giftData.getData().getFensiList();
                        guizuList = giftData.getData().getGuizuList();
                        // Balances are shown as the plain string form of the numbers. Later checks
                        // parse that exact text back into doubles.
                        tv_UserYE.setText("" + giftData.getData().getDiamonds());
                        tv_jinbiNum.setText("" + giftData.getData().getJinbi());
                        // Shows type one once the data has arrived, with the tab colours and
                        // threeTypeSelected set to match.
                        tv_GiftTypeOne();
                    } else {
                        MainThreadUtils.showToastOnMainThread("" + object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final ApiException e) {
                hideLoading();
            }
        });
    }

    /**
     * 获取礼物数量数据源
     */
    public final void GetGifNumListList() {
        // Loads the quantity choices offered in the popup and replaces giftNumList's contents on
        // success.
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_giftnum)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        Gson gson = new Gson();
                        GifsListNumBean giftNumListDatas = gson.fromJson(response, GifsListNumBean.class);
                        giftNumList.clear();
                        // getList must not be null here; otherwise addAll throws, the catch below
                        // swallows the exception, and the old entries are already cleared.
                        giftNumList.addAll(giftNumListDatas.getData().getList());
                        // Reversing puts the server's first entry last, which is the entry used
                        // whenever selectedNumIndex is still -1.
                        Collections.reverse(giftNumList);
                        numAdapter.notifyDataSetChanged();
                    } else {
                        MainThreadUtils.showToastOnMainThread("" + object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final ApiException e) {

                hideLoading();
                new StringBuilder().append(e.getMessage()).append("==");
            }
        });
    }


    /**
     * 赠送礼物接口
     *
     * @param sendMoney 送礼金额
     */
    public final void sendGiftWithCost(final double sendMoney) {
        HttpParams params = new HttpParams();
        // The roomId and userId fields are set from outside before sending. If either is still
        // null, the concatenation sends the text "null".
        params.put("roomid", "" + roomId);
        params.put("userid", "" + userId);
        params.put("giftid", "" + giftPages.get(selectedPageIndex).get(selectedGiftIndex).getId());
        // Captured as final so that the callback updates the balance of the pay type that was
        // checked, even if the selection changes while the request is running.
        final int payType = giftPages.get(selectedPageIndex).get(selectedGiftIndex).getGoumaifangshi();
        // Repeats the fallback from tv_sendFigt, so a direct call with no quantity picked still
        // sends the last entry. An empty quantity list would make get below throw.
        if (selectedNumIndex == -1) {
            selectedNumIndex = giftNumList.size() - 1;
        }
        params.put("giftnumid", "" + giftNumList.get(selectedNumIndex).getId());
        Log.e("===送礼参数==", params.toString() + "==" + selectedNumIndex);
        showLoading("发送中");
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_roomsl)
                .accessToken(true)
                .params(params)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                new StringBuilder().append("=====直播送礼=======").append(response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        // The view updates are moved to the UI thread because the callback thread
                        // is not assumed here.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The local update subtracts the cost from the figure of the
                                // gift's pay type. A
                                // shown 120 minus a cost of 50 becomes "70.0", because the double
                                // is concatenated into a string, which tv_sendFigt can still
                                // parse.
                                TextView balanceView = payType == 2 ? tv_jinbiNum : tv_UserYE;
                                double shownBalance = Double.parseDouble(balanceView.getText().toString());
                                double yue = (shownBalance - sendMoney);
                                balanceView.setText("" + yue);

                            }
                        });
                        // A successful send closes the sheet right away, so the deducted balance
                        // mainly matters if the same dialog instance is shown again.
                        close(false);
                    } else {
                        MainThreadUtils.showToastOnMainThread("" + object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final ApiException e) {
                hideLoading();
                new StringBuilder().append(e.getMessage()).append("==");
                MainThreadUtils.showToastOnMainThread("" + e.getMessage());
            }
        });
    }

    /**
     * 赠送背包礼物接口
     */
    public final void sendRoomGift() {
        HttpParams params = new HttpParams();
        params.put("roomid", "" + roomId);
        params.put("userid", "" + userId);
        // The id of a backpack-built bean comes from MyBeiBaoBean, so it is sent as beibaoid
        // rather than giftid. The backpack count is not reduced locally.
        params.put("beibaoid", "" + giftPages.get(selectedPageIndex).get(selectedGiftIndex).getId());
        if (selectedNumIndex == -1) {
            selectedNumIndex = giftNumList.size() - 1;
        }
        params.put("giftnumid", "" + giftNumList.get(selectedNumIndex).getId());
        Log.e("===送礼参数==", params.toString() + "==" + selectedNumIndex);
        showLoading("发送中");
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_beibaoroomsl)
                .accessToken(true)
                .params(params)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                new StringBuilder().append(response).append("==");
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        // Only a code of 0 closes the sheet. Any other code keeps it open and
                        // shows msg, so the user can change the selection and try again.
                        close(false);
                    } else {
                        MainThreadUtils.showToastOnMainThread("" + object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final ApiException e) {

                hideLoading();
                new StringBuilder().append(e.getMessage()).append("==");
                MainThreadUtils.showToastOnMainThread("" + e.getMessage());
            }
        });


    }

    /**
     * 弹出礼物数量popuwindow
     */
    public final void dialogPopupGiftNum() {
        // The popup is not focusable by default. Setting it focusable and touchable outside makes
        // a tap elsewhere dismiss it, and a background drawable is set so that the platform
        // delivers those outside touches.
        numPopup = new PopupWindow(giftNumView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numPopup.setFocusable(true);
        numPopup.setOutsideTouchable(true);
        numPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        numPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 设置位置
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        giftNumView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the popup horizontally. A screen 1080 pixels wide and a popup measured at 300
        // give 540 - 150 = 390. The measure call runs first so that getMeasuredWidth is not zero.
        int xpos = width / 2 - giftNumView.getMeasuredWidth() / 2;
        numPopup.showAtLocation(getView(), Gravity.BOTTOM, xpos, 0);
    }

    /**
     * 按每页数量把礼物分页
     */
    public final List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> initData(List<IMGifsListDataBean.DataBean.PublicGiftBean> drawables) {
        // Pages are subList views over allGifts, a fresh copy of the argument. They share
        // storage with each other but not with the caller's list, so clearing or refilling the
        // argument afterwards leaves the pages as they are.
        List<IMGifsListDataBean.DataBean.PublicGiftBean> allGifts = new ArrayList<>();
        // Pages follow the list's order. 19 gifts give two full pages, [0,8) and [8,16), plus a
        // page [16,19) from the remainder. 16 gives exactly two pages, 8 gives the single page of
        // the else branch, and 0 gives one empty page.
        List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> lists = new ArrayList<>();
        allGifts.clear();
        allGifts.addAll(drawables);
        if (allGifts.size() > giftsPerPage) {
            int line = allGifts.size() / giftsPerPage;
            for (int i = 0; i < line; i++) {
                int start = i * giftsPerPage + giftsPerPage;
                int end;
                List<IMGifsListDataBean.DataBean.PublicGiftBean> children = new ArrayList<>();
                children.clear();
                // Despite their names, end is the lower bound and start the upper bound of each
                // subList. Page i covers indices i*8 up to i*8+8.
                if (i == 0) {
                    end = 0;
                } else {
                    end = i * giftsPerPage;
                }
                List<IMGifsListDataBean.DataBean.PublicGiftBean> publicGiftBeans = allGifts.subList(end, start);
                children = publicGiftBeans;
                lists.add(children);
            }
            //未满页数:余页
            int unfullPage = allGifts.size() % giftsPerPage;
            // Only a non-zero remainder adds a page. This is why an exact multiple of eight
            // produces no trailing empty page.
            if (unfullPage > 0) {
                List<IMGifsListDataBean.DataBean.PublicGiftBean> children = new ArrayList<>();
                children.clear();
                List<IMGifsListDataBean.DataBean.PublicGiftBean> publicGiftBeans = allGifts.subList(allGifts.size() - unfullPage, allGifts.size());
                children = publicGiftBeans;
                lists.add(children);
            }

        } else { //不足一页
            List<IMGifsListDataBean.DataBean.PublicGiftBean> children = new ArrayList<>();
            children.clear();
            // This branch handles eight items or fewer, including none. The empty case still
            // yields one page, so the pager shows the placeholder instead of having no pages.
            List<IMGifsListDataBean.DataBean.PublicGiftBean> publicGiftBeans = allGifts.subList(0, allGifts.size());
            children = publicGiftBeans;
            lists.add(children);
        }
        return lists;
    }


    /**
     * 根据type设置数据源
     */
    public final void viewPageSetData(int type) {
        // The old indices point into pages that are about to be replaced, so they are reset. The
        // highlight flags vanish too, because every bean below is newly created.
        selectedPageIndex = 0;
        selectedGiftIndex = -1;
        giftPages.clear();
        List<IMGifsListDataBean.DataBean.PublicGiftBean> drawables = new ArrayList<>();
        drawables.clear();
        IMGifsListDataBean.DataBean.PublicGiftBean publicGiftBean;
        switch (type) {
            case 1:           //礼物列表
                for (int i = 0; i < giftList.size(); i++) {
                    publicGiftBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    publicGiftBean.setId(giftList.get(i).getId());
                    publicGiftBean.setCreatetime(giftList.get(i).getCreatetime());
                    publicGiftBean.setGifteffects(giftList.get(i).getGifteffects());
                    publicGiftBean.setGiftgrade(giftList.get(i).getId());
                    publicGiftBean.setGiftname(giftList.get(i).getGiftname());

                    publicGiftBean.setPicture(giftList.get(i).getPicture());

                    publicGiftBean.setGoldmoney(giftList.get(i).getGoldmoney());

                    publicGiftBean.setGoumaifangshi(giftList.get(i).getGoumaifangshi());

                    publicGiftBean.setLiwuguishu(giftList.get(i).getLiwuguishu());

                    publicGiftBean.setShifouguizu(giftList.get(i).getShifouguizu());
                    publicGiftBean.setShifouquanfu(giftList.get(i).getShifouquanfu());
                    publicGiftBean.setStatus(giftList.get(i).getStatus());
                    publicGiftBean.setSvgaaddress(giftList.get(i).getSvgaaddress());
                    publicGiftBean.setVersion(giftList.get(i).getVersion());
                    drawables.add(publicGiftBean);
                }
                break;
            case 2:      //贵族专属礼物
                for (int i = 0; i < guizuList.size(); i++) {
                    publicGiftBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    publicGiftBean.setId(guizuList.get(i).getId());
                    publicGiftBean.setCreatetime(guizuList.get(i).getCreatetime());
                    publicGiftBean.setGifteffects(guizuList.get(i).getGifteffects());
                    publicGiftBean.setGiftgrade(guizuList.get(i).getId());
                    publicGiftBean.setGiftname(guizuList.get(i).getGiftname());

                    publicGiftBean.setPicture(guizuList.get(i).getPicture());
                    publicGiftBean.setGoldmoney(guizuList.get(i).getGoldmoney());
                    publicGiftBean.setGoumaifangshi(guizuList.get(i).getGoumaifangshi());
                    publicGiftBean.setLiwuguishu(guizuList.get(i).getLiwuguishu());

                    publicGiftBean.setShifouguizu(guizuList.get(i).getShifouguizu());
                    publicGiftBean.setShifouquanfu(guizuList.get(i).getShifouquanfu());
                    publicGiftBean.setStatus(guizuList.get(i).getStatus());
                    publicGiftBean.setSvgaaddress(guizuList.get(i).getSvgaaddress());
                    publicGiftBean.setVersion(guizuList.get(i).getVersion());
                    drawables.add(publicGiftBean);
                }
                break;
            case 3:         //背包礼物
                for (int i = 0; i < bagList.size(); i++) {
                    publicGiftBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    publicGiftBean.setId(bagList.get(i).getId());
                    publicGiftBean.setCreatetime(bagList.get(i).getCreatetime());
                    publicGiftBean.setGifteffects(bagList.get(i).getGifteffects());
                    publicGiftBean.setGiftgrade(bagList.get(i).getId());
                    publicGiftBean.setGiftname(bagList.get(i).getGiftname());

                    publicGiftBean.setPicture(bagList.get(i).getPicture());
                    publicGiftBean.setGoldmoney(bagList.get(i).getGoldmoney());
                    // For backpack items, liwuguishu carries the count held in the bag. The grid
                    // shows it as "x N" while threeTypeSelected is true. goumaifangshi is not
                    // copied in this case.
                    publicGiftBean.setLiwuguishu(bagList.get(i).getLiwushuliang());

                    publicGiftBean.setShifouquanfu(bagList.get(i).getShifouquanfu());
                    publicGiftBean.setStatus(bagList.get(i).getStatus());
                    publicGiftBean.setSvgaaddress(bagList.get(i).getSvgaaddress());
                    publicGiftBean.setVersion(bagList.get(i).getVersion());
                    drawables.add(publicGiftBean);
                }
                break;
        }
        // Refills the shared list in place and then notifies the pager. Thanks to POSITION_NONE,
        // every page is rebuilt from the new contents.
        giftPages.addAll(initData(drawables));
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Binds one page of gifts. It reads items through the pager adapter's pages, which is the same
     * list as giftPages, and writes the chosen page and position back into the fragment when an
     * item is clicked.
     */
    class GiftGridAdapter extends BaseRecyclerAdapter {
        private final GiftPagerAdapter pagerAdapter;

        private final IMVideoSendGiftFragment fragment;

        /**
         * Fixed when the page is instantiated. Because the pager rebuilds pages after every data
         * change, it stays aligned with giftPages.
         */
        private final int pageIndex;

        public GiftGridAdapter(GiftPagerAdapter giftPagerAdapter, IMVideoSendGiftFragment giftsFragment, Context context, List list, int position) {
            super(context, list);
            this.pagerAdapter = giftPagerAdapter;
            this.fragment = giftsFragment;
            this.pageIndex = position;
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.room_gift_vertical_item;
        }

        @Override
        public void onBind(CachedViewHolder holder, final int position) {
            // The list handed to the superclass is this same page, so both views of the data agree
            // as long as giftPages is only refilled, never reassigned.
            final IMGifsListDataBean.DataBean.PublicGiftBean giftBean = pagerAdapter.pages.get(pageIndex).get(position);
            ImageView imageView = holder.getImageView(R.id.verticalImgView);
            ImageLoadUtils.loadImage(fragment.getActivity(), giftBean.getPicture() + "", imageView);
            TextView textView = holder.getTextView(R.id.verticalText);
            textView.setText(giftBean.getGiftname() + "");
            TextView priceText = holder.getTextView(R.id.tv_gifsgoldmoney);
            priceText.setText(DecimalUtils.trimTrailingZeros(giftBean.getGoldmoney() + ""));
            LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_giftXZLine);

            // The background is cleared in the else branch because holders are reused, and a
            // recycled row would otherwise keep a previous item's highlight.
            if (giftBean.isGifItemPosition()) {
                linearLayout.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.room_gift_xz_line5));
            } else {
                linearLayout.setBackground(null);
            }

            TextView quanfuTextView = holder.getTextView(R.id.tv_quanfuText);
            if (giftBean.getShifouquanfu() == 1) {
                quanfuTextView.setVisibility(View.VISIBLE);
            } else {
                quanfuTextView.setVisibility(View.GONE);
            }

            ImageView zuanshiIcon = holder.getImageView(R.id.iv_zuanshiIcon);
            ImageView jinbiIcon = holder.getImageView(R.id.iv_jinbiIcon);
            if (giftBean.getGoumaifangshi() == 1) {
                zuanshiIcon.setVisibility(View.VISIBLE);
                jinbiIcon.setVisibility(View.GONE);
            } else if (giftBean.getGoumaifangshi() == 2) {
                zuanshiIcon.setVisibility(View.GONE);
                jinbiIcon.setVisibility(View.VISIBLE);
            }

            // On the backpack tab, both currency icons are hidden and the price text is replaced
            // by the held count. The branch runs after the icon logic above, so it takes
            // precedence.
            if (fragment.threeTypeSelected) { //背包礼物不显示购买方式
                zuanshiIcon.setVisibility(View.GONE);
                jinbiIcon.setVisibility(View.GONE);
                priceText.setText("x " + giftBean.getLiwuguishu());
            } else {
                if (giftBean.getGoumaifangshi() == 1) {
                    zuanshiIcon.setVisibility(View.VISIBLE);
                    jinbiIcon.setVisibility(View.GONE);
                } else if (giftBean.getGoumaifangshi() == 2) {
                    zuanshiIcon.setVisibility(View.GONE);
                    jinbiIcon.setVisibility(View.VISIBLE);
                }
                priceText.setText(DecimalUtils.trimTrailingZeros(giftBean.getGoldmoney() + ""));
            }

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //图标下载
                    fragment.selectedPageIndex = pageIndex;
                    // These two indices are what tv_sendFigt and both send methods use to find the
                    // chosen gift in giftPages.
                    fragment.selectedGiftIndex = position;
                    String filename = fragment.giftPages.get(fragment.selectedPageIndex).get(fragment.selectedGiftIndex).getSvgaaddress();
                    // The local file name is derived the same way onDownloadGifsFile derives its
                    // save name. A gift's animation is therefore fetched only while no file exists
                    // at that path.
                    String imagePath = BaseConstants.Save_gift_path + ImageUtils.getFileName(filename);
                    boolean fileExists = ImageUtils.fileExists(imagePath);
                    new StringBuilder().append("===").append(fileExists).append("==").append(filename);
                    if (!fileExists) {
                        fragment.onDownloadGifsFile("" + filename);
                    }
                    // Marks the chosen gift by id across every page, so items sharing that id are
                    // all highlighted and all others are cleared, including those on other pages.
                    for (int page = 0; page < pagerAdapter.pages.size(); page++) {
                        for (int i = 0; i < pagerAdapter.pages.get(page).size(); i++) {
                            if (pagerAdapter.pages.get(page).get(i).getId() == giftBean.getId()) {
                                pagerAdapter.pages.get(page).get(i).setGifItemPosition(true);
                            } else {
                                pagerAdapter.pages.get(page).get(i).setGifItemPosition(false);
                            }
                        }
                    }
                    // This refreshes only the current page's grid. Other pages pick up their
                    // cleared highlights when the pager rebuilds them on the next page change.
                    notifyDataSetChanged();
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * SVGA图片下载
     * @param fileUrl
     */
    public void onDownloadGifsFile(String fileUrl) {
        // Saves under Save_gift_path with the name from ImageUtils.getFileName, so that the
        // existence check in the grid click can find the file later.
        EasyHttp.downLoad(fileUrl).savePath(BaseConstants.Save_gift_path).saveName(ImageUtils.getFileName(fileUrl)).execute(new DownloadProgressCallBack<String>() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // The product is computed in long before division, so large files do not overflow
                // int. Reading 512 of 2048 bytes gives 25.
                int progress = (int) (bytesRead * 100 / contentLength);
                new StringBuilder().append(progress).append("% ");
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(String path) {
                new StringBuilder().append("=").append(path);
            }


            @Override
            public void onError(ApiException e) {
                new StringBuilder().append("onError=").append(e.getMessage());
            }
        });

    }

    /**
     * needConfirm has no effect. Every call dismisses the dialog at once.
     */
    public void close(boolean needConfirm) {
        dismiss();
    }

    /**
     * Set by the code that opens the dialog. userId and roomId are sent with every gift request,
     * and userIdentity is forwarded to the recharge screen.
     */
    public String userId;
    public String userIdentity;

    public String roomId;

    /**
     * Loads the backpack and refills bagList in place. Unlike the other two loaders, it catches
     * only JSONException, so other failures in parsing or in addAll are not caught here.
     */
    public final void getBeiBaoData() {

        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_getMeKnapsack)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                new StringBuilder().append("======").append(response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {

                        Gson gson = new Gson();
                        MyBeiBaoBean myBeiBaoBean = gson.fromJson(response, MyBeiBaoBean.class);
                        List<MyBeiBaoBean.DataBean> data = myBeiBaoBean.getData();
                        bagList.clear();
                        // The backpack tab reads this list only when tapped, so refreshed contents
                        // appear after tab three is chosen again.
                        bagList.addAll(data);

                    } else {
                        MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final ApiException e) {
                hideLoading();
            }
        });
    }
}
