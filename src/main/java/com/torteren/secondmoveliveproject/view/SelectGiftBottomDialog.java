/*
 * A bottom sheet that lets the user pick one gift from a paged grid and pass it to an ISelectGift
 * callback. onCreateDialog binds the layout and calls initView. initView builds the count list and
 * the pager, then sends three POST requests: gift counts, backpack items and the gift catalogue.
 * When the catalogue response arrives, viewPageSetData converts one category into PublicGiftBean
 * items, initData cuts them into pages, and the pager refreshes. Tapping a cell records its page
 * and index. The confirm button reads those indices back out of publicGiftBeans, hands the gift to
 * iSelectGift and closes. publicGiftBeans is the same list object that the pager adapter reads, so
 * it is only ever changed in place.
 */
package com.torteren.secondmoveliveproject.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.bean.GifsListNumBean;
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean;
import com.torteren.secondmoveliveproject.bean.MyBeiBaoBean;
import com.torteren.secondmoveliveproject.dialog.LoadingDialog;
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
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The caller must assign iSelectGift before the confirm button is tapped, because tv_wantGift
 * calls it directly once a gift is selected.
 */
public class SelectGiftBottomDialog extends BottomSheetDialogFragment {
    public ISelectGift iSelectGift;
    /** Gifts priced below this many diamonds are not offered (0: all are). */
    public int minDiamond;
    /**
     * ButterKnife fills these view fields in onCreateDialog. They can only be used after that bind
     * call and before dismiss unbinds them.
     */
    @BindView(R.id.tv_UserYE)
    TextView tv_UserYE;
    @BindView(R.id.tv_jinbiNum)
    TextView tv_jinbiNum;
    @BindView(R.id.viewpager_Gift)
    ViewPager mGiftPanelViewPager;
    @BindView(R.id.tv_GiftTypeOne)
    TextView tv_GiftTypeOne;
    @BindView(R.id.tv_SendGiftNum)
    TextView tv_SendGiftNum;
    @BindView(R.id.iv_imageKong)
    ImageView iv_imageKong;
    @BindView(R.id.tv_want_gift)
    TextView tv_want_gift;
    private String TAG = "SelectGiftBottomDialog";
    /**
     * Number of gifts per pager page. Each page is a 4-column grid, so 8 gifts show as 2 rows of
     * 4.
     */
    private int pageSize = 8;
    /**
     * The pages of the currently shown category. setGiftViewpage passes this exact list object to
     * scrollAdapter.setMaps, so viewPageSetData clears and refills it rather than assigning a new
     * list; a new list would never reach the pager.
     */
    private List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> publicGiftBeans = new ArrayList<>();
    /**
     * Raw catalogue categories. GetGifListList reassigns these fields to the lists Gson builds
     * from each successful response.
     */
    private List<IMGifsListDataBean.DataBean.FensiListBean> fensiListBeans = new ArrayList<>();
    private List<IMGifsListDataBean.DataBean.GuizuListBean> guizuListBeans = new ArrayList<>();
    private List<IMGifsListDataBean.DataBean.GiftListBean> giftListBeans = new ArrayList<>();
    /**
     * Count options shown in the popup list. baseRVAdapterGiftNum reads this same instance, so
     * GetGifNumListList refills it in place and then notifies the adapter.
     */
    private List<GifsListNumBean.DataBean.ListBean> gifsListNumListBean = new ArrayList<>();
    /**
     * Backpack items from getBeiBaoData. They appear only when viewPageSetData(3) converts them.
     */
    private List<MyBeiBaoBean.DataBean> beiBaodataBeanList = new ArrayList<>();
    private IMGifsListDataBean imGifsListDataBean = new IMGifsListDataBean();
    /**
     * Index of the tapped count row, or -1 while no row has been tapped.
     */
    private int gifsNumPosition = -1;
    /**
     * Picks how a grid cell shows its number: a quantity when true, a price with a currency icon
     * when false. In this class only tv_GiftTypeOne assigns it, and it sets false.
     */
    private boolean isBeibao = false;
    /**
     * Together with PageGiftPosstion, this is a (page, index) coordinate into publicGiftBeans. -1
     * means nothing is selected, and tv_wantGift checks for that.
     */
    private int GiftPosstion = -1;
    private int PageGiftPosstion = 0;
    private BaseRecyclerAdapter baseRVAdapterGiftNum;
    private HorizontalScrollAdapter scrollAdapter;
    /**
     * Created lazily on the first showLoading call and reused afterwards. hideLoading does nothing
     * while it is still null.
     */
    private LoadingDialog mLoading;
    /**
     * The count-list view. initView inflates it with no parent and keeps it here.
     */
    private View popupGiftNum;
    private BaseRecyclerAdapter baseViewPageAdapterGift;
    /**
     * Each call to instantiateItem overwrites this, so it holds the grid of the page built most
     * recently.
     */
    private RecyclerView recyclerView;

