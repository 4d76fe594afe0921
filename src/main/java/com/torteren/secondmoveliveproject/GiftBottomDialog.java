/*
 * Shows a bottom-sheet gift panel for a one-to-one chat. It loads a gift catalogue, a list of send
 * counts and the user's backpack from the server, splits the chosen tab's gifts into pages of
 * pageSize, and shows each page as a four-column grid in a ViewPager. onCreateDialog binds the
 * views and calls initView, which builds the adapters and then starts the three requests whose
 * callbacks fill the shared lists. The selection is held in selectedPage, selectedGiftIndex and
 * selectedNumIndex; tv_sendGift checks it against the balance shown on screen, and sendGift then
 * posts the request and hands the resulting chat message on. Callers set the recipient with
 * setGiftTarget or setUserid before the user sends.
 */
package com.torteren.secondmoveliveproject;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import event.GiftMessageEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.by.im.message.ImGiftMessage;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.mine.RechargeActivity;
import com.torteren.secondmoveliveproject.bean.BaseWrapperBean;
import com.torteren.secondmoveliveproject.bean.GifsListNumBean;
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean;
import com.torteren.secondmoveliveproject.bean.ImMessageMoney;
import com.torteren.secondmoveliveproject.bean.MyBeiBaoBean;
import com.torteren.secondmoveliveproject.bean.SendGiftEvent;
import com.torteren.secondmoveliveproject.dialog.LoadingDialog;
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.DownloadProgressCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound to the BottomSheetDialog built in onCreateDialog, not to a fragment view, so
 * every bound field is usable only after onCreateDialog has run with a non-null activity.
 */
public class GiftBottomDialog extends BottomSheetDialogFragment {

    public String logTag = "IMRoomGiftFragment";

    //送礼网格展示数据列表
    public int pageSize = 8;//每页显示个数
    /**
     * GiftPagerAdapter gets this same list instance in setGiftViewpage. It is cleared and refilled
     * in place, never reassigned, so the adapter keeps seeing current data.
     */
    public List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pages = new ArrayList<>();
    public List<IMGifsListDataBean.DataBean.FensiListBean> fansList = new ArrayList<>();//粉丝专享礼物
    public List<IMGifsListDataBean.DataBean.GuizuListBean> guizuList = new ArrayList<>();//贵族专享礼物
    /**
     * GetGifListList replaces this field with the list object from the response instead of
     * refilling it, and viewPageSetData(1) copies from whatever list it then holds.
     */
    public List<IMGifsListDataBean.DataBean.GiftListBean> giftList = new ArrayList<>();//默认礼物
    /**
     * Filled in place and then reversed, so the server's first entry ends up last; that last entry
     * is the count used whenever selectedNumIndex is still -1. giftNumAdapter holds this same
     * instance.
     */
    public List<GifsListNumBean.DataBean.ListBean> giftNumList = new ArrayList<>(); //礼物数量PopView列表数据
    /**
     * Filled in place by getBeiBaoData and read only when viewPageSetData(3) builds the backpack
     * tab.
     */
    public List<MyBeiBaoBean.DataBean> bagList = new ArrayList<>();//背包礼物
    /**
     * Holds the last successful catalogue response; the balances and the three catalogue lists are
     * taken from it.
     */
    public IMGifsListDataBean giftData = new IMGifsListDataBean();
    /**
     * Created in setGiftViewpage; viewPageSetData calls notifyDataSetChanged on it, so
     * setGiftViewpage must have run before any catalogue data arrives.
     */
    public GiftPagerAdapter pagerAdapter;

    //弹窗布局View
    public View popupContentView;
    //礼物数量列表Popupwindow
    public PopupWindow giftNumPopup;
    //礼物数量列表Adapter
    public BaseRecyclerAdapter giftNumAdapter;
    //礼物列表分页显示Recycler
    public RecyclerView pageRecycler;
    /**
     * Overwritten each time the pager instantiates a page, so it refers to the grid created most
     * recently, which with offscreen pages kept alive need not be the visible one.
     */
    public BaseRecyclerAdapter pageAdapter;

    /**
     * Shows the count that a send will use, either the picked entry or the last entry of
     * giftNumList.
     */
    @BindView(R.id.tv_SendGiftNum)
    TextView tv_SendGiftNum;//打赏礼物数量
    @BindView(R.id.viewpager_Gift)
    ViewPager mGiftPanelViewPager;//打赏礼物FragmentviewPage
    @BindView(R.id.ll_SendGiftNum)
    LinearLayout ll_SendGiftNum;
    @BindView(R.id.iv_imageKong)
    ImageView iv_imageKong;//空礼物
    /**
     * The text of this view and of tv_jinbiNum is parsed with Double.parseDouble in tv_sendGift
     * and in sendGift, so both must only ever be set to plain numbers.
     */
    @BindView(R.id.tv_UserYE)
    TextView tv_UserYE;//钻石余额
    @BindView(R.id.tv_jinbiNum)
    TextView tv_jinbiNum;//金币
    @BindView(R.id.tv_GiftTypeOne)
    TextView tv_GiftTypeOne;
    @BindView(R.id.tv_GiftTypeTwo)
    TextView tv_GiftTypeTwo;
    @BindView(R.id.tv_GiftTypeThree)
    TextView tv_GiftTypeThree;

