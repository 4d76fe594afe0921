package com.torteren.secondmoveliveproject.TXKit.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.by.im.ui.ChatFragment;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.yuban.ybapp.R;

/**
 * The one-to-one chat screen. Opened with the partner's IM id (tengxuncode) and the name to
 * show: {@link #startChat}/{@link #start}, or an intent with extras {@code chatType} (1 = C2C),
 * {@code chatId}, {@code chatName} (as InviteActivity builds it). The message list, input and
 * call button live in {@link ChatFragment}; while a chat is open its presenter and partner id are
 * published in {@link #presenter} and {@link #currentChatId} (GiftBottomDialog sends gifts
 * through them).
 */
public class ChatActivity extends AppCompatActivity {

    public static final String TAG = "ChatActivity";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_CHAT_ID = "chatId";
    public static final String EXTRA_CHAT_NAME = "chatName";
    public static final String EXTRA_FACE_URL = "faceUrl";
    private static final String PROFILE_SCREEN = "com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity";

    /** The presenter of the open chat, or null when no chat screen is open. */
    public static C2CChatPresenter presenter;
    /** The IM id of the open chat's partner, or null. */
    public static String currentChatId = null;

    public ChatInfo chatInfo;
    public ChatFragment chatFragment;
    public TextView titleText;

    /** Opens the chat with the IM user chatId; name is the title (the id when empty). */
    public static void startChat(Context context, String chatId, String name) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_CHAT_TYPE, V2TIMConversation.V2TIM_C2C);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        intent.putExtra(EXTRA_CHAT_NAME, name);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Same as {@link #startChat}. */
    public static void start(Context context, String chatId, String name) {
        startChat(context, chatId, name);
    }

    private void initView() {
        titleText = findViewById(R.id.tv_chat_title);
        findViewById(R.id.tv_chat_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_chat_profile).setOnClickListener(v -> openProfile());
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** Reads the chat from the intent; without an IM login or a chat id the screen closes. */
    public final void handleIntent(Intent intent) {
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(R.string.chat_tips_not_login));
            finish();
            return;
        }
        chatInfo = getChatInfo(intent);
        if (chatInfo == null) {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.");
            finish();
            return;
        }
        titleText.setText(chatInfo.getChatName());
        currentChatId = chatInfo.getId();
        chatFragment = new ChatFragment();
        chatFragment.setChatInfo(chatInfo);
        presenter = chatFragment.getPresenter();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_chat_container, chatFragment).commitNow();
    }

    /** The chat named by the intent's extras, or null without a chat id. */
    public static ChatInfo getChatInfo(Intent intent) {
        String id = intent.getStringExtra(EXTRA_CHAT_ID);
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId(id);
        String name = intent.getStringExtra(EXTRA_CHAT_NAME);
        info.setChatName(TextUtils.isEmpty(name) ? id : name);
        info.setFaceUrl(intent.getStringExtra(EXTRA_FACE_URL));
        return info;
    }

    /** Opens the partner's profile once their user data has loaded. */
    private void openProfile() {
        if (chatFragment == null || chatFragment.getUserData() == null) {
            return;
        }
        // Named by class name: the profile screen is opened the way its other callers open it.
        Intent intent = new Intent().setClassName(this, PROFILE_SCREEN);
        intent.putExtra("userid", String.valueOf(chatFragment.getUserData().getId()));
        intent.putExtra("isSelfOrOther", "other");
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c2c_chat);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clear the statics when they still belong to this screen.
        if (chatFragment != null && presenter == chatFragment.getPresenter()) {
            presenter = null;
            currentChatId = null;
        }
    }
}