    /**
     * Set in onCreateDialog and released in dismiss.
     */
    Unbinder unbinder;

    /**
     * 展示Loading
     */
    public void showLoading() {
        // The dialog is built with the host activity on first use, so getActivity must be non-null
        // when this first runs.
        if (mLoading == null) {
            mLoading = new LoadingDialog(getActivity());
        }
        mLoading.showDialog();
    }

    /**
     * 展示Loading,可以设置说明文字
     *
     * @param hint String
     */
    public void showLoading(String hint) {
        if (mLoading == null) {
            mLoading = new LoadingDialog(getActivity());
        }
        // The hint is set before the dialog is shown, so the text is already in place when it
        // appears.
        mLoading.setHint(hint);
        mLoading.showDialog();
    }

    public void show(FragmentManager fragmentManager) {
        // The isAdded check stops the same fragment instance from being added a second time when
        // show is called repeatedly. TAG is the fragment tag.
        if (!isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }

    public void close(boolean animated) {
        // The animated flag is not read: both values lead to the same plain dismiss.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding runs after the fragment is dismissed. After this, the bound view fields must
        // not be touched.
        unbinder.unbind();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an activity, the default dialog is returned and ButterKnife.bind and initView
        // are skipped, so unbinder stays unset and no requests are sent.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(),
                R.style.Theme_MaterialComponents_BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.fragment_im_1v1_wantgifs);
        // Binding must come before initView, because initView writes straight to tv_want_gift and
        // mGiftPanelViewPager.
        unbinder = ButterKnife.bind(this, bottomSheetDialog);
        initView();
        return bottomSheetDialog;
    }

    public void hideLoading() {
        if (mLoading != null) {
            mLoading.hideDialog();
        }
    }