    /**
     * Forwarded in each GiftMessageEvent posted after a send; only setGiftTarget assigns it, and
     * setUserid leaves the previous value in place.
     */
    public boolean isFollowGift;

    /**
     * When a listener is set, sendGift hands it the built message and the gift's svga address and
     * sends nothing itself.
     */
    public interface GiftSendListener {
        void onGiftSent(TUIMessageBean giftMessage, String svgaUrl);
    }

    /**
     * -1 means no count has been picked; sendGift and tv_sendGift then fall back to the last index
     * of giftNumList. setGiftTarget and setUserid reset it to -1.
     */
    public int selectedNumIndex = -1;
    /**
     * Switches each grid cell from showing a price with a currency icon to showing "x " followed
     * by a count.
     */
    public boolean isBackpackTab = false;//是否选择背包礼物


    /**
     * Sent as the "userid" request parameter and written as the receiver id of the gift message.
     */
    public String userId;
    /**
     * Target of the direct V2TIMManager send, and compared with ChatActivity.currentChatId to
     * decide whether that activity's presenter is used.
     */
    public String peerId;
    /**
     * Second choice for delivering the gift message, used only when no GiftSendListener is set.
     */
    public C2CChatPresenter chatPresenter;
    /**
     * Created on the first showLoading call and reused afterwards; hideLoading does nothing while
     * it is null.
     */
    public LoadingDialog loadingDialog;

    /**
     * Supplies the presenter that sendGift uses when no GiftSendListener is set.
     */
    public void setPer(C2CChatPresenter chatPresenter) {
        this.chatPresenter = chatPresenter;
    }

