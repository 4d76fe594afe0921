/*
 * Shows a bottom-sheet gift picker for a one-to-one chat, where the user picks a gift and a count
 * and posts them into the chat as a gift wish. initView builds the count popup and the gift pager,
 * then fires two requests: one fills giftNumList for the popup, and the other fills giftList.
 * viewPageSetData copies giftList, and initData splits it into pages of eight shown as four-column
 * grids. Tapping a gift records selectedPage and selectedGiftPos, frames it and fetches its SVGA
 * file if that file is absent. The send button turns those indexes plus selectedNumIndex into a
 * custom chat message and closes the sheet.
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
import com.torteren.secondmoveliveproject.bean.SendGifts1v1Bean;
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
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Selection state is shared by index: selectedPage and selectedGiftPos point into pagedGifts, and
 * selectedNumIndex points into giftNumList. A value of -1 means nothing has been chosen yet.
 */
public class IM1V1WantGiftFragment extends BaseBottomSheetDialog {
    public String giftFragmentTag = "IMRoomGiftFragment";

    @BindView(R.id.viewpager_Gift)
    ViewPager mGiftPanelViewPager;

    @BindView(R.id.iv_imageKong)
    ImageView iv_imageKong;

    public BaseRecyclerAdapter gridGiftAdapter;
    /**
     * Gifts per pager page; with the four-column grid built in instantiateItem, a full page is two
     * rows.
     */
    public int pageSize = 8;
    /**
     * Filled in place and never reassigned, because the pager adapter holds this same list object
     * from setMaps. Each inner list is a subList view made by initData.
     */
    public List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pagedGifts = new ArrayList<>();//礼物列表
    public List<IMGifsListDataBean.DataBean.FensiListBean> fansGiftList = new ArrayList<>();        //粉丝团礼物列表
    public List<IMGifsListDataBean.DataBean.GuizuListBean> nobleGiftList = new ArrayList<>();    //贵族礼物列表
    public List<IMGifsListDataBean.DataBean.GiftListBean> giftList = new ArrayList<>();             //所有礼物列表
    public List<GifsListNumBean.DataBean.ListBean> giftNumList = new ArrayList<>();                 //所有礼物数量列表
    //    控件
    public GiftPagerAdapter giftPagerAdapter;
    public RecyclerView giftRecyclerView;

    public IMGifsListDataBean giftData = new IMGifsListDataBean();
    public View giftNumView;
    public BaseRecyclerAdapter giftNumAdapter;
    public PopupWindow giftNumPopup;
    /**
     * While this is -1, the binding code and the send path use the last entry. After the reversal
     * in GetGifNumListList, that is the server's first entry.
     */
    public int selectedNumIndex = -1;       //选中的礼物数量

    @BindView(R.id.tv_jinbiNum)
    TextView tv_jinbiNum;

    @BindView(R.id.tv_GiftTypeOne)
    TextView tv_GiftTypeOne;

    @BindView(R.id.tv_SendGiftNum)
    TextView tv_SendGiftNum;
    public String identity;

    //发送礼物的信息
    public SendGifts1v1Bean sendGiftBean = new SendGifts1v1Bean();

    @OnClick(R.id.ll_chongzhi)
    public void ll_chongzhi() {
        // identity is concatenated into a string, so a null value is passed as the text null. The
        // sheet is closed after the recharge screen is started.
        startActivity(new Intent(getActivity(), RechargeActivity.class).putExtra("identity", "" + identity));
        close(false);
    }


    @OnClick(R.id.ll_SendGiftNum)
    public void ll_SendGiftNum() {
        dialogPopupGiftNum();
    }

    /**
     * Builds a fresh PopupWindow over the shared giftNumView on every tap. Being focusable and
     * outside-touchable with a background drawable set lets a tap elsewhere or the back key
     * dismiss it.
     */
    public final void dialogPopupGiftNum() {
        giftNumPopup = new PopupWindow(giftNumView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pop获取焦点
        giftNumPopup.setFocusable(true);
        giftNumPopup.setOutsideTouchable(true);
        giftNumPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        giftNumPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        //在屏幕底部水平居中显示
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The view is inflated without a parent and never laid out, so it must be measured here or
        // its measured width stays zero. On a 1080-pixel display with a 300-pixel list, x = 540 -
        // 150 = 390.
        giftNumView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = width / 2 - giftNumView.getMeasuredWidth() / 2;
        giftNumPopup.showAtLocation(getView(), Gravity.BOTTOM, x, 0);
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_1v1_wantgifs, container, false);
    }

