package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.by.im.ui.RedPackActivity;
import com.by.im.ui.RedPackDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.bean.RedPackInfoBean;
import com.torteren.secondmoveliveproject.dialog.RedPackDialog;
import com.yuban.ybapp.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.User;

/** Diamond red packs in a group (J082) and opening one (J084), with the rules they rest on. */
public class RedPackJobsTest extends AppScreens {

    @After
    public void imLogout() {
        V2TIMManager.getInstance().logout(null);
    }

    /** The group chat menu's red pack screen (group style, type 3). */
    private static RedPackActivity openRedPack(String groupId) throws Exception {
        GiftJobsTest.startHub();
        RedPackActivity a = Robolectric.buildActivity(RedPackActivity.class,
                new Intent(app(), RedPackActivity.class).putExtra("red_type", 3).putExtra("group_id", groupId)).setup().get();
        idle(300);
        return a;
    }

    /** J082: 20 diamonds in 2 packs: the diamonds leave me and the screen hands the pack's id back to the chat. */
    @Test
    public void sendGroupRedPack() throws Exception {
        User me = signIn("13600000082");
        me.diamonds = 50;
        RedPackActivity a = openRedPack("g82");
        ((TextView) a.findViewById(R.id.price_input)).setText("20");
        ((TextView) a.findViewById(R.id.num_input)).setText("2");
        a.findViewById(R.id.send_button).performClick();
        idle(1000);
        assertEquals(30, me.diamonds);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNotNull(shadowOf(a).getResultIntent().getStringExtra("redId"));
    }

    /** Rules of J082: no diamonds set is refused by the screen; more than my balance opens recharge, nothing is taken. */
    @Test
    public void redPackChecks() throws Exception {
        User me = signIn("13600001082");
        me.diamonds = 10;
        RedPackActivity a = openRedPack("g82b");
        a.findViewById(R.id.send_button).performClick();
        assertEquals("请设置钻石数", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((TextView) a.findViewById(R.id.price_input)).setText("20");
        ((TextView) a.findViewById(R.id.num_input)).setText("2");
        a.findViewById(R.id.send_button).performClick();
        idle(1000);
        assertEquals(10, me.diamonds);
        assertNotNull(GiftJobsTest.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cb_agreement, null));
    }

    /**
     * J084: her group pack, opened from its message: my share arrives and the details open; a
     * second tap on the same pack says it was taken (the pack is grabbed once per user).
     */
    @Test
    public void openRedPackOnce() throws Exception {
        User her = GiftJobsTest.person("R84-Jing", 2);
        her.diamonds = 100;
        String herToken = server.users.issueToken(her);
        String id = GiftJobsTest.post(BaseNetWorkAllApi.REDPACK_SEND, herToken, "price", "20", "num", "2", "packetsType", "3", "content", "R84 红包")
                .get("data").getAsString();
        User me = GiftJobsTest.signInWithIm("13600000084");
        String token = server.users.issueToken(me);
        GiftJobsTest.startHub();
        MainActivity chat = hub(); // the chat that shows the pack's message
        RedPackDialog d = redPackDialog(chat, token, id);
        assertEquals("R84-Jing发出的红包", ((TextView) d.getDialog().findViewById(R.id.tv_title)).getText().toString());
        d.getDialog().findViewById(R.id.iv_open).performClick();
        idle(1500);
        long got = me.diamonds;
        assertTrue(got > 0 && got < 20);
        assertEquals("获取" + got + "钻石", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(RedPackDetailActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        RedPackDialog again = redPackDialog(chat, token, id);
        again.getDialog().findViewById(R.id.iv_open).performClick();
        idle(500);
        assertEquals("已领取", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(got, me.diamonds);
    }

    /** The dialog a red pack message opens: the pack as the stand-in describes it to me, and the message it updates. */
    private static RedPackDialog redPackDialog(MainActivity host, String token, String id) throws Exception {
        JsonObject info = GiftJobsTest.post(BaseNetWorkAllApi.REDPACK_INFO, token, "packetsId", id).getAsJsonObject("data");
        RedPackDialog d = new RedPackDialog(host, new Gson().fromJson(info, RedPackInfoBean.class));
        String json = "{\"redId\":\"" + id + "\"}";
        d.setMessage(ChatMessageBuilder.buildCustomMessage(json, "red_pack", json.getBytes()));
        d.getDialog().show();
        idle(200);
        return d;
    }

    /** J083: a group "crazy adventure" pack (photo play, 3 packs of 30 diamonds): diamonds leave me, the pack goes back to the group chat. */
    @Test
    public void groupAdventurePack() throws Exception {
        User me = signIn("13600000083");
        me.diamonds = 40;
        GiftJobsTest.startHub();
        com.by.im.ui.CreateGroupAdventureActivity a = Robolectric.buildActivity(com.by.im.ui.CreateGroupAdventureActivity.class,
                new Intent(app(), com.by.im.ui.CreateGroupAdventureActivity.class).putExtra("im_target_Id", "g83")).setup().get();
        ((TextView) a.findViewById(R.id.et_content)).setText("拍一张窗外");
        a.findViewById(R.id.tv_send).performClick();
        assertEquals("请设置红包数", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((TextView) a.findViewById(R.id.et_num)).setText("3");
        ((TextView) a.findViewById(R.id.et_price)).setText("30");
        a.findViewById(R.id.tv_send).performClick();
        idle(1000);
        assertEquals(10, me.diamonds);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNotNull(shadowOf(a).getResultIntent().getStringExtra("redId"));
    }

    /** J081: a gift pack for the chat partner: the gift picked in the panel (50 diamonds and up) is paid from my diamonds. */
    @Test
    public void giftRedPackForPartner() throws Exception {
        User me = signIn("13600000081");
        me.diamonds = 60;
        GiftJobsTest.startHub();
        com.by.im.ui.CreateRedPackActivity a = Robolectric.buildActivity(com.by.im.ui.CreateRedPackActivity.class,
                new Intent(app(), com.by.im.ui.CreateRedPackActivity.class).putExtra("im_target_Id", "900001")).setup().get();
        a.findViewById(R.id.tv_send).performClick();
        assertEquals("请选择礼物", String.valueOf(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.tv_gift).performClick();
        idle(1500);
        com.torteren.secondmoveliveproject.view.SelectGiftBottomDialog panel =
                (com.torteren.secondmoveliveproject.view.SelectGiftBottomDialog) a.getSupportFragmentManager().findFragmentByTag("adventure");
        android.view.View root = panel.getDialog().getWindow().getDecorView();
        assertEquals(null, GiftJobsTest.inRow(root, "玫瑰", R.id.ll_giftXZLine)); // under 50 diamonds: not offered
        GiftJobsTest.inRow(root, "爱心", R.id.ll_giftXZLine).performClick();
        root.findViewById(R.id.tv_want_gift).performClick();
        assertEquals("爱心", ((TextView) a.findViewById(R.id.tv_gift)).getText().toString());
        a.findViewById(R.id.tv_send).performClick();
        idle(1000);
        assertEquals(8, me.diamonds);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
