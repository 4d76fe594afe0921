/*
 * Shows a group chat. The launching intent is turned into a GroupChatInfo, which configures a
 * GroupChatFragment placed into the layout. The activity itself plays gift animations, opens an
 * image viewer, and shows a sign panel that links the group to a circle. Gift animations arrive
 * two ways: as EventBus GiftMessageEvent posts, and through an IM SDK listener that filters group
 * custom messages by group id and a business id. The static presenter and currentChatId expose the
 * open chat to other code and are cleared in onDestroy. Once chatInfo exists, group info is
 * requested through GroupJoinViewModel, and its result feeds the settings button and the sign
 * panel.
 */
package com.torteren.secondmoveliveproject.TXKit.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.im.event.ChatCardEvent;
import com.by.im.event.QuitGroupEvent;
import com.by.im.message.ImGiftMessage;
import com.by.im.ui.GroupChatFragment;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.activity.group.GroupSettingActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.yuban.ybapp.R;

import org.greenrobot.eventbus.EventBus;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import event.GiftMessageEvent;
import com.torteren.secondmoveliveproject.event.RefreshEvent;
import manager.SessionManager;
import viewmodel.GroupJoinViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatActivity extends BaseActivity {

    public static final String TAG = "GroupChatActivity";

    /**
     * Set from the fragment in initChat and cleared in onDestroy. Because it is static, a second
     * instance overwrites it, and whichever instance is destroyed first clears it for both.
     */
    public static GroupChatPresenter presenter;
    /**
     * Set by handleIntent only when a chat id was found; reset to null in onDestroy.
     */
    public static String currentChatId = null;
    public ChatInfo chatInfo;
    /**
     * Read from the "identity" extra in initData.
     */
    public String identity;
    public GroupChatFragment chatFragment;
    public RelativeLayout giftSvgaLayout;
    public ConstraintLayout signLayout;
    public ImageView closeButton;
    public TextView signText;
    /** The group of this chat, as the group-info call answers it; null until it has. */
    public GroupInfoBean groupInfo;
    /**
     * Created in onCreate; its groupInfoResult LiveData is observed with this activity as the
     * lifecycle owner, and loadGroupInfo is called with the chat id.
     */
    private GroupJoinViewModel groupViewModel;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftMessageEvent event) {//礼物接收消息
        // Plays only when no one has marked the event handled and this activity is the top one, so
        // a gift posted while another screen is in front is not animated here.
        if (!event.handled && BaseAppLication.getTopActivity() instanceof GroupChatActivity) {
            showGiftAnimation(event.getSvgaUrl());//播放
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitGroupEvent event) {
        // Closes the chat when a QuitGroupEvent is posted.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatCardEvent event) {//查看群图片
        List<UserDataBean> userDataList = DaoMaster.newDevSession(this, "USER_DATA_BEAN").getUserDataBeanDao().queryBuilder()
                .where(UserDataBeanDao.Properties.States.eq(1)).list();

        if (!userDataList.isEmpty() && TextUtils.equals(userDataList.get(0).getFlag(), "1")) {
        }
        showImageViewer(event.clickPhotoIndex, event.photos);
    }

    /**
     * Added to the IM SDK in onCreate and removed in onDestroy; of the overridden callbacks, only
     * the group custom one adds behaviour beyond the superclass call.
     */
    public V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);
        }

        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {//群组礼物消息
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            // A null or zero-length payload is ignored.
            if (customData != null && customData.length != 0) {
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String jsonStr = new String(customData);
                System.out.println(jsonStr);
                // The filter is a plain substring check on the raw JSON, so
                // {"businessID":"send_gift_qy",...} matches, but the same data written with a
                // space after the colon does not. Messages for other groups are dropped by the id
                // comparison.
                if (chatInfo != null && TextUtils.equals(groupID, chatInfo.getId())
                        && jsonStr.contains("\"businessID\":\"send_gift_qy\"")) {
                    Gson gson = new Gson();
                    // Only the SVGA URL from the parsed gift message is used.
                    ImGiftMessage message = gson.fromJson(jsonStr, ImGiftMessage.class);
                    playGiftSvga(GroupChatActivity.this, message.getSvgaUrl());
                }
            }
        }
    };

    /**
     * Static entry point that forwards to the given activity's showGiftAnimation.
     */
    public static void playGiftSvga(GroupChatActivity groupChatActivity, String svgaUrl) {
        groupChatActivity.showGiftAnimation(svgaUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void initView() {
        // Intent handling runs from initView, so the chat setup happens during the base activity's
        // view initialisation.
        handleIntent(getIntent());
    }

    @Override
    public void initData() {
        identity = getIntent().getStringExtra("identity");
    }

    /**
     * Checks login first; a logged-out user gets a toast and the activity finishes without
     * touching chatInfo. Otherwise chatInfo is rebuilt from the intent, and a null result (no chat
     * id) also finishes the activity.
     */
    public final void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        TUIChatLog.i(TAG, "bundle: " + bundle + " intent: " + intent);
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(R.string.chat_tips_not_login));
            finish();
            return;
        }
        chatInfo = getChatInfo(intent);
        TUIChatLog.i(TAG, "start chatActivity chatInfo: " + chatInfo);
        if (chatInfo != null) {
            currentChatId = chatInfo.getId();
            initChat(chatInfo);
        } else {
            String errorInfo = "init chat failed , chatInfo is empty.";
            ToastUtil.toastShortMessage(errorInfo);
            TUIChatLog.e(TAG, errorInfo);
            finish();
        }
    }

    /**
     * The cached file path is Save_gift_path followed by the URL's file name. On a cache miss,
     * this call only starts a download and plays nothing.
     */
    public final void showGiftAnimation(String svgaUrl) {//显示礼物动画
        String path = BaseConstants.Save_gift_path + ImageUtils.getFileName(svgaUrl);
        boolean fp_File = ImageUtils.fileExists(path);
        if (!fp_File) {
            // Concatenating with "" passes the text "null" instead of a null URL.
            downloadGift("" + svgaUrl);
        } else {
            // featureOneEnabled works as a one-at-a-time gate: it is cleared before playing, so
            // later calls skip playback until the flag is true again.
            if (BaseAppLication.featureOneEnabled) {
                BaseAppLication.featureOneEnabled = false;
                // The view is removed first because Android's addView throws when the child
                // already has a parent; removeView is a no-op if the view is not a child here.
                giftSvgaLayout.removeView(getSubPresenter());
                giftSvgaLayout.addView(getSubPresenter());
                getSubPresenter().play(svgaUrl, path);
            }
        }
    }

    /**
     * Wraps each URL in an ImageViewInfo in list order, so position indexes into list. Example:
     * position 2 with three URLs opens on the third one, with a numeric indicator.
     */
    public final void showImageViewer(int position, List<String> list) {
        List<ImageViewInfo> mImageViewInfoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImageViewInfo mImageViewInfo = new ImageViewInfo();
            mImageViewInfo.setUrl(list.get(i));
            mImageViewInfoList.add(mImageViewInfo);
        }
        ImageBrowser.from(this).setData(mImageViewInfoList).setSingleFling(true).setDrag(false).setCurrentIndex(position).setType(ImageBrowser.IndicatorStyle.Number).start();
    }

    /**
     * A non-group type only logs and toasts; setup still continues. The cast holds for anything
     * built by getChatInfo, which always creates a GroupChatInfo.
     */
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }
        chatFragment = new GroupChatFragment();
        chatFragment.setChatInfo((GroupChatInfo) chatInfo);
        presenter = chatFragment.getPresenter();
        // Replaces whatever fragment is in empty_view, so a new intent swaps in a fresh fragment
        // for the new chat.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarModeAgain(true);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        giftSvgaLayout = findViewById(R.id.rl_svgaLayout);
        signLayout = findViewById(R.id.cl_sign);
        closeButton = findViewById(R.id.iv_close);
        signText = findViewById(R.id.tv_sign);
        // The title's settings open the group's settings with the group as GroupJoinActivity loads
        // it; a group of a circle shows the sign panel that leads to the circle.
        findViewById(R.id.tv_group_setting).setOnClickListener(v -> openGroupSetting());
        groupViewModel = new GroupJoinViewModel();
        groupViewModel.groupInfoResult().observe(this, data -> {
            // Only a result with code 0 and non-null data replaces groupInfo; a failed call leaves
            // the previous value, which may be null.
            if (data.code == 0 && data.data != null) {
                groupInfo = data.data;
                // The sign panel appears only for a group with a non-empty groupId, so openCircle
                // always receives a group with an id.
                if (!TextUtils.isEmpty(groupInfo.groupId)) {
                    showSignPanel(groupInfo);
                }
            }
        });
        // handleIntent is the only place that assigns chatInfo, so the title and group load happen
        // here only if it already ran before this point.
        if (chatInfo != null) {
            ((TextView) findViewById(R.id.tv_chat_title)).setText(chatInfo.getChatName());
            groupViewModel.loadGroupInfo(chatInfo.getId());
        }
        // Registered after the view lookups, because the callback can call showGiftAnimation,
        // which uses giftSvgaLayout.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static state so other code does not reach a presenter or chat id from
        // a destroyed screen.
        presenter = null;
        currentChatId = null;
        BaseAppLication.featureFiveEnabled = true;
        // Pairs with the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        SessionManager.getInstance().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and consumes the key; every other key goes to the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        TUIChatLog.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        TUIChatLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Reuses the same activity for a different chat: handleIntent rebuilds chatInfo and the
        // fragment from the new intent.
        handleIntent(intent);
        if (chatInfo != null) {
            // Clears the old group and hides its panel, so the settings button does nothing until
            // the new chat's group info arrives.
            groupInfo = null;
            signLayout.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_chat_title)).setText(chatInfo.getChatName());
            groupViewModel.loadGroupInfo(chatInfo.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object obj) {

    }

    /**
     * Builds the chat purely from intent extras. Missing extras fall back to defaults: the type
     * becomes V2TIM_UNKNOWN, the draft time 0 and the top flag false. Group name, group type and
     * notice are copied only when the type is V2TIM_GROUP. Returns null when chatId is missing or
     * empty; for example, a V2TIM_GROUP intent without chatId yields null, and handleIntent then
     * finishes.
     */
    public final ChatInfo getChatInfo(Intent intent) {
        int type = intent.getIntExtra("chatType", V2TIMConversation.V2TIM_UNKNOWN);
        GroupChatInfo chatInfo = new GroupChatInfo();
        chatInfo.setType(type);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));

        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);

        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));

        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));

        // Unchecked raw cast of the serialized extra; its element type is not verified here.
        List atInfoList = (List) intent.getSerializableExtra("atInfoList");
        chatInfo.setAtInfoList(atInfoList);
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));

        if (type == V2TIMConversation.V2TIM_GROUP) {
            chatInfo.setGroupName(intent.getStringExtra("groupName"));
            chatInfo.setGroupType(intent.getStringExtra("groupType"));
            chatInfo.setNotice(intent.getStringExtra("notice"));
        }
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        return chatInfo;
    }

    /**
     * Each call installs new click listeners, replacing earlier ones, so the sign text always
     * opens the most recently shown group.
     */
    public void showSignPanel(GroupInfoBean chatBean) {
        signLayout.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(this::hideSignPanel);
        signText.setOnClickListener(v -> openCircle(chatBean, v));
    }

    /**
     * Does nothing until a successful group-info result has set groupInfo.
     */
    private void openGroupSetting() {
        if (groupInfo != null) {
            startActivity(new Intent(this, GroupSettingActivity.class).putExtra("data", groupInfo));
        }
    }

    private void hideSignPanel(View v) {
        signLayout.setVisibility(View.GONE);
    }

    private void openCircle(GroupInfoBean chatBean, View v) {
        // isJoinGroupId equal to 2 opens the circle detail; any other value opens the join screen.
        // Both receive groupId as a string, for example "15".
        if (chatBean.isJoinGroupId == 2) {
            Intent intent = new Intent(this, CircleDetailActivity.class);
            intent.putExtra("circle_id", chatBean.groupId + "");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CircleJoinActivity.class);
            intent.putExtra("circle_id", chatBean.groupId + "");
            startActivity(intent);
        }
    }

}
