/*
 * Shows per-friend settings for one user whose id, avatar, nickname, remark, IM id and two state
 * flags arrive as intent extras, and lets the viewer change them. Hiding that user's posts,
 * toggling stealth and blacklisting each send an authenticated POST. Local state and the switch
 * icon change only after a response whose code is 0. Remark edits come back through an EventBus
 * RemarkEvent. initView reads the extras and registers on the bus, onDestroy unregisters, and the
 * chat and message switches change only local flags.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.secondmoveliveproject.activity.mine.SetingRemarkActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
import com.torteren.secondmoveliveproject.event.RemarkEvent;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;
import chat.ConversationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FriendsSetingActivity extends BaseActivity {
    @BindView(R.id.iv_switch_chat)
    ImageView iv_switch_chat; //聊天开关
    @BindView(R.id.iv_Messageswitch)
    ImageView iv_Messageswitch; //消息免打扰
    @BindView(R.id.iv_NoLookDTswitch)
    ImageView iv_NoLookDTswitch;  //不看他的动态
    @BindView(R.id.iv_stealth)
    ImageView iv_stealth;  //隐身
    @BindView(R.id.tv_nickname)
    TextView tv_nickname; //昵称
    @BindView(R.id.tv_remark)
    TextView tv_remark; //备注名
    @BindView(R.id.head_image_mine)
    SimpleDraweeView head_image_mine; //头像
    /**
     * Copied from the launching intent in initView; userId and imId go to the server and to other
     * screens, so every click handler relies on initView having run first.
     */
    public String userId, avatar, nick, remark;
    /**
     * sex defaults to -1 and imId to 0 when the extras are absent; imId is turned into a string as
     * the conversation key when blacklisting.
     */
    public int sex, imId;
    /**
     * These three start false each time the activity is created and are changed only by their own
     * click handlers.
     */
    public boolean chatSwitchOn = false;
    public boolean messageSwitchOn = false;
    public boolean extraSwitchOn = false;
    /**
     * 1 means the user's posts are hidden (switch open) and 2 means they are shown (switch
     * closed); the default 0 from a missing extra leaves the icon as the layout drew it, and a
     * click then requests state 1.
     */
    public int noLookDtState;
    /**
     * 0 is off; any other value is treated as on, both when drawing the icon and when toggling.
     */
    public int stealth;

    @Override
    public void initView() {
        // Runs before anything else so ConversationManager is initialised before addToBlacklist
        // calls deleteConversation.
        ConversationManager.init();
        // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        userId = getIntent().getStringExtra("userid");
        avatar = getIntent().getStringExtra("avatar");
        nick = getIntent().getStringExtra("nick");
        remark = getIntent().getStringExtra("remark");
        sex = getIntent().getIntExtra("sex", -1);
        imId = getIntent().getIntExtra("imId", 0);
        noLookDtState = getIntent().getIntExtra("notDongtaiState", 0);
        stealth = getIntent().getIntExtra("isStealth", 0);
        new StringBuilder().append("------不看他动态----------").append(noLookDtState);
        // Only 1 and 2 set an icon; for any other value the layout's own image stays.
        if (noLookDtState == 1) {
            iv_NoLookDTswitch.setImageResource(R.drawable.mine_switch_open);
        } else if(noLookDtState==2){
            iv_NoLookDTswitch.setImageResource(R.drawable.mine_switch_close);
        }
        if (stealth == 0) {
            iv_stealth.setImageResource(R.drawable.mine_switch_close);
        } else {
            iv_stealth.setImageResource(R.drawable.mine_switch_open);
        }
        tv_nickname.setText(nick);
        // A null or empty remark both give a blank label.
        if(TextUtils.isEmpty(remark)){
            tv_remark.setText("");
        }else {
            tv_remark.setText(remark);
        }
        head_image_mine.setImageURI(avatar);
    }

    @OnClick(R.id.iv_stealth)
    public void iv_stealth() {
        // Stealth is limited to users whose vipStatus is "1" or whose memberLevel is "2"; anyone
        // else is sent to VipNewActivity instead of toggling.
        if ("1".equals(userData.getVipStatus())||TextUtils.equals(userData.getMemberLevel(),"2")){
            // Requests the opposite of the current state; stealth itself changes only once the
            // server answers with code 0.
            if (stealth == 0) {
                setStealthMode(1);
            } else {
                setStealthMode(0);
            }
        }else {
            startActivity(new Intent(FriendsSetingActivity.this, VipNewActivity.class));
        }

    }

    @OnClick(R.id.ll_setRemark)
    public void ll_setRemark() {
        // This screen picks up an edited remark only through onMessageEvent, not through an
        // activity result.
        startActivity(new Intent(FriendsSetingActivity.this, SetingRemarkActivity.class)
                .putExtra("userid", userId)
                .putExtra("remark", remark).putExtra("imId", imId));
    }

    @OnClick(R.id.ll_laheiPeople)
    public void ll_laheiPeople() {
        showBlacklistDialog();
    }

    @OnClick(R.id.ll_fujingongneng)
    public void ll_fujingongneng() {
        // Any state other than 1, including the default 0, asks to hide the posts; state 1 asks to
        // stop hiding them.
        if (noLookDtState == 1) {
            setNoLookDongtai(2);
        } else {
            setNoLookDongtai(1);
        }
    }

    @OnClick(R.id.ll_report)
    public void ll_report() {
        // "" + userId turns a missing id into the text "null" rather than throwing.
        startActivity(new Intent(FriendsSetingActivity.this, ReportActivity.class)
                .putExtra("leixing", "user").putExtra("JubaoID", "" + userId));
    }

    @OnClick(R.id.ll_switch_chat)
    public void ll_switch_chat() {
        // Flips only the local flag and icon; no request is made for this switch.
        if (chatSwitchOn) {
            chatSwitchOn = false;
            iv_switch_chat.setImageResource(R.drawable.mine_switch_close);

        } else {
            chatSwitchOn = true;
            iv_switch_chat.setImageResource(R.drawable.mine_switch_open);

        }
    }

    @OnClick(R.id.ll_message_switch)
    public void ll_message_switch() {
        // The same local-only toggle as ll_switch_chat, for the do-not-disturb switch.
        if (messageSwitchOn) {
            messageSwitchOn = false;
            iv_Messageswitch.setImageResource(R.drawable.mine_switch_close);
        } else {
            messageSwitchOn = true;
            iv_Messageswitch.setImageResource(R.drawable.mine_switch_open);
        }
    }

    //设置不看他动态
    public final void setNoLookDongtai(final int action) { //1设置不看，2取消不看
        // Each callback calls dismissLoading, so every request pairs one showLoading with one
        // dismissLoading.
        showLoading();
        String url = BaseNetWorkAllApi.APP_noLookUdongtai;
        // Action 1 posts to the hide endpoint; any other action, for example 2, posts to the
        // cancel endpoint.
        if (action != 1) {
            url = BaseNetWorkAllApi.APP_quxiaoNoLookUdongtai;
        }
        PostRequest request = EasyHttp.post(url)
                .params("gbuserid", "" + userId)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                new StringBuilder().append(e.getMessage()).append("==");
                // A network failure only clears the loading state; noLookDtState and the icon keep
                // their previous values.
                dismissLoading();
            }

            @Override
            public void onSuccess(String response) {
                dismissLoading();
                new StringBuilder().append(response).append("==");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // A non-zero code is passed over without a message here, unlike
                    // setStealthMode, which shows the server's msg.
                    if (code == 0) {
                        new com.google.gson.Gson();
                        // Local state follows the requested action, not the response body: action
                        // 2 gives state 2 and a closed icon, anything else gives state 1 and an
                        // open icon.
                        if (action == 2) {
                            noLookDtState = 2;
                            iv_NoLookDTswitch.setImageResource(R.drawable.mine_switch_close);
                        } else {
                            noLookDtState = 1;
                            iv_NoLookDTswitch.setImageResource(R.drawable.mine_switch_open);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    //加入黑名单
    public final void addToBlacklist() {
        showLoading();
        String url = BaseNetWorkAllApi.APP_applaheit_userlahei;
        PostRequest request = EasyHttp.post(url)
                .params("lhuserid", "" + userId)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                new StringBuilder().append(e.getMessage()).append("==");
                dismissLoading();
            }

            @Override
            public void onSuccess(String response) {
                dismissLoading();
                new StringBuilder().append(response).append("==");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Only on success is the local chat with this user removed, keyed by imId as a
                    // string; for example, the default imId 0 becomes "0".
                    if (code == 0) {
                        ConversationManager.deleteConversation("" + imId);
                    }
                    // The server message is shown whether or not the request succeeded; a response
                    // without msg throws and is only printed.
                    MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    //设置隐身模式
    public final void setStealthMode(final int type) { //1是隐身
        showLoading();
        String url = BaseNetWorkAllApi.APP_STEALTH;
        PostRequest request = EasyHttp.post(url)
                .params("userid", "" + userId)
                .params("leixing", "" + type)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                new StringBuilder().append(e.getMessage()).append("==");
                dismissLoading();
            }

            @Override
            public void onSuccess(String response) {
                dismissLoading();
                new StringBuilder().append(response).append("==");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Type 0 clears stealth and any other type stores 1, so after the first
                        // success the toggle in iv_stealth alternates between 0 and 1.
                        if (type == 0) {
                            stealth = 0;
                            iv_stealth.setImageResource(R.drawable.mine_switch_close);

                        } else {
                            stealth = 1;
                            iv_stealth.setImageResource(R.drawable.mine_switch_open);
                        }
                    } else {
                        // On a non-zero code the server message is shown and stealth keeps its old
                        // value.
                        MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaced by a new dialog on each showBlacklistDialog call; the listeners below read this
     * field when clicked.
     */
    public CommonDialog dialog;
    public final void showBlacklistDialog() {
        dialog = new CommonDialog(this, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_clearmessage_dialog);
        // Not cancelable, so back presses and outside touches are ignored; only the close icon or
        // the confirm button dismiss it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView title = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView content = (TextView) dialog.findViewById(R.id.tv_content);
        title.setText("确定要拉黑TA吗？");
        content.setText("拉黑后你将不在收到对方的消息和呼叫,且在好友列表互相看不到对方");
        dialog.findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts; runOnUiThread runs addToBlacklist
                // at once because click handlers already run on the UI thread.
                dialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addToBlacklist();
                    }
                });
            }
        });
        dialog.show();

    }

    @Override
    public void initData() {
        setTitleBar("好友设置", "", true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_seting;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly; the remark field is
     * updated too, so a later ll_setRemark passes the new value on.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemarkEvent event) {
        ///在这儿更新数据
        remark=event.remark;
        if(TextUtils.isEmpty(remark)){
            tv_remark.setText("");
        }else {
            tv_remark.setText(remark);
        }

    }
}