    /**
     * 初始化数据
     */
    public void initView() {
        // The selection coordinates are reset here, so a recreated dialog starts with no gift
        // selected and confirming shows the prompt instead of sending.
        tv_want_gift.setText("确定");
        PageGiftPosstion = 0;
        GiftPosstion = -1;
        // Inflated with a null parent, so the view has no layout parent until code adds it to one.
        popupGiftNum = View.inflate(getContext(), R.layout.room_send_gift_num_layout, null);
        RecyclerView recyclerView = (RecyclerView) popupGiftNum.findViewById(R.id.recy_giftNumView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built over gifsListNumListBean while it is still empty. Rows appear when
        // the count request fills that list and calls notifyDataSetChanged.
        baseRVAdapterGiftNum = new BaseRecyclerAdapter(getActivity(), gifsListNumListBean) {
            @Override
            public int getLayoutId(int itemViewType) {
                return R.layout.room_send_gift_num_item;
            }

            @Override
            public void onBind(final CachedViewHolder holder, final int position) {
                // Concatenating with "" turns the count and name values into text before setText.
                holder.getTextView(R.id.tv_giftNumItem).setText("" + gifsListNumListBean.get(position).getNum());
                holder.getTextView(R.id.tv_giftTextItem).setText("" + gifsListNumListBean.get(position).getName());
                tv_SendGiftNum.setText("" + gifsListNumListBean.get(gifsListNumListBean.size() - 1).getNum());
                holder.getView(R.id.ll_AllGiftItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped row's index and shows that row's count in
                        // tv_SendGiftNum.
                        gifsNumPosition = position;
                        tv_SendGiftNum.setText("" + gifsListNumListBean.get(gifsNumPosition).getNum());
                    }
                });
            }
        };
        recyclerView.setAdapter(baseRVAdapterGiftNum);
        // The pager adapter must exist before any response returns, because viewPageSetData ends
        // by calling scrollAdapter.notifyDataSetChanged. The three requests below are
        // asynchronous, so their responses can arrive in any order.
        setGiftViewpage();
        GetGifNumListList();
        getBeiBaoData();
        GetGifListList();
    }

    //获取最新礼物数据
    private void GetGifListList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_gift).accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Every callback hides the loader. If showLoading was never called, this
                        // does nothing.
                        hideLoading();
                        new StringBuilder().append(response).append("==");
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A code of 0 means success. Any other code shows the server's msg as
                            // a toast. Parse failures are caught and printed, and the previous
                            // lists stay as they were.
                            if (jsonObject.getInt("code") == 0) {
                                IMGifsListDataBean gifsListDataBean = new Gson().fromJson(response, IMGifsListDataBean.class);
                                imGifsListDataBean = gifsListDataBean;
                                // These clear calls empty the old list objects. The next three
                                // lines then point the fields at the response's own lists.
                                giftListBeans.clear();
                                fensiListBeans.clear();
                                guizuListBeans.clear();

                                giftListBeans = imGifsListDataBean.getData().getGiftList();
                                fensiListBeans = imGifsListDataBean.getData().getFensiList();
                                guizuListBeans = gifsListDataBean.getData().getGuizuList();

                                // Shows the diamond and coin balances from the same response,
                                // turned into text by "" concatenation.
                                tv_UserYE.setText("" + imGifsListDataBean.getData().getDiamonds());
                                tv_jinbiNum.setText("" + imGifsListDataBean.getData().getJinbi());
                                // Each catalogue response refreshes the pager with category 1, the
                                // regular gifts.
                                viewPageSetData(1);//默认普通礼物
                            } else {
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures only stop the loader; the user sees no message.
                        hideLoading();
                    }
                });
    }

    //获取礼物数量
    private void GetGifNumListList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_giftnum).accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 0) {
                                GifsListNumBean gifsListNumBean = new Gson().fromJson(response, GifsListNumBean.class);
                                gifsListNumListBean.clear();
                                gifsListNumListBean.addAll(gifsListNumBean.getData().getList());
                                // Reverses the server order. For example, counts received as [1,
                                // 10, 99] are listed as 99, 10, 1.
                                Collections.reverse(gifsListNumListBean);
                                baseRVAdapterGiftNum.notifyDataSetChanged();
                            } else {
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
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


    //获取背包数据
    private void getBeiBaoData() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getMeKnapsack).accessToken(true).timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            JSONObject myDataBean = new JSONObject(response);
                            if (myDataBean.getInt("code") == 0) {
                                // Parsed only after the code check passes. A JSON failure here is
                                // printed and leaves beiBaodataBeanList unchanged, because
                                // clearing happens after parsing.
                                MyBeiBaoBean myBeiBaoBean = new Gson().fromJson(response, MyBeiBaoBean.class);
                                List<MyBeiBaoBean.DataBean> list = myBeiBaoBean.getData();
                                beiBaodataBeanList.clear();
                                beiBaodataBeanList.addAll(list);
                            } else {
                                MainThreadUtils.showToastOnMainThread(myDataBean.getString("msg"));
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

    //处理礼物list
    private List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> initData(List<IMGifsListDataBean.DataBean.PublicGiftBean> giftBeans) {
        // Copies the input into a local list. The returned pages are subList views of this copy,
        // so they do not depend on the caller's list.
        List<IMGifsListDataBean.DataBean.PublicGiftBean> publicGiftBeans = new ArrayList<>();
        List<IMGifsListDataBean.DataBean.PublicGiftBean> giftItemBean = new ArrayList<>();
        List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> publicGifItemSubBean = new ArrayList<>();
        publicGiftBeans.clear();
        publicGiftBeans.addAll(giftBeans);
        // Example with 19 gifts: count = 2, giving pages [0,8) and [8,16); remainder 3 gives a
        // last page [16,19), for 3 pages in total. With exactly 8 gifts the test fails and the
        // else branch makes one full page.
        if (publicGiftBeans.size() > pageSize) {
            int count = publicGiftBeans.size() / pageSize;
            for (int i = 0; i < count; i++) {
                giftItemBean = new ArrayList<>();
                giftItemBean.clear();
                // min is the exclusive end of page i. For i = 1 it is 16.
                int min = pageSize * (i + 1);//以开始+每一页的最大数计算
                // Both branches start page i at i * pageSize, because when i is 0 that product is
                // 0.
                if (i == 0) {
                    giftItemBean = publicGiftBeans.subList(i, min);
                } else {
                    giftItemBean = publicGiftBeans.subList(i * pageSize, min);
                }
                publicGifItemSubBean.add(giftItemBean);
            }
            // The remainder is how many gifts are left after the full pages; they start at size -
            // countSy. With 16 gifts it is 0, so no extra page is added.
            int countSy = publicGiftBeans.size() % pageSize;//取余数
            if (countSy > 0) {
                giftItemBean = new ArrayList<>();
                giftItemBean.clear();
                giftItemBean = publicGiftBeans.subList(publicGiftBeans.size() - countSy, publicGiftBeans.size());
                publicGifItemSubBean.add(giftItemBean);
            }
        } else {
            // Also handles an empty category: subList(0, 0) yields one empty page. The pager
            // therefore always has at least one page after data loads.
            giftItemBean = new ArrayList<>();
            giftItemBean.clear();
            giftItemBean = publicGiftBeans.subList(0, publicGiftBeans.size());
            publicGifItemSubBean.add(giftItemBean);
        }
        return publicGifItemSubBean;
    }

    /**
     * 想要对方礼物
     *
     * @param wantGiftType 想要的礼物的类型
     */
    private void sendWantGifs(String wantGiftType) {
        close(false);
    }

    private void setGiftViewpage() {
        // The adapter keeps a reference to the shared publicGiftBeans. It is empty at this point,
        // so the pager shows no pages until viewPageSetData fills it.
        scrollAdapter = new HorizontalScrollAdapter(getActivity());
        scrollAdapter.setMaps(publicGiftBeans);
        mGiftPanelViewPager.setAdapter(scrollAdapter);
        mGiftPanelViewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive. Those pages are
        // instantiated too, and instantiateItem sets iv_imageKong for each one it builds.
        mGiftPanelViewPager.setOffscreenPageLimit(3);
        //页面切换回调
        mGiftPanelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes are only logged; they do not change the selection.
                Log.e("===position=", "==" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //设置vp切换
    private void viewPageSetData(int status) {
        // The shared page list is cleared in place. The local publicGiftBeans declared below hides
        // this field and collects the flat list of converted gifts.
        this.publicGiftBeans.clear();
        PageGiftPosstion = 0;
        GiftPosstion = -1;
        List<IMGifsListDataBean.DataBean.PublicGiftBean> publicGiftBeans = new ArrayList<>();
        publicGiftBeans.clear();
        // status 1 is regular gifts, 2 is noble gifts and 3 is backpack gifts. Any other value
        // leaves the flat list empty, so initData yields a single empty page.
        switch (status) {
            case 1://普通礼物
                for (int i = 0; i < giftListBeans.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean giftBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    giftBean.setId(giftListBeans.get(i).getId());
                    giftBean.setCreatetime(giftListBeans.get(i).getCreatetime());
                    giftBean.setGifteffects(giftListBeans.get(i).getGifteffects());
                    giftBean.setGiftgrade(giftListBeans.get(i).getId());
                    giftBean.setGiftname(giftListBeans.get(i).getGiftname());
                    giftBean.setPicture(giftListBeans.get(i).getPicture());
                    giftBean.setGoldmoney(giftListBeans.get(i).getGoldmoney());
                    giftBean.setGoumaifangshi(giftListBeans.get(i).getGoumaifangshi());
                    giftBean.setLiwuguishu(giftListBeans.get(i).getLiwuguishu());
                    giftBean.setShifouguizu(giftListBeans.get(i).getShifouguizu());
                    giftBean.setShifouquanfu(giftListBeans.get(i).getShifouquanfu());
                    giftBean.setStatus(giftListBeans.get(i).getStatus());
                    giftBean.setSvgaaddress(giftListBeans.get(i).getSvgaaddress());
                    giftBean.setVersion(giftListBeans.get(i).getVersion());
                    publicGiftBeans.add(giftBean);
                }
                break;
            case 2://贵族礼物
                for (int i = 0; i < guizuListBeans.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean giftBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    giftBean.setId(guizuListBeans.get(i).getId());
                    giftBean.setCreatetime(guizuListBeans.get(i).getCreatetime());
                    giftBean.setGifteffects(guizuListBeans.get(i).getGifteffects());
                    giftBean.setGiftgrade(guizuListBeans.get(i).getId());
                    giftBean.setGiftname(guizuListBeans.get(i).getGiftname());
                    giftBean.setPicture(guizuListBeans.get(i).getPicture());
                    giftBean.setGoldmoney(guizuListBeans.get(i).getGoldmoney());
                    giftBean.setGoumaifangshi(guizuListBeans.get(i).getGoumaifangshi());
                    giftBean.setLiwuguishu(guizuListBeans.get(i).getLiwuguishu());
                    giftBean.setShifouguizu(guizuListBeans.get(i).getShifouguizu());
                    giftBean.setShifouquanfu(guizuListBeans.get(i).getShifouquanfu());
                    giftBean.setStatus(guizuListBeans.get(i).getStatus());
                    giftBean.setSvgaaddress(guizuListBeans.get(i).getSvgaaddress());
                    giftBean.setVersion(guizuListBeans.get(i).getVersion());
                    publicGiftBeans.add(giftBean);
                }
                break;
            case 3://背包礼物
                // Backpack items do not copy goumaifangshi or shifouguizu. liwuguishu takes the
                // owned quantity from getLiwushuliang, which a cell shows as "x N" when isBeibao
                // is true.
                for (int i = 0; i < beiBaodataBeanList.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean giftBean = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    giftBean.setId(beiBaodataBeanList.get(i).getId());
                    giftBean.setCreatetime(beiBaodataBeanList.get(i).getCreatetime());
                    giftBean.setGifteffects(beiBaodataBeanList.get(i).getGifteffects());
                    giftBean.setGiftgrade(beiBaodataBeanList.get(i).getId());
                    giftBean.setGiftname(beiBaodataBeanList.get(i).getGiftname());
                    giftBean.setPicture(beiBaodataBeanList.get(i).getPicture());
                    giftBean.setGoldmoney(beiBaodataBeanList.get(i).getGoldmoney());
                    giftBean.setLiwuguishu(beiBaodataBeanList.get(i).getLiwushuliang());
                    giftBean.setShifouquanfu(beiBaodataBeanList.get(i).getShifouquanfu());
                    giftBean.setStatus(beiBaodataBeanList.get(i).getStatus());
                    giftBean.setSvgaaddress(beiBaodataBeanList.get(i).getSvgaaddress());
                    giftBean.setVersion(beiBaodataBeanList.get(i).getVersion());
                    publicGiftBeans.add(giftBean);
                }
                break;
        }
        // The flat list is cut into pages and added to the shared list. notifyDataSetChanged,
        // together with getItemPosition returning POSITION_NONE, rebuilds every page view.
        publicGiftBeans.removeIf(gift -> gift.getGoldmoney() < minDiamond);
        this.publicGiftBeans.addAll(initData(publicGiftBeans));
        scrollAdapter.notifyDataSetChanged();
    }

    //普通礼物
    @OnClick(R.id.tv_GiftTypeOne)
    public void tv_GiftTypeOne() {
        // Switches to price display and colors the tab text white before loading category 1.
        isBeibao = false;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.white));
        viewPageSetData(1);
    }

    //列表适配器
    public class HorizontalScrollAdapter extends PagerAdapter {
        /**
         * Each pager page holds one chunk of gifts from the shared page list.
         */
        private Context context;

        /**
         * This is the same list object as the outer publicGiftBeans, set through setMaps. Changes
         * made there are seen here after a notify.
         */
        private List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> publicGifItemBean;

        public HorizontalScrollAdapter(Context context) {
            this.context = context;
        }

        public void setMaps(List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> publicGifItemBean) {
            this.publicGifItemBean = publicGifItemBean;
        }

        @Override
        public int getCount() {
            // The page count equals the number of chunks. For example, 19 gifts give 3 pages.
            return publicGifItemBean.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its RecyclerView, so a view belongs to a key only when
            // they are the same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Every page gets a new 4-column grid. With pageSize 8 it has at most 2 rows.
            recyclerView = new RecyclerView(context);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            // A page is empty only when the whole category is empty, so this toggles the
            // empty-state image for the category.
            if (publicGifItemBean.get(position).size() > 0) {
                iv_imageKong.setVisibility(View.GONE);
            } else {
                iv_imageKong.setVisibility(View.VISIBLE);
            }
            // Each page gets its own adapter over its chunk. The field keeps only the adapter that
            // was created last.
            baseViewPageAdapterGift = new BaseRecyclerAdapter(getActivity(), publicGifItemBean.get(position)) {
                @Override
                public int getLayoutId(int itemViewType) {
                    return R.layout.room_gift_vertical_item;
                }

                @Override
                public void onBind(final CachedViewHolder holder, final int cellPosition) {
                    // position is the page index captured from instantiateItem, and cellPosition
                    // is the cell's index within that page.
                    final IMGifsListDataBean.DataBean.PublicGiftBean itemBean = publicGifItemBean.get(position).get(cellPosition);
                    ImageView imageView = holder.getImageView(R.id.verticalImgView);
                    ImageLoadUtils.loadImage(SelectGiftBottomDialog.this.getActivity(), itemBean.getPicture() + "", imageView);
                    holder.getTextView(R.id.verticalText).setText(itemBean.getGiftname() + "");
                    TextView tv_giftGoldMoney = holder.getTextView(R.id.tv_gifsgoldmoney);
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_giftXZLine);
                    // The highlight comes from the bean's flag, which the click handler sets. It
                    // therefore survives page rebuilds.
                    if (itemBean.isGifItemPosition()) {//是否选中 true 已选中
                        linearLayout.setBackground(SelectGiftBottomDialog.this.getActivity().getResources().getDrawable(R.drawable.room_gift_xz_line5));
                    } else {
                        linearLayout.setBackground(null);
                    }
                    ImageView iv_zuanshiIcon = holder.getImageView(R.id.iv_zuanshiIcon);
                    ImageView iv_jinbiIcon = holder.getImageView(R.id.iv_jinbiIcon);
                    TextView tv_quanfuText = holder.getTextView(R.id.tv_quanfuText);
                    // The quanfu label shows only when shifouquanfu is 1.
                    if (itemBean.getShifouquanfu() == 1) {
                        tv_quanfuText.setVisibility(View.VISIBLE);
                    } else {
                        tv_quanfuText.setVisibility(View.GONE);
                    }
                    if (isBeibao) {
                        iv_zuanshiIcon.setVisibility(View.GONE);
                        iv_jinbiIcon.setVisibility(View.GONE);
                        tv_giftGoldMoney.setText("x " + itemBean.getLiwuguishu());
                    } else {
                        // goumaifangshi 1 shows the diamond icon and 2 shows the coin icon. Any
                        // other value leaves both icons as the recycled view last had them.
                        if (itemBean.getGoumaifangshi() == 1) {
                            iv_zuanshiIcon.setVisibility(View.VISIBLE);
                            iv_jinbiIcon.setVisibility(View.GONE);
                        } else if (itemBean.getGoumaifangshi() == 2) {
                            iv_zuanshiIcon.setVisibility(View.GONE);
                            iv_jinbiIcon.setVisibility(View.VISIBLE);
                        }
                        // The price text is the goldmoney value passed through
                        // DecimalUtils.trimTrailingZeros.
                        tv_giftGoldMoney.setText(DecimalUtils.trimTrailingZeros("" + itemBean.getGoldmoney()));
                    }
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Records the page and cell coordinates that tv_wantGift uses to look
                            // up the gift.
                            PageGiftPosstion = position;
                            GiftPosstion = cellPosition;
                            // Scans every page and flags only the gifts whose id matches the
                            // tapped one. The previous selection on any page is cleared.
                            for (int i = 0; i < publicGifItemBean.size(); i++) {//处理list
                                for (int j = 0; j < publicGifItemBean.get(i).size(); j++) {
                                    if (publicGifItemBean.get(i).get(j).getId() == itemBean.getId()) {
                                        publicGifItemBean.get(i).get(j).setGifItemPosition(true);
                                    } else {
                                        publicGifItemBean.get(i).get(j).setGifItemPosition(false);
                                    }
                                }
                            }
                            // Refreshes this page's adapter, then the pager. Because
                            // getItemPosition returns POSITION_NONE, the pager rebuilds every
                            // page, so highlights on offscreen pages also update.
                            notifyDataSetChanged();
                            if (scrollAdapter != null) {
                                scrollAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            };
            recyclerView.setAdapter(baseViewPageAdapterGift);
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and re-create every page on each
            // notifyDataSetChanged, instead of reusing pages.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the RecyclerView returned by instantiateItem, which is the key object for
            // that page.
            container.removeView((View) object);
        }
    }

    //赠送礼物
    @OnClick(R.id.tv_want_gift)
    public void tv_wantGift() {
        // The coordinates index the current publicGiftBeans. For example, page 1, cell 2 is
        // element 10 of the flat list (8 + 2).
        if (GiftPosstion >= 0) {
            IMGifsListDataBean.DataBean.PublicGiftBean publicGiftBean = publicGiftBeans.get(PageGiftPosstion).get(GiftPosstion);
            iSelectGift.sendGift(publicGiftBean);
            close(false);
        } else {
            // With nothing selected, the dialog stays open and shows the prompt.
            ToastUtils.showShort("请选择礼物");
        }
    }

    /**
     * Receives the chosen PublicGiftBean before the dialog closes.
     */
    public interface ISelectGift {
        void sendGift(IMGifsListDataBean.DataBean.PublicGiftBean publicGiftBean);
    }
    //下载礼物资源文件
    public void onDownloadGifsFile(String url) {
        // The file is saved in BaseConstants.Save_gift_path under the name ImageUtils.getFileName
        // derives from the url.
        EasyHttp.downLoad(url)
                .savePath(BaseConstants.Save_gift_path)
                .saveName(ImageUtils.getFileName(url))
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        new StringBuilder().append("onError=").append(e.getMessage());
                    }

                    @Override
                    public void onComplete(String path) {
                        new StringBuilder().append("=").append(path);
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Multiplying before dividing keeps the percentage. For example, 512 of
                        // 2048 bytes gives 51200 / 2048 = 25, whereas 512 / 2048 * 100 would give
                        // 0 in integer math.
                        int progress = (int) (bytesRead * 100 / contentLength);
                        new StringBuilder().append(progress).append("% ");
                    }
                });
    }

    /**
     * Declared as an EventBus subscriber that is called on the main thread, with the event typed
     * as Object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object data) {

    }
}
