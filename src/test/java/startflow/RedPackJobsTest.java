package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.by.im.message.IMGroupRedPackMessageBean;
import com.by.im.ui.AddCommonWordsActivity;
import com.by.im.ui.CreateGroupAdventureActivity;
import com.by.im.ui.RedPackDetailActivity;
import com.google.gson.Gson;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.bean.RedPackInfoBean;
import com.torteren.secondmoveliveproject.dialog.RedPackDialog;
import com.by.im.ui.RedPackActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.User;

/** Chat extras of jobs.md §2.4: red packs (J081–J084), quick phrases (J085), stickers (J086), exchange (J087). */
public class RedPackJobsTest extends AppScreens {
    @Before
    public void consent() {
        ((BaseAppLication) app()).onPrivacyAgreed();
    }

    /** A stand-in account signed in as a login leaves it: the device row and the stored profile (APP_getMessage). */
    static User signedIn(String phone) throws Exception {
        User u = signIn(phone);
        com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper.saveUserJson(app(),
                ProfileJobsTest.sendFor(u, BaseNetWorkAllApi.APP_getMessage).toString());
        return u;
    }

    /** A screen opened over the hub (the signed-in user's MainActivity, which shows the app's toasts). */
    static <T extends Activity> T open(Class<T> type, Intent extras) throws Exception {
        ProfileJobsTest.hub(0);
        T a = Robolectric.buildActivity(type, extras.setClass(app(), type)).setup().get();
        idle(300);
        return a;
    }

    static String toast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ProfileJobsTest.toast();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** J085: a quick phrase typed on the chat's "add common words" page is stored by the stand-in; an empty one is refused on the page. */
    @Test
    public void quickPhraseIsAdded() throws Exception {
        signedIn("13600008501");
        AddCommonWordsActivity a = open(AddCommonWordsActivity.class, new Intent());
        a.findViewById(R.id.rlRight).performClick();
        assertEquals("请输入内容", toast());
        type(a, R.id.edit_commit, "在吗？晚上一起吃饭");
        a.findViewById(R.id.rlRight).performClick();
        await("added", a::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** J082: a diamond red pack for a group takes its diamonds from the sender and returns its id to the chat. */
    @Test
    public void groupRedPackIsSent() throws Exception {
        User u = signedIn("13600008201");
        u.diamonds = 100;
        RedPackActivity a = open(RedPackActivity.class, new Intent().putExtra("red_type", 3).putExtra("group_id", "g1"));
        type(a, R.id.price_input, "60");
        a.findViewById(R.id.send_button).performClick();
        assertEquals("请设置红包数", toast());
        type(a, R.id.num_input, "3");
        type(a, R.id.content_input, "周末快乐");
        a.findViewById(R.id.send_button).performClick();
        await("sent", a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertTrue(Long.parseLong(result.getStringExtra("redId")) > 0);
        assertEquals("周末快乐", result.getStringExtra("content"));
        assertEquals(40, u.diamonds);
    }

    /** J083: a group "crazy adventure" with the voice play type goes out as a red pack; the chat gets its id and play type. */
    @Test
    public void groupAdventureIsSent() throws Exception {
        User u = signedIn("13600008301");
        u.diamonds = 50;
        CreateGroupAdventureActivity a = open(CreateGroupAdventureActivity.class, new Intent().putExtra("im_target_Id", "g1"));
        a.findViewById(R.id.ll_play_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_voice).performClick();
        type(a, R.id.et_content, "唱一首歌");
        type(a, R.id.et_num, "2");
        a.findViewById(R.id.tv_send).performClick();
        assertEquals("请设置钻石数", toast());
        type(a, R.id.et_price, "80");
        a.findViewById(R.id.tv_send).performClick();
        await("short", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && !a.isFinishing());
        assertEquals(50, u.diamonds);
        type(a, R.id.et_price, "30");
        a.findViewById(R.id.tv_send).performClick();
        await("sent", a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(2, result.getIntExtra("selectType", 0));
        assertEquals("唱一首歌", result.getStringExtra("content"));
        assertEquals(20, u.diamonds);
    }

    /** J084: a group red pack's message opens the red pack; the share goes to the opener, the detail lists who got what; a second open is refused. */
    @Test
    public void redPackIsOpenedOnce() throws Exception {
        User sender = ProfileJobsTest.person("发红包的人", 2);
        sender.diamonds = 100;
        User me = signedIn("13600008401");
        long before = me.diamonds;
        String id = ProfileJobsTest.sendFor(sender, BaseNetWorkAllApi.REDPACK_SEND, "price", "30", "num", "1", "packetsType", "1",
                "content", "大家好").get("data").getAsString();
        RedPackInfoBean bean = new Gson().fromJson(ProfileJobsTest.sendFor(me, BaseNetWorkAllApi.REDPACK_INFO, "packetsId", id)
                .get("data"), RedPackInfoBean.class);
        AppCompatActivity chat = ProfileJobsTest.hub(0);
        RedPackDialog dialog = new RedPackDialog(chat, bean);
        IMGroupRedPackMessageBean message = new IMGroupRedPackMessageBean();
        message.setV2TIMMessage(V2TIMManager.getMessageManager().createCustomMessage(
                ("{\"businessID\":\"group_redPacket\",\"id\":\"" + id + "\",\"content\":\"大家好\"}").getBytes()));
        dialog.setMessage(message);
        dialog.getDialog().show();
        dialog.getDialog().findViewById(R.id.iv_open).performClick();
        await("opened", () -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals("获取30钻石", toast());
        assertEquals(before + 30, me.diamonds);
        RedPackDetailActivity detail = Robolectric.buildActivity(RedPackDetailActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        idle(500);
        assertEquals("发红包的人发出的红包", ProfileJobsTest.text(detail, R.id.sender_text));
        assertEquals("已领取1/1,共30/30钻", ProfileJobsTest.text(detail, R.id.receive_info_text));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("你已经领过了", ProfileJobsTest.sendFor(me, BaseNetWorkAllApi.REDPACK_OPEN, "packetsId", id).get("msg").getAsString());
    }
}
