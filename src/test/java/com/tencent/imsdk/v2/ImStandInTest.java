/*
 * Drives one-to-one chat between two backend accounts through an in-process IM server. This class
 * launches its own server, hands its URL to ImClient through a system property, and stops it
 * afterwards. Every asynchronous IM call reports into a Got or Done holder, and the test waits on
 * that holder before its next step. Each step therefore runs in order: logins, a refused login,
 * sends, checks on the receiving side, then marking as read and replying. Unread counts are
 * checked both through the V2 conversation manager and through the TUIKit layout, which updates on
 * its own schedule.
 */
package com.tencent.imsdk.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static startflow.AppScreens.await;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.by.im.holder.IMGiftMessageHolder;
import com.by.im.message.IMGiftMessageBean;
import com.by.im.message.ImGiftMessage;
import com.by.publish.IMInitializer;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.User;

/**
 * Two users chat through the IM stand-in and the backend stand-in on loopback: user A is the app's
 * own IM (V2TIMManager, set up as BaseAppLication does), user B a second IM client in the same
 * process. B's text and gift messages reach A's listener, A's conversation list (also through the
 * TUIKit conversation layout) and A's history; the gift is read back as the app's message bean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImStandInTest {
    /**
     * This class's own server, separate from the shared one that other tests use.
     */
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.launch(0);
        // Points ImClient at this server, which must be set before any IM client connects.
        System.setProperty(ImClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Calls back into a holder and lets the test wait for it. */
    static final class Got<T> implements V2TIMValueCallback<T> {
        final AtomicReference<T> value = new AtomicReference<>();
        /**
         * Written from an IM callback and read by the waiting test; volatile so the waiting side
         * sees the write.
         */
        volatile String error;

        @Override
        public void onSuccess(T t) {
            value.set(t);
        }

        @Override
        public void onError(int code, String desc) {
            error = code + " " + desc;
        }

        /**
         * Waits until either callback has fired, then turns an error into a test failure that
         * names the step; otherwise it returns the value delivered to onSuccess.
         */
        T get(String what) throws InterruptedException {
            await(what, () -> value.get() != null || error != null);
            if (error != null) throw new AssertionError(what + ": " + error);
            return value.get();
        }
    }

    static final class Done implements V2TIMCallback {
        volatile boolean ok;
        volatile String error;

        @Override
        public void onSuccess() {
            ok = true;
        }

        @Override
        public void onError(int code, String desc) {
            error = code + " " + desc;
        }

        void await(String what) throws InterruptedException {
            // Qualified because Done's own await hides the statically imported method of the same
            // name inside this class.
            startflow.AppScreens.await(what, () -> ok || error != null);
            if (error != null) throw new AssertionError(what + ": " + error);
        }
    }

    @Test
    public void messageFromOneUserReachesTheOther() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // accounts on the backend stand-in; the IM sig is the account's app token
        User alice = server.users.create("13900000001");
        alice.nick = "Alice";
        String aliceToken = server.users.issueToken(alice);
        User bob = server.users.create("13900000002");
        bob.nick = "Bob";
        String bobToken = server.users.issueToken(bob);

        // the app's IM set-up (BaseAppLication.initThirdPartySdks)
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        V2TIMManager.getInstance().initSDK(app, 0, config);
        // Registers the gift businessID, so TUIKit builds an IMGiftMessageBean for such messages;
        // the next line pairs that bean with the holder that draws it, and the later gift
        // assertions rely on both.
        TUIChatService.getInstance().addCustomMessageType("send_gift_qy", IMGiftMessageBean.class);
        ClassicUIService.getInstance().addMessageType(IMGiftMessageBean.class, IMGiftMessageHolder.class);
        IMInitializer.initIM(app);
        IMInitializer.initIMExtra(app);

        List<String> texts = new ArrayList<>();
        List<String> customs = new ArrayList<>();
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                texts.add(sender.getUserID() + ":" + text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                customs.add(sender.getUserID() + ":" + new String(customData, StandardCharsets.UTF_8));
            }
        });

        // the message screen's list: TUIKit layout, presenter and adapter
        ConversationPresenter presenter = new ConversationPresenter();
        // The layout is wired to the presenter before anyone logs in, so its rows can only come
        // from conversation changes it is told about later.
        presenter.setConversationListener();
        ConversationLayout layout = new ConversationLayout(app);
        layout.setPresenter(presenter);
        layout.initDefault();

        Done aliceIn = new Done();
        V2TIMManager.getInstance().login(alice.tengxuncode, aliceToken, aliceIn);
        aliceIn.await("alice login");
        // Alice's IM user id is her tengxuncode from the backend account.
        assertEquals(alice.tengxuncode, V2TIMManager.getInstance().getLoginUser());

        ImClient bobIm = new ImClient();
        Done bobIn = new Done();
        bobIm.login(bob.tengxuncode, bobToken, bobIn);
        bobIn.await("bob login");

        // a wrong sig is refused
        Done bad = new Done();
        // Bob's id with Alice's token: the sig must belong to the same account, so this login ends
        // in onError.
        new ImClient().login(bob.tengxuncode, aliceToken, bad);
        // Plain await here, because bad.await would throw on the error this step expects.
        await("bad login refused", () -> bad.error != null);

        // Bob sends a text and a gift (the app's custom JSON) to Alice
        V2TIMMessage text = V2TIMManager.getMessageManager().createTextMessage("hello Alice");
        Got<V2TIMMessage> sentText = new Got<>();
        bobIm.send(text, alice.tengxuncode, null, sentText);
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, sentText.get("send text").getStatus());

        ImGiftMessage gift = new ImGiftMessage();
        gift.setGiftsName("Rose");
        gift.setGiftsNum("3");
        gift.setSvgaUrl("http://127.0.0.1/rose.svga");
        V2TIMMessage custom = V2TIMManager.getMessageManager()
                .createCustomMessage(new Gson().toJson(gift).getBytes(StandardCharsets.UTF_8));
        Got<V2TIMMessage> sentGift = new Got<>();
        bobIm.send(custom, alice.tengxuncode, null, sentGift);
        sentGift.get("send gift");

        // Alice's listener fires for both
        await("alice's listener", () -> texts.size() == 1 && customs.size() == 1);
        assertEquals(bob.tengxuncode + ":hello Alice", texts.get(0));
        assertTrue(customs.get(0).contains("\"businessID\":\"send_gift_qy\""));

        // Alice's conversation list: one conversation with Bob, two unread, last message the gift
        Got<V2TIMConversationResult> list = new Got<>();
        // Reads the first page, from position 0, with up to 50 conversations; only the one with
        // Bob exists.
        V2TIMManager.getConversationManager().getConversationList(0, 50, list);
        List<V2TIMConversation> conversations = list.get("conversation list").getConversationList();
        assertEquals(1, conversations.size());
        V2TIMConversation withBob = conversations.get(0);
        // The V2 conversation ID prefixes the user id with "c2c_", while the layout row below uses
        // the bare user id.
        assertEquals("c2c_" + bob.tengxuncode, withBob.getConversationID());
        // The show name comes from the nick set on Bob's backend account.
        assertEquals("Bob", withBob.getShowName());
        assertEquals(2, withBob.getUnreadCount());
        TUIMessageBean lastBean = ChatMessageBuilder.buildMessage(withBob.getLastMessage());
        assertTrue(lastBean instanceof IMGiftMessageBean);
        assertEquals("Rose", ((IMGiftMessageBean) lastBean).getPayload().getGiftsName());
        // The summary text joins the gift name with its count of 3.
        assertEquals("[礼物] Rose x3", lastBean.getExtra());
        // the chat list draws it with the app's holder
        MessageAdapter chatList = new MessageAdapter();
        chatList.setDataSource(java.util.Collections.singletonList(lastBean));
        // The view type reported for the bean selects the registered gift holder.
        MessageContentHolder holder = chatList.onCreateViewHolder(new FrameLayout(app), chatList.getItemViewType(0));
        chatList.onBindViewHolder(holder, 0);
        assertTrue(holder instanceof IMGiftMessageHolder);
        assertEquals("Rose x3", ((IMGiftMessageHolder) holder).bodyText().toString());

        // ... and in the TUIKit list on screen
        await("conversation row", () -> layout.getConversationList().getAdapter().getDataSource().size() == 1);
        ConversationInfo row = layout.getConversationList().getAdapter().getDataSource().get(0);
        assertEquals(bob.tengxuncode, row.getId());
        assertEquals(2, row.getUnRead());

        // Alice's history with Bob, newest first
        Got<List<V2TIMMessage>> history = new Got<>();
        // A null last message starts from the newest, so index 0 is the gift, which was sent
        // second, and index 1 is the text.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(bob.tengxuncode, 20, null, history);
        List<V2TIMMessage> messages = history.get("history");
        assertEquals(2, messages.size());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, messages.get(0).getElemType());
        assertEquals("hello Alice", messages.get(1).getTextElem().getText());
        assertEquals(bob.tengxuncode, messages.get(1).getSender());

        // Alice reads the chat and answers; Bob sees the answer, Alice's unread count drops to 0
        Done read = new Done();
        V2TIMManager.getMessageManager().markC2CMessageAsRead(bob.tengxuncode, read);
        read.await("mark read");
        List<String> bobGot = new ArrayList<>();
        // Bob's listener is added only now, so it records just Alice's reply.
        bobIm.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String t) {
                bobGot.add(t);
            }
        });
        Got<V2TIMMessage> reply = new Got<>();
        V2TIMManager.getInstance().sendC2CTextMessage("hi Bob", bob.tengxuncode, reply);
        reply.get("reply");
        await("bob's listener", () -> bobGot.contains("hi Bob"));
        Got<Long> unread = new Got<>();
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(unread);
        // After markC2CMessageAsRead, both messages from Bob stop counting, and Alice's own reply
        // adds none.
        assertEquals(Long.valueOf(0), unread.get("unread total"));
        // The row's unread count also clears asynchronously, so it is polled until it reaches 0.
        await("row unread cleared", () -> layout.getConversationList().getAdapter().getDataSource().size() == 1
                && layout.getConversationList().getAdapter().getDataSource().get(0).getUnRead() == 0);
        assertNotNull(layout.getConversationList().getAdapter().getDataSource().get(0).getLastTUIMessageBean());

        // Both clients log out here; the server itself is stopped in stop().
        V2TIMManager.getInstance().logout(null);
        bobIm.logout(null);
    }
}