    //获取礼物数据
    public final void GetGifListList() {
        // Posts with an access token and a timestamp. On code 0 the response is parsed into
        // IMGifsListDataBean, the three catalogue lists and both balances are taken from it, and
        // the pages are rebuilt for type 1. Any other code shows the server's msg as a toast.
        EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_gift).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Closes any loading dialog opened by showLoading; it does nothing if none has
                // been created.
                hideLoading();
                MainThreadUtils.showToastOnMainThread(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        IMGifsListDataBean bean = gson.fromJson(response, IMGifsListDataBean.class);
                        giftData = bean;
                        // clear() empties the old list objects, and the next three lines then
                        // point the fields at the lists from the response.
                        giftList.clear();
                        fansList.clear();
                        guizuList.clear();
                        giftList = giftData.getData().getGiftList();
                        fansList = giftData.getData().getFensiList();
                        guizuList = bean.getData().getGuizuList();
                        // Numbers are turned into text with + "" so that parseDouble can read them
                        // back when a send is checked or completed.
                        tv_UserYE.setText(giftData.getData().getDiamonds() + "");
                        tv_jinbiNum.setText(giftData.getData().getJinbi() + "");
                        // Needs pagerAdapter to exist, which initView guarantees by calling
                        // setGiftViewpage before starting this request.
                        viewPageSetData(1);

                    } else {
                        String msg = jsonObject.getString("msg");
                        MainThreadUtils.showToastOnMainThread(msg + "");

                    }
                } catch (Exception e) {
                    // A parse failure or a missing data object is printed and dropped, leaving the
                    // previous lists and pages in place.
                    e.printStackTrace();
                }

            }
        });

    }

    //获取礼物数量
    public final void GetGifNumListList() {

        // Fills giftNumList in place and reverses it. For example, server counts 1, 10, 99 become
        // 99, 10, 1, and with nothing picked the default index 2 gives count 1.
        EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_giftnum).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // On failure giftNumList stays as it was; if it is still empty, tv_sendGift asks
                // the user to pick a count instead of sending.
                hideLoading();

            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        GifsListNumBean bean = gson.fromJson(response, GifsListNumBean.class);
                        giftNumList.clear();
                        giftNumList.addAll(bean.getData().getList());
                        Collections.reverse(giftNumList);
                        // giftNumAdapter is built in initView before this request starts, so it
                        // exists when the callback runs.
                        giftNumAdapter.notifyDataSetChanged();
                    } else {
                        String msg = jsonObject.getString("msg");
                        MainThreadUtils.showToastOnMainThread(msg + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //送礼物----
    public final void sendGift(final double price) {
        // Expects a valid selection in pages and a price already computed by tv_sendGift as count
        // times unit price. It sends the gift id and the id of the count entry, not the count
        // itself.
        HttpParams params = new HttpParams();
        params.put("userid", userId + "");
        params.put("giftid", pages.get(selectedPage).get(selectedGiftIndex).getId() + "");//礼物id
        // Same default as tv_sendGift: with nothing picked, the last entry of the reversed count
        // list is used.
        if (selectedNumIndex == -1) {
            selectedNumIndex = giftNumList.size() - 1;
        }
        params.put("giftnumid", giftNumList.get(selectedNumIndex).getId() + "");//赠送数量
        Log.e("===送礼参数==", params.toString() + "==" + selectedNumIndex);
        // Closed again in both callbacks before anything else runs.
        showLoading("发送中");
        EasyHttp.post(BaseNetWorkAllApi.APP_1v1songli).accessToken(true).params(params).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                MainThreadUtils.showToastOnMainThread(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Gson gson = new Gson();
                    // A TypeToken keeps the generic ImMessageMoney type, which a plain class
                    // literal would lose, so data.money can be read below.
                    BaseWrapperBean<ImMessageMoney> messageMoneyBaseWrapperBean = gson.fromJson(response, new TypeToken<BaseWrapperBean<ImMessageMoney>>() {
                    }.getType());
                    if (messageMoneyBaseWrapperBean.code == 0) {
                        // Updates the balance locally instead of reloading it. For example, text
                        // "120.0" and price 50.0 become "70.0" in whichever view matches the
                        // gift's getGoumaifangshi value.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the selection when the runnable executes, so it relies on
                                // selectedPage and selectedGiftIndex being unchanged since the
                                // send started.
                                TextView balanceView = pages.get(selectedPage).get(selectedGiftIndex).getGoumaifangshi() == 2 ? tv_jinbiNum : tv_UserYE;
                                double yue = Double.parseDouble(balanceView.getText().toString()) - price;
                                balanceView.setText(String.valueOf(yue));

                            }
                        });

                        // Every field of the message comes from the selected gift, the chosen
                        // count entry and the stored user info; all numbers are sent as strings.
                        ImGiftMessage imGiftMessage = new ImGiftMessage();
                        imGiftMessage.setImg(pages.get(selectedPage).get(selectedGiftIndex).getPicture() + "");
                        imGiftMessage.setType("@@@@@***");
                        imGiftMessage.setGiftsName(pages.get(selectedPage).get(selectedGiftIndex).getGiftname() + "");
                        imGiftMessage.setText("");
                        imGiftMessage.setGiftsNum(giftNumList.get(selectedNumIndex).getNum() + "");
                        imGiftMessage.setUuid("");
                        imGiftMessage.setGiftsId(pages.get(selectedPage).get(selectedGiftIndex).getId() + "");
                        imGiftMessage.setGiftsPrice(pages.get(selectedPage).get(selectedGiftIndex).getGoldmoney() + "");
                        imGiftMessage.setSvgaUrl(pages.get(selectedPage).get(selectedGiftIndex).getSvgaaddress() + "");
                        imGiftMessage.setSendUserName(UserInfoHelper.getUserInfo(requireActivity()).getData().getNick());
                        imGiftMessage.setReceiveId(userId);
                        // The receiver name is set only when setReceiveUserName supplied a
                        // non-empty one.
                        if (!TextUtils.isEmpty(receiveUserName)) {
                            imGiftMessage.setReceiveUserName(receiveUserName);
                        }
                        // The money from the response is attached only when the stored user's
                        // getSex() returns 1.
                        if (UserInfoHelper.getUserInfo(requireActivity()).getData().getSex() == 1) {
                            imGiftMessage.setMoney(messageMoneyBaseWrapperBean.data.money);
                        }
                        Gson messageGson = new Gson();
                        // The same JSON text serves as the message data and, as bytes, as its
                        // payload.
                        String giftJson = messageGson.toJson(imGiftMessage);
                        TUIMessageBean giftMessage = ChatMessageBuilder.buildCustomMessage(giftJson, "chat-gift", giftJson.getBytes());
                        // Exactly one delivery path runs: the listener, else chatPresenter, else
                        // ChatActivity.presenter when that activity's currentChatId equals peerId,
                        // else a direct C2C custom message to peerId.
                        if (giftSendListener != null) {
                            giftSendListener.onGiftSent(giftMessage, imGiftMessage.getSvgaUrl());
                        } else {
                            if (chatPresenter != null) {
                                // Only a successful send posts a GiftMessageEvent on this path;
                                // send errors and progress are ignored.
                                chatPresenter.sendMessage(giftMessage, false, false, new IUIKitCallback<TUIMessageBean>() {
                                    @Override
                                    public void onSuccess(TUIMessageBean data) {
                                        EventBus.getDefault().post(new GiftMessageEvent(peerId, imGiftMessage.getSvgaUrl(),
                                                isFollowGift));
                                    }

                                    @Override
                                    public void onError(String module, int errCode, String errMsg) {

                                    }

                                    @Override
                                    public void onProgress(Object data) {

                                    }
                                });

                            } else if (ChatActivity.presenter != null && TextUtils.equals(ChatActivity.currentChatId, peerId)) {
                                // In addition to the GiftMessageEvent, this path and the direct
                                // send post a SendGiftEvent with "refresh" and the selected gift's
                                // svga address and effects.
                                ChatActivity.presenter.sendMessage(giftMessage, false, false, new IUIKitCallback<TUIMessageBean>() {
                                    @Override
                                    public void onSuccess(TUIMessageBean data) {
                                        EventBus.getDefault().post(new GiftMessageEvent(peerId, imGiftMessage.getSvgaUrl(),
                                                isFollowGift));
                                        // Reads pages again when the callback arrives, after close
                                        // has already dismissed the panel, so it depends on pages
                                        // and the selection indexes not having changed meanwhile.
                                        String svgaUrl = pages.get(selectedPage).get(selectedGiftIndex).getSvgaaddress();
                                        String gifteffects = pages.get(selectedPage).get(selectedGiftIndex).getGifteffects();
                                        SendGiftEvent sendGiftEvent = new SendGiftEvent("refresh", svgaUrl, gifteffects);
                                        EventBus.getDefault().post(sendGiftEvent);
                                    }

                                    @Override
                                    public void onError(String module, int errCode, String errMsg) {

                                    }

                                    @Override
                                    public void onProgress(Object data) {

                                    }
                                });
                            } else {
                                // Sends only the JSON bytes through the IM SDK; the built
                                // TUIMessageBean is not used on this path.
                                V2TIMManager.getInstance().sendC2CCustomMessage(giftJson.getBytes(), peerId, new V2TIMValueCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                        EventBus.getDefault().post(new GiftMessageEvent(peerId, imGiftMessage.getSvgaUrl(),
                                                isFollowGift));
                                        String svgaUrl = pages.get(selectedPage).get(selectedGiftIndex).getSvgaaddress();
                                        String gifteffects = pages.get(selectedPage).get(selectedGiftIndex).getGifteffects();
                                        SendGiftEvent sendGiftEvent = new SendGiftEvent("refresh", svgaUrl, gifteffects);
                                        EventBus.getDefault().post(sendGiftEvent);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {

                                    }
                                });

                            }

                        }
                        // Dismisses the panel right after the message is handed off, without
                        // waiting for any asynchronous send to finish.
                        close(false);
                    } else {
                        // A non-zero code shows the server's msg as a toast and also closes the
                        // panel.
                        MainThreadUtils.showToastOnMainThread(messageMoneyBaseWrapperBean.msg);
                        close(false);
                    }
                } catch (Exception e) {
                    // Failures in parsing or in building the message are printed and dropped; the
                    // loading dialog is already hidden at that point.
                    e.printStackTrace();
                }

            }
        });

    }

    //打赏礼物Adapter
    public class GiftPagerAdapter extends PagerAdapter {
        /**
         * Set through setMaps to the outer pages list itself, so changes made in viewPageSetData
         * reach the pager.
         */
        public List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pages;
        public Context context;

        public void setMaps(List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pages) {
            this.pages = pages;
        }

        public GiftPagerAdapter(Context context) {
            this.context = context;
        }


        /**
         * Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all live
         * pages. This is needed because a tab switch or a selection change alters content at the
         * same positions.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // setGiftViewpage calls setMaps before setAdapter, so pages is set before the
            // ViewPager first asks for the count.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the RecyclerView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each page gets its own RecyclerView with a four-column grid, so with pageSize 8 a
            // full page shows two rows.
            pageRecycler = new RecyclerView(context);
            GridLayoutManager manager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
            pageRecycler.setLayoutManager(manager);
            // A page can only be empty when the whole tab list is empty, because initData then
            // returns a single empty page; that case shows iv_imageKong.
            if (pages.get(position).size() > 0) {
                iv_imageKong.setVisibility(View.GONE);
            } else {
                iv_imageKong.setVisibility(View.VISIBLE);

            }
            // The page index is passed so that each cell reads its bean from pagerAdapter.pages
            // instead of the list given to the base adapter.
            pageAdapter = new GiftPageAdapter(GiftPagerAdapter.this, getActivity(), pages.get(position), position);
            pageRecycler.setAdapter(pageAdapter);
            container.addView(pageRecycler);
            return pageRecycler;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            View view = (View) object;
            // Removes the page view so that a rebuilt page at the same position does not stack on
            // the old one.
            container.removeView(view);
        }

        /**
         * Binds the cells of one pager page; its position field is the page index, which differs
         * from the cell index passed to onBind.
         */
        public class GiftPageAdapter extends BaseRecyclerAdapter {
            public final GiftPagerAdapter pagerAdapter;
            public final int position;

            public GiftPageAdapter(GiftPagerAdapter pagerAdapter, Context con, List data, int position) {
                super(con, data);
                this.pagerAdapter = pagerAdapter;
                this.position = position;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.room_gift_vertical_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                // Looks the bean up by page index and cell index in the shared pages list, so a
                // cell shows current data after the pages are rebuilt.
                IMGifsListDataBean.DataBean.PublicGiftBean bean = pagerAdapter.pages.get(this.position).get(position);
                ImageView food_img = holder.getImageView(R.id.verticalImgView);
                ImageLoadUtils.loadImage(GiftBottomDialog.this.getActivity(), bean.getPicture() + "", food_img);
                TextView broadcastText_name = holder.getTextView(R.id.verticalText);
                TextView tv_gifsgoldmoney = holder.getTextView(R.id.tv_gifsgoldmoney);
                LinearLayout ll_giftXZLine = (LinearLayout) holder.getView(R.id.ll_giftXZLine);

                // The flag is set by GiftItemClickListener; only matching gifts get the highlight
                // drawable, and all others have their background cleared.
                if (bean.isGifItemPosition()) {//选中后显示背景
                    ll_giftXZLine.setBackground(GiftBottomDialog.this.getActivity().getResources().getDrawable(R.drawable.room_gift_xz_line5));

                } else {
                    ll_giftXZLine.setBackground(null);
                }
                broadcastText_name.setText(bean.getGiftname() + "");
                ImageView iv_zuanshiIcon = holder.getImageView(R.id.iv_zuanshiIcon);//钻石图标
                ImageView iv_jinbiIcon = holder.getImageView(R.id.iv_jinbiIcon);//金币图标
                View tv_quanfuText = holder.getTextView(R.id.tv_quanfuText);//全服
                // tv_quanfuText is shown only when getShifouquanfu returns 1.
                if (bean.getShifouquanfu() == 1) {
                    tv_quanfuText.setVisibility(View.VISIBLE);
                } else {
                    tv_quanfuText.setVisibility(View.GONE);

                }

                // In the backpack tab the cell shows a count, which viewPageSetData(3) copied from
                // the backpack item's getLiwushuliang, instead of a price.
                if (isBackpackTab) {
                    iv_zuanshiIcon.setVisibility(View.GONE);
                    iv_jinbiIcon.setVisibility(View.GONE);
                    tv_gifsgoldmoney.setText("x " + bean.getLiwuguishu());
                } else {
                    // getGoumaifangshi 1 shows the diamond icon and 2 shows the jinbi icon; the
                    // same value decides which balance view tv_sendGift and sendGift use.
                    if (bean.getGoumaifangshi() == 1) {
                        iv_zuanshiIcon.setVisibility(View.VISIBLE);
                        iv_jinbiIcon.setVisibility(View.GONE);
                    } else if (bean.getGoumaifangshi() == 2) {
                        iv_zuanshiIcon.setVisibility(View.GONE);
                        iv_jinbiIcon.setVisibility(View.VISIBLE);
                    }
                    // 使用 DecimalUtils 工具类去掉不必要的零
                    String goldMoney = DecimalUtils.trimTrailingZeros(bean.getGoldmoney() + "");
                    tv_gifsgoldmoney.setText(goldMoney);
                }

                // A new listener is made on each bind, holding this adapter, the cell index and
                // the bean shown in that cell.
                ll_giftXZLine.setOnClickListener(new GiftItemClickListener(GiftPageAdapter.this,
                        position, bean));

            }

            public class GiftItemClickListener implements View.OnClickListener {
                public final GiftPageAdapter pageAdapter;
                public final int position;
                public final IMGifsListDataBean.DataBean.PublicGiftBean bean;

                public GiftItemClickListener(GiftPageAdapter pageAdapter, int position,
                                             IMGifsListDataBean.DataBean.PublicGiftBean bean) {
                    this.pageAdapter = pageAdapter;
                    this.position = position;
                    this.bean = bean;
                }

                @Override
                public void onClick(View v) {
                    // Records the clicked cell as the selection that tv_sendGift and sendGift
                    // read.
                    selectedPage = pageAdapter.position;
                    selectedGiftIndex = this.position;
                    String svgaUrl = GiftBottomDialog.this.pages.get(selectedPage).get(selectedGiftIndex).getSvgaaddress();
                    String url = bean.getPicture();
                    String name = GiftBottomDialog.this.pages.get(selectedPage).get(selectedGiftIndex).getGiftname();
                    double price = GiftBottomDialog.this.pages.get(selectedPage).get(selectedGiftIndex).getGoldmoney();
                    // 动画文件不存在时先下载
                    boolean animationFileExists = ImageUtils.fileExists(BaseConstants.Save_gift_path + ImageUtils
                            .getFileName(svgaUrl));
                    // Starts a background download of the animation file when it is not yet saved
                    // locally; the selection does not wait for the download.
                    if (!animationFileExists) {
                        onDownloadGifsFile(svgaUrl + "");
                    }
                    // 只标记当前点击的礼物为选中
                    for (int i = 0; i < pageAdapter.pagerAdapter.pages.size(); i++) {
                        // Matches by gift id across all pages, so every gift with the clicked
                        // gift's id is marked and all others are unmarked.
                        for (int j = 0; j < pageAdapter.pagerAdapter.pages.get(i).size(); j++) {
                            if (pageAdapter.pagerAdapter.pages.get(i).get(j).getId() == bean.getId()) {
                                pageAdapter.pagerAdapter.pages.get(i).get(j).setGifItemPosition(true);
                            } else {
                                pageAdapter.pagerAdapter.pages.get(i).get(j).setGifItemPosition(false);

                            }
                        }

                    }
                    // Refreshes this grid and then the pager; because of POSITION_NONE the pager
                    // rebuilds its pages, so highlights on other pages are cleared as well.
                    pageAdapter.notifyDataSetChanged();
                    if (GiftBottomDialog.this.pagerAdapter != null) {
                        GiftBottomDialog.this.pagerAdapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    //初始化View
    public void initView() {
        // Clears any selection left from an earlier showing of the panel.
        selectedPage = 0;
        selectedGiftIndex = -1;


        // The popup content is inflated once here and reused by every PopupWindow that
        // dialogPopupGiftNum creates.
        popupContentView = View.inflate(getContext(), R.layout.room_send_gift_num_layout, null);
        //打赏礼物数量列表Popupwindow
        RecyclerView recyclerViewName = (RecyclerView) popupContentView.findViewById(R.id.recy_giftNumView);
        recyclerViewName.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Backed by giftNumList itself, so GetGifNumListList refills it in place and then only
        // needs notifyDataSetChanged.
        giftNumAdapter = new BaseRecyclerAdapter(getActivity(), giftNumList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.room_send_gift_num_item;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                holder.getTextView(R.id.tv_giftNumItem).setText(giftNumList.get(position).getNum() + "");
                holder.getTextView(R.id.tv_giftTextItem).setText(giftNumList.get(position).getName() + "");
                // Each bind shows the picked count, or else the last entry's count, the same
                // default sendGift uses when no count was picked.
                int shownNumIndex = selectedNumIndex == -1 ? giftNumList.size() - 1 : selectedNumIndex;
                tv_SendGiftNum.setText(giftNumList.get(shownNumIndex).getNum() + "");
                holder.getView(R.id.ll_AllGiftItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the row index as the picked count, shows its count and closes the
                        // popup.
                        selectedNumIndex = position;
                        tv_SendGiftNum.setText(giftNumList.get(selectedNumIndex).getNum() + "");
                        if (giftNumPopup != null && giftNumPopup.isShowing()) {
                            giftNumPopup.dismiss();
                        }

                    }
                });
            }
        };
        recyclerViewName.setAdapter(giftNumAdapter);
        // setGiftViewpage must come first so pagerAdapter exists when the catalogue callback calls
        // viewPageSetData; the three requests are not chained to one another.
        setGiftViewpage();
        GetGifNumListList();
        getBeiBaoData();
        GetGifListList();

    }


    public final void getBeiBaoData() {
        // Fills bagList in place on code 0 but does not rebuild the pages; the backpack tab picks
        // up the data the next time viewPageSetData(3) runs.
        EasyHttp.post(BaseNetWorkAllApi.APP_getMeKnapsack).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        MyBeiBaoBean myBeiBaoBean = gson.fromJson(response, MyBeiBaoBean.class);
                        List<MyBeiBaoBean.DataBean> data = myBeiBaoBean.getData();
                        bagList.clear();
                        bagList.addAll(data);

                    } else {
                        String msg = jsonObject.getString("msg");
                        MainThreadUtils.showToastOnMainThread(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //礼物下载
    public void onDownloadGifsFile(String svgaUrl) {
        // Saves the file under Save_gift_path with the name from ImageUtils.getFileName, the same
        // path the click handler checks before it calls this method.
        EasyHttp.downLoad(svgaUrl)
                .savePath(BaseConstants.Save_gift_path)//设置文件保存的文件夹
                .saveName(ImageUtils
                        .getFileName(svgaUrl))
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
     * Together these index pages: the page, then the gift within it. selectedGiftIndex -1 means no
     * gift is chosen, and initView and viewPageSetData both reset it to -1.
     */
    public int selectedPage = 0; // 当前选中的 ViewPager 页面
    public int selectedGiftIndex = -1; // 当前选中的礼物项索引

    public final void setGiftViewpage() {
        // The adapter is given the outer pages list, which viewPageSetData then refills in place.
        pagerAdapter = new GiftPagerAdapter(getActivity());
        pagerAdapter.setMaps(pages);
        mGiftPanelViewPager.setAdapter(pagerAdapter);
        // 设置当前页
        mGiftPanelViewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive, so several grids exist at
        // once.
        mGiftPanelViewPager.setOffscreenPageLimit(3);
        mGiftPanelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("===position=", "==" + position);
            }

            @Override
            public void onPageScrollStateChanged(int status) {
            }
        });
    }

    /**
     * Set through setGiftSendListener; when non-null it takes over delivery of the gift message
     * from sendGift.
     */
    public GiftSendListener giftSendListener;

    //设置接收人用户名
    public String receiveUserName;

    /**
     * Stores the name that sendGift copies into the message when it is not empty.
     */
    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    /**
     * Passed to RechargeActivity as the "identity" extra.
     */
    public String identity;

    //设置礼物发送目标
    public void setGiftTarget(String userId, String peerId, String identity, boolean isFollowGift) {
        // Each new target resets the tab flag and the picked count, so a new recipient starts with
        // the default count.
        isBackpackTab = false;
        selectedNumIndex = -1;
        this.userId = userId;
        this.peerId = peerId;
        this.identity = identity;
        this.isFollowGift = isFollowGift;
    }

    /**
     * Does the same as setGiftTarget except that isFollowGift keeps its previous value.
     */
    public void setUserid(String userId, String peerId, String identity) {
        isBackpackTab = false;
        selectedNumIndex = -1;
        this.userId = userId;
        this.peerId = peerId;
        this.identity = identity;
    }

    public void setGiftSendListener(GiftSendListener listener) {
        this.giftSendListener = listener;
    }

    /**
     * The withAnimation argument is not read; the panel is always dismissed directly.
     */
    public void close(boolean withAnimation) {
        this.dismiss();//关闭
    }

    //打开礼物数量列表弹框
    public final void dialogPopupGiftNum() {
        // A new PopupWindow is made on each open around the same content view built in initView.
        giftNumPopup = new PopupWindow(popupContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        giftNumPopup.setFocusable(true);//可获取焦点
        giftNumPopup.setOutsideTouchable(true);//点击外部消失
        giftNumPopup.setAnimationStyle(R.style.anim_menu_bottombar);//动画效果
        giftNumPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));//设置PopupWindow的背景
        // 获取屏幕宽度并居中显示
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        popupContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the popup horizontally. For example, a screen width of 1080 and a measured width
        // of 400 give an offset of 340.
        int xOffset = screenWidth / 2 - popupContentView.getMeasuredWidth() / 2;
        // Positions the popup from the bottom-left corner of the window that contains
        // ll_SendGiftNum, using the computed x offset and no vertical offset.
        giftNumPopup.showAtLocation(ll_SendGiftNum, Gravity.BOTTOM | Gravity.LEFT, xOffset, 0);

    }

    @OnClick(R.id.ll_SendGiftNum)
    public void ll_SendGiftNum() {
        dialogPopupGiftNum();
    }

    @OnClick(R.id.ll_chongzhi)
    public void ll_chongzhi() {
        // Opens recharging with the stored identity and closes the gift panel.
        Intent intent = new Intent(getActivity(), RechargeActivity.class);
        intent.putExtra("identity", identity + "");
        startActivity(intent);
        close(false);
    }

    //送礼列表数据
    @OnClick(R.id.tv_GiftTypeOne)
    public void tv_GiftTypeOne() {
        // Each tab handler sets the backpack flag, highlights its own label and rebuilds the pages
        // for its type: 1 uses giftList, 2 uses guizuList and 3 uses bagList.
        isBackpackTab = false;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.white));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.main_text6));
        viewPageSetData(1);
    }

    @OnClick(R.id.tv_GiftTypeThree)
    public void tv_GiftTypeThree() {
        isBackpackTab = true;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.white));
        viewPageSetData(3);
    }

    @OnClick(R.id.tv_GiftTypeTwo)
    public void tv_GiftTypeTwo() {
        isBackpackTab = false;
        tv_GiftTypeOne.setTextColor(getResources().getColor(R.color.main_text6));
        tv_GiftTypeTwo.setTextColor(getResources().getColor(R.color.white));
        tv_GiftTypeThree.setTextColor(getResources().getColor(R.color.main_text6));
        viewPageSetData(2);
    }

    public boolean hasFans = false;

    /**
     * Copies the chosen source list into new PublicGiftBean objects, clears the selection, splits
     * the copies into pages and refreshes the pager. A type other than 1, 2 or 3 produces one
     * empty page.
     */
    public final void viewPageSetData(int type) {
        // Cleared in place because GiftPagerAdapter holds this same list instance.
        pages.clear();
        selectedPage = 0;
        selectedGiftIndex = -1;
        List<IMGifsListDataBean.DataBean.PublicGiftBean> list = new ArrayList<>();
        list.clear();
        switch (type) {
            case 1:
                for (int i = 0; i < giftList.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean gift = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    gift.setId(giftList.get(i).getId());
                    gift.setCreatetime(giftList.get(i).getCreatetime());
                    gift.setGifteffects(giftList.get(i).getGifteffects());
                    gift.setGiftgrade(giftList.get(i).getId());
                    gift.setGiftname(giftList.get(i).getGiftname());
                    gift.setPicture(giftList.get(i).getPicture());
                    gift.setGoldmoney(giftList.get(i).getGoldmoney());
                    gift.setGoumaifangshi(giftList.get(i).getGoumaifangshi());
                    gift.setLiwuguishu(giftList.get(i).getLiwuguishu());
                    gift.setShifouguizu(giftList.get(i).getShifouguizu());
                    gift.setShifouquanfu(giftList.get(i).getShifouquanfu());
                    gift.setStatus(giftList.get(i).getStatus());
                    gift.setSvgaaddress(giftList.get(i).getSvgaaddress());
                    gift.setVersion(giftList.get(i).getVersion());

                    list.add(gift);
                }
                break;
            case 2:
                for (int i = 0; i < guizuList.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean gift = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    gift.setId(guizuList.get(i).getId());
                    gift.setCreatetime(guizuList.get(i).getCreatetime());
                    gift.setGifteffects(guizuList.get(i).getGifteffects());
                    gift.setGiftgrade(guizuList.get(i).getId());
                    gift.setGiftname(guizuList.get(i).getGiftname());
                    gift.setPicture(guizuList.get(i).getPicture());
                    gift.setGoldmoney(guizuList.get(i).getGoldmoney());
                    gift.setGoumaifangshi(guizuList.get(i).getGoumaifangshi());
                    gift.setLiwuguishu(guizuList.get(i).getLiwuguishu());
                    gift.setShifouguizu(guizuList.get(i).getShifouguizu());
                    gift.setShifouquanfu(guizuList.get(i).getShifouquanfu());
                    gift.setStatus(guizuList.get(i).getStatus());
                    gift.setSvgaaddress(guizuList.get(i).getSvgaaddress());
                    gift.setVersion(guizuList.get(i).getVersion());

                    list.add(gift);
                }
                break;
            case 3:
                // Backpack items have their getLiwushuliang copied into liwuguishu, the count
                // shown in this tab; getGoumaifangshi and shifouguizu are not copied and stay as
                // the new bean has them.
                for (int i = 0; i < bagList.size(); i++) {
                    IMGifsListDataBean.DataBean.PublicGiftBean gift = new IMGifsListDataBean.DataBean.PublicGiftBean();
                    gift.setId(bagList.get(i).getId());
                    gift.setCreatetime(bagList.get(i).getCreatetime());
                    gift.setGifteffects(bagList.get(i).getGifteffects());
                    gift.setGiftgrade(bagList.get(i).getId());
                    gift.setGiftname(bagList.get(i).getGiftname());
                    gift.setPicture(bagList.get(i).getPicture());
                    gift.setGoldmoney(bagList.get(i).getGoldmoney());
                    gift.setLiwuguishu(bagList.get(i).getLiwushuliang());
                    gift.setShifouquanfu(bagList.get(i).getShifouquanfu());
                    gift.setStatus(bagList.get(i).getStatus());
                    gift.setSvgaaddress(bagList.get(i).getSvgaaddress());
                    gift.setVersion(bagList.get(i).getVersion());

                    list.add(gift);
                }
                break;
        }
        pages.addAll(initData(list));
        // Rebuilds every live page because getItemPosition returns POSITION_NONE.
        pagerAdapter.notifyDataSetChanged();
    }

    //对数据进行分组
    public final List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> initData(List<IMGifsListDataBean.DataBean.PublicGiftBean> datas) {
        // Splits the input into consecutive slices of pageSize. For example, 19 gifts give times
        // 2, slices [0,8) and [8,16), then rest 3 gives [16,19), three pages in all. Exactly 8
        // gifts give one page, and 0 give one empty page.
        List<IMGifsListDataBean.DataBean.PublicGiftBean> pageDatas = new ArrayList<>();
        List<List<IMGifsListDataBean.DataBean.PublicGiftBean>> pages = new ArrayList<>();
        pageDatas.clear();
        //如果当前数量大于单页显示数量，直接分组显示
        pageDatas.addAll(datas);
        if (pageDatas.size() > pageSize) {
            //如果没有被pageSize整除，证明最后一页比单页少
            int times = (pageDatas.size() / pageSize);
            for (int i = 0; i < times; i++) {
                int end = (i + 1) * pageSize;
                List<IMGifsListDataBean.DataBean.PublicGiftBean> pageGifts = new ArrayList<>();
                pageGifts.clear();
                // Both branches compute the same start, i times pageSize, which is 0 on the first
                // pass.
                if (i == 0) {
                    int start = i;
                    pageGifts = pageDatas.subList(start, end);
                } else {
                    int start = (i) * pageSize;
                    pageGifts = pageDatas.subList(start, end);

                }
                // Each page is a subList view of pageDatas, a copy made by this call, so later
                // changes to the caller's list do not alter the pages.
                pages.add(pageGifts);//添加每页
            }
            //表示有余数，需要多填一页
            int rest = (pageDatas.size() % pageSize);
            if (rest > 0) {//最后一页
                List<IMGifsListDataBean.DataBean.PublicGiftBean> restGifts = new ArrayList<>();
                restGifts.clear();
                int start = pageDatas.size() - rest;
                int end = pageDatas.size();
                restGifts = pageDatas.subList(start, end);
                pages.add(restGifts);
            }
        } else {//小于单页显示数量，不需要分组，直接显示
            // A list no larger than pageSize becomes a single page holding all of it.
            List<IMGifsListDataBean.DataBean.PublicGiftBean> gifts = new ArrayList<>();
            gifts.clear();
            gifts = pageDatas.subList(0, pageDatas.size());
            pages.add(gifts);
        }
        return pages;
    }

    //礼物赠送
    @OnClick(R.id.tv_sendGift)
    public void tv_sendGift() {

        // A gift counts as chosen only after a click, since initView and each tab rebuild reset
        // selectedGiftIndex to -1.
        if (selectedGiftIndex >= 0) {
            // 处理选中的礼物项
            if (selectedNumIndex == -1) {
                // With no count picked and no counts loaded, a toast asks for a count and nothing
                // is sent.
                if (giftNumList.isEmpty()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择礼物数量");
                    return;
                }
                // The default is stored back into selectedNumIndex, so the same count is shown and
                // sent.
                selectedNumIndex = giftNumList.size() - 1;
            }
            // Total cost is count times unit price; for example, count 10 at goldmoney 5.0 gives
            // 50.0. It is compared with the balance parsed from tv_jinbiNum for gold gifts, else
            // from tv_UserYE, so that text must always hold a plain number, as it does after
            // GetGifListList and after a send.
            double price = giftNumList.get(selectedNumIndex).getNum() * pages.get(selectedPage).get(selectedGiftIndex).getGoldmoney();
            TextView balanceView = pages.get(selectedPage).get(selectedGiftIndex).getGoumaifangshi() == 2 ? tv_jinbiNum : tv_UserYE;
            // When the balance covers the price the request is sent; otherwise a recharge dialog
            // opens.
            if (Double.parseDouble(balanceView.getText().toString()) >= price) {
                sendGift(price);
            } else {
                RechargeDialogHelper helper = new RechargeDialogHelper(getActivity());
                // After a successful payment the gift panel closes, so the user reopens it to see
                // updated balances.
                helper.setPayCallback(new RechargeDialogHelper.PayCallback() {
                    @Override
                    public void onPaySuccess() {
                        //关闭礼物弹窗
                        close(false);
                    }
                });
                helper.getDialog().show();
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择礼物");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an activity a plain dialog is returned, with no views bound and no data loaded.
        FragmentActivity context = getActivity();
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.Theme_MaterialComponents_BottomSheetDialog);
        dialog.setContentView(R.layout.fragment_im_1v1_sendgifs);

        // Binding must happen before initView, which uses mGiftPanelViewPager and the other bound
        // views.
        unbinder = ButterKnife.bind(this, dialog);

        initView();
        return dialog;
    }

    /**
     * Holds the ButterKnife binding made in onCreateDialog.
     */
    public Unbinder unbinder;

    public void showLoading(String message) {
        // Lazily creates the dialog and reuses it, updating only the message on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Safe to call before any showLoading, which is why every request callback calls it,
        // including those of requests that never opened a dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
