package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.torteren.secondmoveliveproject.GiftBottomDialog;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.GiftsApi;
import backend.User;

/** Gifts (J076–J078; J079 is in CallJobsTest): the panels' catalogue from the stand-in, sends that move diamonds, backpack items and charm. */
public class GiftJobsTest extends AppScreens {

    /** Signs me in on the device; the hub, opened as after the login, signs in to IM. */
    static User signInWithIm(String phone) throws Exception {
        User me = signIn(phone);
        ((BaseAppLication) app()).onPrivacyAgreed();
        hub(); // signs in to IM
        assertEquals(me.tengxuncode, V2TIMManager.getInstance().getLoginUser());
        return me;
    }

    /** The other user's IM client, logged in. */
    static ImClient imOf(User u) throws Exception {
        ImClient im = new ImClient();
        AtomicReference<String> state = new AtomicReference<>();
        im.login(u.tengxuncode, server.users.issueToken(u), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                state.set("ok");
            }

            @Override
            public void onError(int code, String desc) {
                state.set(desc);
            }
        });
        await("IM login of " + u.nick, () -> state.get() != null);
        return im;
    }

    /** The last 20 messages {@code im}'s user has with {@code from}, newest first. */
    static List<V2TIMMessage> history(ImClient im, User from) throws Exception {
        AtomicReference<List<V2TIMMessage>> got = new AtomicReference<>();
        im.history(from.tengxuncode, null, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                got.set(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        await("history", () -> got.get() != null);
        return got.get();
    }

    /** The custom message data {@code im} has from {@code from}, newest first. */
    static String lastCustomFrom(ImClient im, User from) throws Exception {
        for (V2TIMMessage m : history(im, from)) {
            if (m.getCustomElem() != null) return new String(m.getCustomElem().getData(), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The view with this id in the row (nearest enclosing group) that shows {@code text}. */
    static View inRow(View root, String text, int id) {
        View t = textView(root, text);
        for (View v = t; v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
            View f = v.findViewById(id);
            if (f != null) return f;
        }
        return null;
    }

    static View textView(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = textView(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** No IM session left for later tests. */
    @org.junit.After
    public void imLogout() {
        V2TIMManager.getInstance().logout(null);
    }

    /** The first view with this id whose subtree shows {@code text} (any text when null). */
    static View find(View v, int id, String text) {
        if (v.getId() == id && (text == null || shows(v, text))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Another user's profile, opened as every user row opens it (NearbyPeopleAdapter, VisitorAdapter ...). */
    static PersonalDetailsActivity openProfile(User other) throws Exception {
        Intent i = new Intent(app(), PersonalDetailsActivity.class).putExtra("userid", other.id + "").putExtra("isSelfOrOther", "other");
        PersonalDetailsActivity p = Robolectric.buildActivity(PersonalDetailsActivity.class, i).setup().get();
        idle(1500);
        return p;
    }

    /** Taps 送礼 on a loaded profile and returns the gift panel once its catalogue and counts have loaded. */
    static GiftBottomDialog openGiftPanel(FragmentActivity a) throws Exception {
        a.findViewById(R.id.tv_sendLW).performClick();
        idle(1500);
        GiftBottomDialog d = (GiftBottomDialog) a.getSupportFragmentManager().findFragmentByTag("chat");
        assertNotNull(d);
        await("gift catalogue", () -> inRow(d.getDialog().getWindow().getDecorView(), "玫瑰", R.id.ll_giftXZLine) != null
                && !d.giftNumList.isEmpty());
        return d;
    }

    /** J076: from a profile, the gift panel sends a rose: 10 diamonds leave me, her charm grows, my gift message reaches her. */
    @Test
    public void giftFromProfileReachesReceiver() throws Exception {
        User her = person("G76-Lan", 2);
        User me = signInWithIm("13600000076");
        me.nick = "G76-Me";
        me.diamonds = 100;
        ImClient herIm = imOf(her);
        PersonalDetailsActivity profile = openProfile(her);
        GiftBottomDialog d = openGiftPanel(profile);
        View root = d.getDialog().getWindow().getDecorView();
        assertEquals("100", ((TextView) root.findViewById(R.id.tv_UserYE)).getText().toString());
        inRow(root, "玫瑰", R.id.ll_giftXZLine).performClick();
        root.findViewById(R.id.tv_sendFigt).performClick();
        idle(1500);
        assertEquals(90, me.diamonds);
        assertEquals(10, her.charmvalue);
        assertEquals(1, GiftsApi.received(server, her).size());
        String gift = lastCustomFrom(herIm, me);
        assertNotNull(gift);
        assertTrue(gift, gift.contains("玫瑰"));
    }

    /** Rule: a gift dearer than the balance is not sent; the recharge dialog opens instead. */
    @Test
    public void giftAboveBalanceOpensRecharge() throws Exception {
        User her = person("G76-Mei", 2);
        User me = signInWithIm("13600001076");
        me.diamonds = 30;
        PersonalDetailsActivity profile = openProfile(her);
        GiftBottomDialog d = openGiftPanel(profile);
        View root = d.getDialog().getWindow().getDecorView();
        inRow(root, "爱心", R.id.ll_giftXZLine).performClick();
        root.findViewById(R.id.tv_sendFigt).performClick();
        idle(500);
        assertEquals(30, me.diamonds);
        assertEquals(0, her.charmvalue);
        Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(find(shown.getWindow().getDecorView(), R.id.cb_agreement, null));
    }

    /** A gift picked on the first tab, then the second tab opened: sending finds no stale pick, nothing is sent. */
    @Test
    public void giftPickClearedOnTabSwitch() throws Exception {
        User her = person("G76-Qin", 2);
        User me = signInWithIm("13600002076");
        me.diamonds = 100;
        PersonalDetailsActivity profile = openProfile(her);
        GiftBottomDialog d = openGiftPanel(profile);
        View root = d.getDialog().getWindow().getDecorView();
        sendAfterTabSwitch(root, me, her);
    }

    /** Picks the rose, opens the second tab and sends: nothing goes out and my 100 diamonds stay. */
    void sendAfterTabSwitch(View root, User me, User her) throws Exception {
        inRow(root, "玫瑰", R.id.ll_giftXZLine).performClick();
        root.findViewById(R.id.tv_GiftTypeTwo).performClick();
        idle(300);
        root.findViewById(R.id.tv_sendFigt).performClick();
        idle(1000);
        assertEquals(100, me.diamonds);
        assertEquals(0, GiftsApi.received(server, her).size());
    }

    /** The program started at its hub (whose BaseActivityNew set-up gives EasyHttp the server and my token). */
    static void startHub() throws Exception {
        Robolectric.buildActivity(com.torteren.secondmoveliveproject.activity.MainActivity.class).setup();
        idle(500);
    }

    /** The program started at its hub, then my one-to-one chat with {@code her}. */
    static com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity openChat(User her) throws Exception {
        startHub();
        return Robolectric.buildActivity(com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity.class,
                new Intent(app(), com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity.class)
                        .putExtra("chatType", 1).putExtra("chatId", her.tengxuncode).putExtra("chatName", her.nick)).setup().get();
    }

    /** Shows a gift panel on {@code host} and waits for its catalogue. */
    static View showPanel(FragmentActivity host, androidx.fragment.app.DialogFragment panel) throws Exception {
        panel.show(host.getSupportFragmentManager(), "gift");
        idle(1500);
        View root = panel.getDialog().getWindow().getDecorView();
        await("gift catalogue", () -> inRow(root, "玫瑰", R.id.ll_giftXZLine) != null);
        return root;
    }

    /** J077: in a chat, the gift panel's backpack tab sends one backpack heart: an item leaves the backpack, not diamonds; her charm grows. */
    @Test
    public void backpackGiftInChat() throws Exception {
        User her = person("G77-Yun", 2);
        User me = signInWithIm("13600000077");
        me.diamonds = 5;
        GiftsApi.giveBackpack(server, me, 2, 3);
        com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity chat = openChat(her);
        com.torteren.secondmoveliveproject.fragment.IM1V1GiftFragment panel = new com.torteren.secondmoveliveproject.fragment.IM1V1GiftFragment();
        panel.userId = her.id + ""; // the chat's input sets the partner as receiver
        View root = showPanel(chat, panel);
        root.findViewById(R.id.tv_GiftTypeThree).performClick();
        idle(300);
        assertTrue(shows(root, "x 3"));
        inRow(root, "爱心", R.id.ll_giftXZLine).performClick();
        root.findViewById(R.id.tv_sendFigt).performClick();
        idle(1500);
        assertEquals(5, me.diamonds);
        assertEquals(52, her.charmvalue);
        assertTrue(GiftsApi.received(server, her).get(0).backpack);
        assertTrue(panel.getDialog() == null || !panel.getDialog().isShowing());
    }

    /** In a chat's gift panel, a gift picked on the first tab, then the second tab opened: sending finds no stale pick, nothing is sent. */
    @Test
    public void chatGiftPickClearedOnTabSwitch() throws Exception {
        User her = person("G77-Lin", 2);
        User me = signInWithIm("13600001077");
        me.diamonds = 100;
        com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity chat = openChat(her);
        com.torteren.secondmoveliveproject.fragment.IM1V1GiftFragment panel = new com.torteren.secondmoveliveproject.fragment.IM1V1GiftFragment();
        panel.userId = her.id + "";
        View root = showPanel(chat, panel);
        sendAfterTabSwitch(root, me, her);
    }

    /** J078: in a chat, asking for a gift sends her a "want_gift_qy" message naming the gift; no diamonds move. */
    @Test
    public void askForGiftInChat() throws Exception {
        User her = person("G78-Su", 2);
        User me = signInWithIm("13600000078");
        me.diamonds = 5;
        ImClient herIm = imOf(her);
        com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity chat = openChat(her);
        View root = showPanel(chat, new com.torteren.secondmoveliveproject.fragment.IM1V1WantGiftFragment());
        inRow(root, "钻戒", R.id.ll_giftXZLine).performClick();
        root.findViewById(R.id.tv_want_gift).performClick(); // the panel's button is bound to tv_sendFigt()
        idle(1500);
        String wish = lastCustomFrom(herIm, me);
        assertNotNull(wish);
        assertTrue(wish, wish.contains("want_gift_qy") && wish.contains("钻戒"));
        assertEquals(5, me.diamonds);
    }
}
