/*
 * Shows the user's invite statistics and lets them copy their invite code or share an invite link
 * to WeChat. On start it shows a loading indicator and posts to the invite endpoint; the response
 * fills the invitee count, bonus amount, invite code and an HTML rules block. Tapping the invite
 * image opens a bottom popup with two targets, and each one closes the popup and calls
 * shareWebpage with a scene flag. The WeChat API object is created in initData and used by
 * shareWebpage, so sharing depends on initData having run.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.InviteFriendDataBean;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.google.gson.Gson;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yuban.ybapp.R;
import com.zzhoujay.richtext.RichText;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteFriendsActivity extends BaseActivity {
    /**
     * Popup content view, replaced by a fresh inflation each time the share popup opens.
     */
    public View dialogView;
    public IWXAPI wxApi;
    public PopupWindow popupWindow;
    /**
     * Invite code from the last successful response; null until one arrives.
     */
    public String inviteCode;

    @BindView(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;//邀请码
    @BindView(R.id.tv_PeoleNum)
    TextView tv_PeoleNum;//邀请人数
    @BindView(R.id.tv_JIangliMoney)
    TextView tv_JIangliMoney;//奖励金额
    @BindView(R.id.tv_yaoqingGZ)
    TextView tv_yaoqingGZ;//邀请规则
    @BindView(R.id.tv_copy)
    TextView tv_copy;//复制邀请码

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initData() {
        setTitleBar("邀请好友", "", true);


        //向微信注册应用
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initView() {
        // Sets the underline flag on the copy label's paint so it reads as a link.
        tv_copy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        // loadInviteData dismisses this indicator in both of its callbacks, on success and on
        // error.
        showLoading();
        loadInviteData();
    }

    @OnClick(R.id.tv_copy)
    public void tv_copy() {
        ClipboardManager cmb = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the code as currently displayed, trimmed; before data arrives this is whatever
        // text the layout gives the view.
        cmb.setText(tv_yaoqingma.getText().toString().trim());
        MainThreadUtils.showToastOnMainThread("邀请码已复制");
    }

    public final void loadInviteData() {
        // Sends the access token and a timestamp with the request; the callback fills the views or
        // shows the server message once the response arrives.
        EasyHttp.post(BaseNetWorkAllApi.APP_yaoqing)
                .accessToken(true)
                .timeStamp(true)
                .execute(new com.tencent.RxRetrofitHttp.callback.SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(s);
                            // Only code 0 counts as success; any other code shows the server's msg
                            // field as a toast. The body is parsed twice: once as a JSONObject to
                            // check the code, then with Gson into the bean.
                            if (object.getInt("code") == 0) {
                                InviteFriendDataBean inviteFriendDataBean = new Gson().fromJson(s, InviteFriendDataBean.class);
                                // Appending "" turns the count and bonus values into strings for
                                // setText.
                                tv_PeoleNum.setText(inviteFriendDataBean.getData().getCount() + "");
                                tv_JIangliMoney.setText(inviteFriendDataBean.getData().getJiangjin() + "");
                                inviteCode = inviteFriendDataBean.getData().getYaoqingma();
                                tv_yaoqingma.setText(inviteFriendDataBean.getData().getYaoqingma() + "");
                                // The rules arrive as HTML and RichText renders them into the
                                // rules view.
                                RichText.fromHtml(inviteFriendDataBean.getData().getHuodongguize() + "").into(tv_yaoqingGZ);
                            } else {
                                MainThreadUtils.showToastOnMainThread(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.iv_ljyaoqing)
    public void iv_ljyaoqing() {
        showSharePopup();
    }

    public final void showSharePopup() {
        dialogView = View.inflate(this, R.layout.wx_dialog_layout, null);
        // Full width and wrapped height; being focusable and outside-touchable lets a tap outside
        // or the back key close it.
        popupWindow = new PopupWindow(dialogView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 80% opacity while the popup is up. The dismiss listener
        // restores full opacity, so every path that closes the popup undoes the dimming.
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        // Anchored at the bottom of the root layout with no offset.
        popupWindow.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);
        dialogView.findViewById(R.id.ll_wixinfriend).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismissing before sharing restores the window alpha through the dismiss
                // listener.
                popupWindow.dismiss();
                shareWebpage(0);
            }
        });

        dialogView.findViewById(R.id.ll_wx_pyq).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareWebpage(1);
            }
        });


    }

    /**
     * 分享网页
     */
    public final void shareWebpage(int flag) {
        //选择分享场景, 0：分享到聊天界面; 1：分享到朋友圈
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared link comes from UserInfoHelper; the title is the app name and the thumbnail
        // is the launcher icon.
        webpage.webpageUrl = UserInfoHelper.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = getResources().getString(R.string.app_name);
        msg.description = "邀请好友";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Flag 0 sends to a chat session; any other value, such as 1 from the moments button,
        // posts to the timeline.
        req.scene = 0 == flag ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }


}
