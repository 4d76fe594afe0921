/*
 * Drives a one-to-one chat screen end to end under Robolectric. Alice signs in through the app's
 * own screens, and Bob gets a separate ImClient logged in with a token issued straight from the
 * server. Bob's first message is sent before ChatActivity is built, so it can only arrive as
 * history. The test then waits for the fragment's shown messages and partner profile, sends text
 * through the real input and send views, polls Bob's history for it, and checks that a live reply
 * lands after it. The static ChatActivity.presenter and currentChatId are checked while the screen
 * is open and must both be null after destroy.
 */
package com.torteren.secondmoveliveproject.TXKit.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static startflow.AppScreens.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.by.im.ui.ChatFragment;
import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.User;

/**
 * J061: a 1v1 chat opened the way its callers open it (ChatActivity extras chatType/chatId/
 * chatName) against the IM and backend stand-ins. The history from the partner shows, the
 * partner's profile (OTHER_USER_BASE_INFO by IM id) loads, text typed and sent reaches the
 * partner, the partner's reply appears live, and the screen publishes its presenter while open.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Assigned once in start before any test runs, and read by each test for creating users and
     * issuing tokens.
     */
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.shared();
    }

    /** The send button's double-tap guard may keep a tap from an earlier test's clock. */
    @Before
    public void freshTaps() throws Exception {
        startflow.AppScreens.freshTapGuards();
    }

    /**
     * Hands a callback to the given login call, then polls with await until either branch has
     * stored a result. Success stores "ok"; an error stores the code and description, so a failed
     * login shows them in the assertion message instead of only timing out.
     */
    private static void login(String who, java.util.function.Consumer<V2TIMCallback> call) throws InterruptedException {
        AtomicReference<String> state = new AtomicReference<>();
        call.accept(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                state.set("ok");
            }

            @Override
            public void onError(int code, String desc) {
                state.set(code + " " + desc);
            }
        });
        await(who + " login", () -> state.get() != null);
        assertEquals(who + " login", "ok", state.get());
    }

    /**
     * Collects getExtra of each message bean in shown order; the assertions below treat that value
     * as the message text and compare positions in this list.
     */
    private static List<String> texts(List<TUIMessageBean> beans) {
        List<String> out = new ArrayList<>();
        for (TUIMessageBean b : beans) out.add(b.getExtra());
        return out;
    }

    @Test
    public void chatShowsHistorySendsAndReceives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        User alice = startflow.AppScreens.signIn("13900000011");
        alice.nick = "Alice";
        User bob = server.users.create("13900000012");
        bob.nick = "Bob";
        bob.extra.put("videoPrice", "30");
        // Bob never goes through the app screens, so his token is issued directly from the
        // server's user store and his ImClient logs in with it.
        String bobToken = server.users.issueToken(bob);

        // The SDK is initialised before the hub signs Alice in to IM and before Bob's client is
        // used.
        V2TIMManager.getInstance().initSDK(app, 0, new V2TIMSDKConfig());
        startflow.AppScreens.hub(); // Alice's hub signs her in to IM
        ImClient bobIm = new ImClient();
        login("bob", cb -> bobIm.login(bob.tengxuncode, bobToken, cb));

        // Bob wrote first
        AtomicReference<V2TIMMessage> sent = new AtomicReference<>();
        // Sent before the chat screen exists, so "hi Alice" can only reach the fragment through
        // the history load, not as a live message.
        bobIm.send(V2TIMManager.getMessageManager().createTextMessage("hi Alice"), alice.tengxuncode, null,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage m) {
                        sent.set(m);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        await("bob's first message", () -> sent.get() != null);

        // opened as InviteActivity.openChatWindow builds the intent
        Intent intent = new Intent(app, ChatActivity.class)
                .putExtra("chatType", 1)
                .putExtra("chatId", bob.tengxuncode)
                .putExtra("chatName", "Bob");
        // setup() runs create, start and resume, so the fragment, the title and the static
        // presenter and chat id are already set by the next lines.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity activity = controller.get();
        ChatFragment fragment = activity.chatFragment;
        assertNotNull(fragment);
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.tv_chat_title)).getText().toString());
        assertSame(fragment.getPresenter(), ChatActivity.presenter);
        assertEquals(bob.tengxuncode, ChatActivity.currentChatId);

        // History and profile load asynchronously, so each is awaited instead of read at once.
        await("history", () -> texts(fragment.getShownMessages()).contains("hi Alice"));
        await("partner profile", () -> fragment.getUserData() != null);
        assertEquals("Bob", fragment.getUserData().getNick());
        // The "30" stored earlier in bob.extra under videoPrice comes back through the profile
        // load.
        assertEquals("30", fragment.getUserData().videoPrice);

        // Alice types and sends (past the send button's double-tap window)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        EditText input = activity.findViewById(R.id.et_chat_input);
        input.setText("hello Bob");
        activity.findViewById(R.id.tv_chat_send).performClick();
        // An emptied input is the immediate sign that the send click was accepted.
        assertEquals("", input.getText().toString());
        AtomicReference<List<V2TIMMessage>> bobHistory = new AtomicReference<>();
        // Each poll issues a new history request for Bob's conversation with Alice and checks
        // whatever list the last callback stored, so a late result is picked up on a later poll.
        // It passes once the first listed message is a text element reading "hello Bob".
        await("bob receives", () -> {
            bobIm.history(alice.tengxuncode, null, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> list) {
                    bobHistory.set(list);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            List<V2TIMMessage> h = bobHistory.get();
            return h != null && !h.isEmpty() && h.get(0).getTextElem() != null
                    && "hello Bob".equals(h.get(0).getTextElem().getText());
        });
        // The sender must be Alice's IM id, tying the message to the screen's signed-in user.
        assertEquals(alice.tengxuncode, bobHistory.get().get(0).getSender());

        // Bob answers; the open chat shows it
        bobIm.send(V2TIMManager.getMessageManager().createTextMessage("how are you"), alice.tengxuncode, null, null);
        await("live message", () -> texts(fragment.getShownMessages()).contains("how are you"));
        List<String> shown = texts(fragment.getShownMessages());
        // All three texts are shown by now, so indexOf gives real positions and these checks fix
        // the order: history, then the sent text, then the live reply.
        assertTrue(shown.indexOf("hi Alice") < shown.indexOf("hello Bob"));
        assertTrue(shown.indexOf("hello Bob") < shown.indexOf("how are you"));

        // Tearing the activity down must clear the static presenter and chat id, which the two
        // asserts after it check.
        controller.pause().stop().destroy();
        assertNull(ChatActivity.presenter);
        assertNull(ChatActivity.currentChatId);
    }

    @Test
    public void withoutChatIdTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        V2TIMManager.getInstance().initSDK(app, 0, new V2TIMSDKConfig());
        // Only chatType is given; with no chatId the activity finishes itself during setup.
        Intent intent = new Intent(app, ChatActivity.class).putExtra("chatType", 1);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