    @Override
    public void initView() {
        // Resets the selection each time the view is built, so a reopened sheet starts with no
        // gift chosen.
        selectedPage = 0;        //选中的礼物界面
        selectedGiftPos = -1;       //选中的礼物位置

        // The count popup view and its adapter are created before GetGifNumListList runs, because
        // that response calls giftNumAdapter.notifyDataSetChanged.
        giftNumView = View.inflate(getContext(), R.layout.room_send_gift_num_layout, null);
        RecyclerView recy_giftNumView = giftNumView.findViewById(R.id.recy_giftNumView);
        recy_giftNumView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        giftNumAdapter = new BaseRecyclerAdapter(getActivity(), giftNumList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.room_send_gift_num_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                holder.getTextView(R.id.tv_giftNumItem).setText("" + giftNumList.get(position).getNum());
                holder.getTextView(R.id.tv_giftTextItem).setText("" + giftNumList.get(position).getName());
                // Shows the chosen count, or the last entry's count as the default. This matches tv_sendFigt and
                // sendGift, which fall back to the last index when selectedNumIndex is -1.
                tv_SendGiftNum.setText("" + giftNumList.get(selectedNumIndex == -1 ? giftNumList.size() - 1 : selectedNumIndex).getNum());
                View ll_AllGiftItem = holder.getView(R.id.ll_AllGiftItem);
                ll_AllGiftItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the tapped row's index, not its count, so tv_sendFigt and
                        // sendGift look the count up again in giftNumList.
                        selectedNumIndex = position;
                        tv_SendGiftNum.setText("" + giftNumList.get(selectedNumIndex).getNum());
                        if (giftNumPopup != null && giftNumPopup.isShowing()) {
                            giftNumPopup.dismiss();
                        }
                    }
                });
            }
        };
        recy_giftNumView.setAdapter(giftNumAdapter);

        // The pager adapter must exist before GetGifListList answers, because viewPageSetData
        // calls giftPagerAdapter.notifyDataSetChanged.
        setGiftViewpage();

        // Neither request waits for the other; each response updates only its own list and
        // adapter.
        GetGifNumListList();
        GetGifListList();
    }

    public final void GetGifListList() {
        PostRequest PostRuquest = EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_gift //礼物列表
        );
        PostRuquest.accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // With code 0, the body is parsed into IMGifsListDataBean. giftList,
                        // fansGiftList and nobleGiftList are then pointed at the lists from that
                        // response, the coin balance is shown, and the pages are rebuilt. Any
                        // other code shows the server msg as a toast. A thrown exception stops the
                        // update at that step and is only printed.
                        hideLoading();

                        try {
                            JSONObject jsonObjectResult = new JSONObject(s);
                            int code = jsonObjectResult.getInt("code");
                            if (code == 0) {

                                Gson gson = new Gson();
                                IMGifsListDataBean GifsListDataBean = gson.fromJson(s, IMGifsListDataBean.class);
                                giftData = GifsListDataBean;   //礼物列表数据
                                giftList.clear();
                                fansGiftList.clear();
                                nobleGiftList.clear();
                                giftList = giftData.getData().getGiftList();
                                fansGiftList = giftData.getData().getFensiList();
                                nobleGiftList = GifsListDataBean.getData().getGuizuList();
                                tv_jinbiNum.setText("" + giftData.getData().getJinbi());//金币余额
                                viewPageSetData(1);
                            } else {
                                MainThreadUtils.showToastOnMainThread("" + jsonObjectResult.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                });
    }

    //礼物数量列表
    public final void GetGifNumListList() {
        // Fetches the count choices that fill the popup opened by ll_SendGiftNum.
        PostRequest PostRuquest = EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_giftnum//礼物数量列表
        );
        PostRuquest.accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObjectResult = new JSONObject(s);
                            int code = jsonObjectResult.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                GifsListNumBean gifsListNumBean = gson.fromJson(s, GifsListNumBean.class);
                                // The list is refilled in place so giftNumAdapter keeps reading
                                // the same object. It is then reversed: server order [1, 10, 99]
                                // becomes [99, 10, 1], which makes the server's first entry the
                                // last index used as the default count.
                                giftNumList.clear();
                                giftNumList.addAll(gifsListNumBean.getData().getList());
                                Collections.reverse(giftNumList);
                                giftNumAdapter.notifyDataSetChanged();
                            } else {
                                MainThreadUtils.showToastOnMainThread("" + jsonObjectResult.getString("msg"));
                            }
                        } catch (Exception e) {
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
     * 设置每页gifts 数据列表
     */
    public final void viewPageSetData(int pageNum) {
        // Turns every GiftListBean into a new PublicGiftBean, so frame flags set on the previous
        // beans do not carry over. pagedGifts is cleared and refilled rather than replaced,
        // because the pager adapter reads the same list object.
        pagedGifts.clear();
        List<IMGifsListDataBean.DataBean.PublicGiftBean> allBeans = new ArrayList<IMGifsListDataBean.DataBean.PublicGiftBean>();
        allBeans.clear();
        for (int i = 0; i < giftList.size(); i++) {
            IMGifsListDataBean.DataBean.PublicGiftBean PublicGiftBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
            PublicGiftBean.setId(giftList.get(i).getId());
            PublicGiftBean.setCreatetime(giftList.get(i).getCreatetime());
            PublicGiftBean.setGifteffects(giftList.get(i).getGifteffects());
            PublicGiftBean.setGiftgrade(giftList.get(i).getId());
            PublicGiftBean.setGiftname(giftList.get(i).getGiftname());
            PublicGiftBean.setPicture(giftList.get(i).getPicture());
            PublicGiftBean.setGoldmoney(giftList.get(i).getGoldmoney());
            PublicGiftBean.setGoumaifangshi(giftList.get(i).getGoumaifangshi());
            PublicGiftBean.setLiwuguishu(giftList.get(i).getLiwuguishu());
            PublicGiftBean.setShifouguizu(giftList.get(i).getShifouguizu());
            PublicGiftBean.setShifouquanfu(giftList.get(i).getShifouquanfu());
            PublicGiftBean.setStatus(giftList.get(i).getStatus());
            PublicGiftBean.setSvgaaddress(giftList.get(i).getSvgaaddress());
            PublicGiftBean.setVersion(giftList.get(i).getVersion());

            allBeans.add(PublicGiftBean);
        }
        // The adapter's getItemPosition returns POSITION_NONE, so this notify rebuilds every page
        // from the new lists.
        pagedGifts.addAll(initData(allBeans));
        giftPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 每页显示数量集合返回
     */
    public final List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> initData(List<IMGifsListDataBean.DataBean.PublicGiftBean> pagedGifts) {
        // Splits the gifts into consecutive pages of pageSize, each page a subList view over a
        // local copy of the input. With 19 gifts, totalCount = 19 / 8 = 2 gives full pages [0,8)
        // and [8,16), and the remainder 19 % 8 = 3 gives [16,19). With 8 or fewer gifts, including
        // none, the else branch returns a single page, so an empty input still yields one empty
        // page.
        List<IMGifsListDataBean.DataBean.PublicGiftBean> allBeans = new ArrayList<IMGifsListDataBean.DataBean.PublicGiftBean>();
        List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> mLists = new ArrayList<List<IMGifsListDataBean.DataBean.PublicGiftBean>>();
// 结构数据
        allBeans.clear();
        allBeans.addAll(pagedGifts);
// 设置分页数量
        if (allBeans.size() > pageSize) {
            int indexIndex = 0;
//获取列表页数==
            int totalCount = allBeans.size() / pageSize;
            for (int i = indexIndex; i < totalCount; i++) {
                int newTimeLength = pageSize * (i + 1);
                List<IMGifsListDataBean.DataBean.PublicGiftBean> test = new ArrayList<IMGifsListDataBean.DataBean.PublicGiftBean>();
                test.clear();
                // Both arms of the start expression equal i * pageSize, so page i covers [i*8,
                // (i+1)*8).
                List<IMGifsListDataBean.DataBean.PublicGiftBean> sub = allBeans.subList(i == 0 ? i : i * pageSize, newTimeLength);
                test = sub;
                mLists.add(test);
            }
            // A remainder of zero, such as 16 gifts, adds no partial page.
            int shengyuNum = allBeans.size() % pageSize;
            if (shengyuNum > 0) {
                List<IMGifsListDataBean.DataBean.PublicGiftBean> test = new ArrayList<IMGifsListDataBean.DataBean.PublicGiftBean>();
                test.clear();
                List<IMGifsListDataBean.DataBean.PublicGiftBean> sub = allBeans.subList(allBeans.size() - shengyuNum, allBeans.size());
                test = sub;
                mLists.add(test);
            }

        } else {
            List<IMGifsListDataBean.DataBean.PublicGiftBean> test = new ArrayList<IMGifsListDataBean.DataBean.PublicGiftBean>();
            test.clear();
            List<IMGifsListDataBean.DataBean.PublicGiftBean> sub = allBeans.subList(0, allBeans.size());
            test = sub;
            mLists.add(test);
        }
        return mLists;
    }

    public final void setGiftViewpage() {
        // Hands the adapter the shared pagedGifts list, which is empty until the gift request
        // answers, so the pager starts with no pages.
        giftPagerAdapter = new GiftPagerAdapter(getActivity());
        giftPagerAdapter.setMaps(pagedGifts);

        mGiftPanelViewPager.setAdapter(giftPagerAdapter);
        mGiftPanelViewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive, so their grids are built
        // before they are shown.
        mGiftPanelViewPager.setOffscreenPageLimit(3);//设置页卡集数量
//        屏幕滑动监听
        mGiftPanelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //滑动后处理的事件。
                Log.e("===position=", "==" + position);
                // Rebuilds all pages on each page change. Because of POSITION_NONE, this redraws
                // frame flags that a click on another page changed.
                giftPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //表示新的滑动状态。
            }
        });
    }

    /**
     * A public no-argument constructor lets Android recreate the fragment after a configuration
     * change or process restart.
     */
    public IM1V1WantGiftFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dismisses the sheet after sending and after the recharge screen is opened.
     */
    public void close(boolean isQz) {
        dismiss();
    }

    /**
     * Pages over the shared list given to setMaps, which must be called before the ViewPager asks
     * for getCount. Returning POSITION_NONE marks every page as stale on each
     * notifyDataSetChanged, so the ViewPager destroys and re-instantiates them.
     */
    public class GiftPagerAdapter extends PagerAdapter {
        public List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> gifts;
        public Context context;

        public GiftPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        public void setMaps(List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int column;
            giftRecyclerView = new RecyclerView(context);
            column = 4;
            GridLayoutManager layoutManager = new GridLayoutManager(context, column, GridLayoutManager.VERTICAL, false);
            giftRecyclerView.setLayoutManager(layoutManager);

            //判断gifts.get(position)是否有数据，有就隐藏图片，无就显示图片
            if (gifts.get(position).size() > 0) {
                iv_imageKong.setVisibility(View.GONE);

            } else {
                iv_imageKong.setVisibility(View.VISIBLE);
            }
            gridGiftAdapter = new GiftItemAdapter(GiftPagerAdapter.this, getActivity(), gifts.get(position), position);
            giftRecyclerView.setAdapter(gridGiftAdapter);
            container.addView(giftRecyclerView);
            return giftRecyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Binds one page's gifts. pageIndex ties the adapter back to its inner list in
         * pagerAdapter.gifts, and the click listener copies it into selectedPage.
         */
        class GiftItemAdapter extends BaseRecyclerAdapter {
            private final int pageIndex;
            private final GiftPagerAdapter pagerAdapter;

            public GiftItemAdapter(GiftPagerAdapter pagerAdapter, Context context, List datas, int pageIndex) {
                super(context, datas);
                this.pagerAdapter = pagerAdapter;
                this.pageIndex = pageIndex;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.room_gift_vertical_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                // Reads the bean from the pager's shared lists by page and position, which is the
                // same list object passed to the constructor.
                final IMGifsListDataBean.DataBean.PublicGiftBean bean = pagerAdapter.gifts.get(pageIndex).get(position);
                ImageView imageView = holder.getImageView(R.id.verticalImgView);
                ImageLoadUtils.loadImage(getActivity(), "" + bean.getPicture(), imageView);
                holder.getTextView(R.id.verticalText).setText("" + bean.getGiftname());
                TextView tv_gifsgoldmoney = holder.getTextView(R.id.tv_gifsgoldmoney);
                LinearLayout ll_giftXZLine = (LinearLayout) holder.getView(R.id.ll_giftXZLine);
                // The selection frame follows the bean's flag, which GiftItemClickListener sets on
                // every gift with the clicked id.
                if (bean.isGifItemPosition()) {
                    ll_giftXZLine.setBackground(getActivity().getResources().getDrawable(R.drawable.room_gift_xz_line5));
                } else {
                    ll_giftXZLine.setBackground(null);
                }

                ImageView iv_zuanshiIcon = holder.getImageView(R.id.iv_zuanshiIcon);
                ImageView iv_jinbiIcon = holder.getImageView(R.id.iv_jinbiIcon);
                TextView tv_quanfuText = holder.getTextView(R.id.tv_quanfuText);
                //           判断是否全服
                if (bean.getShifouquanfu() == 1) {
                    tv_quanfuText.setVisibility(View.VISIBLE);
                } else {
                    tv_quanfuText.setVisibility(View.GONE);
                }
                //设置价格  钻石还是金币    1.钻石   2金币
                if (bean.getGoumaifangshi() == 1) {
                    iv_zuanshiIcon.setVisibility(View.VISIBLE);
                    iv_jinbiIcon.setVisibility(View.GONE);
                } else if (bean.getGoumaifangshi() == 2) {
                    iv_zuanshiIcon.setVisibility(View.GONE);
                    iv_jinbiIcon.setVisibility(View.VISIBLE);
                }
                tv_gifsgoldmoney.setText(DecimalUtils.trimTrailingZeros("" + bean.getGoldmoney()));//普通

//        礼物的列表列表点击  S
                ll_giftXZLine.setOnClickListener(new GiftItemClickListener(this, position, bean));
            }

            /**
             * Captures its page adapter, row index and bean when bound, so a click knows which
             * page and slot it came from.
             */
            class GiftItemClickListener implements View.OnClickListener {
                private final int itemIndex;
                private final GiftItemAdapter itemAdapter;
                private final IMGifsListDataBean.DataBean.PublicGiftBean bean;

                public GiftItemClickListener(GiftItemAdapter itemAdapter, int itemIndex, IMGifsListDataBean.DataBean.PublicGiftBean bean) {
                    this.itemAdapter = itemAdapter;
                    this.itemIndex = itemIndex;
                    this.bean = bean;
                }

                @Override
                public void onClick(View view) {

                    // tv_sendFigt and sendGift later read these indexes against pagedGifts, which
                    // is the same list the pager shows.
                    selectedPage = itemAdapter.pageIndex;                                  //选中的礼物界面
                    selectedGiftPos = itemIndex;                                       //选中的礼物位置

                    String giftSvgUrl = pagedGifts.get(selectedPage).get(selectedGiftPos).getSvgaaddress();
                    String giftImg = bean.getPicture();
                    String giftName = pagedGifts.get(selectedPage).get(selectedGiftPos).getGiftname();
                    String giftPrice = pagedGifts.get(selectedPage).get(selectedGiftPos).getGoldmoney() + "";

//                    判断本地是否已下载该礼物的svga文件，没有就下载
                    boolean fileExists = false;
                    // The check uses the same folder and file name that onDownloadGifsFile saves
                    // to, so a gift that was already fetched is not downloaded again.
                    fileExists = ImageUtils.fileExists(BaseConstants.Save_gift_path + ImageUtils.getFileName(giftSvgUrl));
                    if (!fileExists) {
                        onDownloadGifsFile("" + giftSvgUrl);
                    }
                    //点击礼物显示边框
                    for (int pageSize = 0; pageSize < pagerAdapter.gifts.size(); pageSize++) {
                        for (int f = 0; f < pagerAdapter.gifts.get(pageSize).size(); f++) {
                            if (pagerAdapter.gifts.get(pageSize).get(f).getId() == bean.getId()) {                                   //判断点击的位置
                                pagerAdapter.gifts.get(pageSize).get(f).setGifItemPosition(true);
                            } else {
                                pagerAdapter.gifts.get(pageSize).get(f).setGifItemPosition(false);
                            }
                        }
                    }
                    itemAdapter.notifyDataSetChanged();

                }
            }
        }

    }

    /**
     * Downloads the SVGA file into BaseConstants.Save_gift_path under the name
     * ImageUtils.getFileName derives from the URL, which is the path the click listener checks.
     * Sending does not wait for this download, since sendGift only passes the URL.
     */
    public void onDownloadGifsFile(String fileUrl) {
        EasyHttp.downLoad(fileUrl)
                .savePath(BaseConstants.Save_gift_path)
                .saveName(ImageUtils.getFileName(fileUrl))
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        int progress = (int) (bytesRead * 100 / contentLength);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(String path) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * While selectedGiftPos is -1, tv_sendFigt refuses to send, and only a gift click sets it.
     */
    public int selectedPage = 0;        //选中的礼物界面
    public int selectedGiftPos = -1;       //选中的礼物位置

    @OnClick(R.id.tv_GiftTypeOne)
    public void tv_GiftTypeOne() {
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.white));
        // Rebuilds the pages from giftList, which creates new beans and so drops any selection
        // frame.
        viewPageSetData(1);
    }

    //    赠送礼物按钮S
    @OnClick(R.id.tv_sendFigt)
    public void tv_sendFigt() {

        // Sends only when a gift is selected and the count list has loaded; otherwise it returns
        // quietly or asks the user to pick a gift. The value passed on is count times unit price:
        // count 10 with price 5.0 gives 50.0.
        if (selectedGiftPos >= 0) {
            if (giftNumList.isEmpty()) {
                return;
            }
            // Applies the same default as the count list's binding: the last index.
            if (selectedNumIndex == -1) {
                selectedNumIndex = giftNumList.size() - 1;
            }
            int sendGiftNum = giftNumList.get(selectedNumIndex).getNum();
            Double money = pagedGifts.get(selectedPage).get(selectedGiftPos).getGoldmoney();
            sendGift(sendGiftNum * money);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择礼物");
        }
    }

    public final void sendGift(double money) {
        // Repeats the default count choice because giftNumList is read by selectedNumIndex below.
        // It expects selectedGiftPos to point at a gift in pagedGifts.
        if (selectedNumIndex == -1) {
            selectedNumIndex = giftNumList.size() - 1;
        }
        // The message body carries the gift's image, name, id, price and SVGA address together
        // with the chosen count, all as strings; text and uuid are empty.
        SendGifts1v1Bean sendGifts1v1Bean = new SendGifts1v1Bean();
        sendGifts1v1Bean.setImg("" + pagedGifts.get(selectedPage).get(selectedGiftPos).getPicture());
        sendGifts1v1Bean.setType("want_gift_qy");
        sendGifts1v1Bean.setGiftsName("" + pagedGifts.get(selectedPage).get(selectedGiftPos).getGiftname());
        sendGifts1v1Bean.setText("");
        sendGifts1v1Bean.setGiftsNum("" + giftNumList.get(selectedNumIndex).getNum());
        sendGifts1v1Bean.setUuid("");
        sendGifts1v1Bean.setGiftsId("" + pagedGifts.get(selectedPage).get(selectedGiftPos).getId());
        sendGifts1v1Bean.setGiftsPrice("" + pagedGifts.get(selectedPage).get(selectedGiftPos).getGoldmoney());
        sendGifts1v1Bean.setSvgaUrl("" + pagedGifts.get(selectedPage).get(selectedGiftPos).getSvgaaddress());


        // The serialized JSON is passed twice, as a string and as its default-charset bytes.
        Gson gson = new Gson();
        //序列化
        String json = gson.toJson(sendGifts1v1Bean);
        // The wish goes to the open chat as a custom message of its kind.
        if (ChatActivity.presenter != null) {
            // Without an open chat presenter nothing is sent, but the sheet still closes.
            ChatActivity.presenter.sendMessage(ChatMessageBuilder.buildCustomMessage(json, "want_gift_qy", json.getBytes()), false, false, null);
        }
        close(false);
    }


}
