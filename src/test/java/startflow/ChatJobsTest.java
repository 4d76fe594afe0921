package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.by.im.ui.AddCommonWordsActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.yuban.ybapp.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.MessagesApi;
import backend.User;

/** The messages tab's side screens and chat helpers (J065, J066, J085). */
public class ChatJobsTest extends AppScreens {

    @After
    public void imLogout() {
        V2TIMManager.getInstance().logout(null);
    }

    /** The hub's messages tab, then a tap on {@code headerId} of its conversation header; returns the screen it starts. */
    private static Activity fromMessagesHeader(int headerId) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        idle(500);
        a.findViewById(R.id.tv_tab_message).performClick();
        idle(1500);
        GiftJobsTest.find(a.getWindow().getDecorView(), headerId, null).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        idle(1500);
        return screen;
    }

    private static RecyclerView laidOut(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyview_message);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** J065: 系统消息 lists the system notices newest first; a row's 查看详情 opens its details. */
    @Test
    public void systemMessagesNewestFirst() throws Exception {
        MessagesApi.addNotice(server, MessagesApi.SYSTEM, "S65-old", "first", "");
        MessagesApi.addNotice(server, MessagesApi.SYSTEM, "S65-new", "second", "");
        MessagesApi.addNotice(server, MessagesApi.PLATFORM, "S65-platform", "not here", "");
        GiftJobsTest.signInWithIm("13600000065");
        Activity list = fromMessagesHeader(R.id.ll_systemMessage);
        RecyclerView rows = laidOut(list);
        View first = rows.getChildAt(0);
        assertTrue(GiftJobsTest.shows(first, "S65-new"));
        assertTrue(GiftJobsTest.shows(rows.getChildAt(1), "S65-old"));
        assertEquals(false, GiftJobsTest.shows(rows, "S65-platform"));
        first.findViewById(R.id.ll_lookXiangqing).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals("second", details.getStringExtra("messageContent"));
    }

    /** J066: 平台活动 lists the platform notices newest first. */
    @Test
    public void platformNoticesNewestFirst() throws Exception {
        MessagesApi.addNotice(server, MessagesApi.PLATFORM, "P66-a", "a", "");
        MessagesApi.addNotice(server, MessagesApi.PLATFORM, "P66-b", "b", "");
        GiftJobsTest.signInWithIm("13600000066");
        RecyclerView rows = laidOut(fromMessagesHeader(R.id.ll_Terrace));
        assertTrue(GiftJobsTest.shows(rows.getChildAt(0), "P66-b"));
        assertTrue(GiftJobsTest.shows(rows.getChildAt(1), "P66-a"));
    }

    /** J085: a quick phrase typed and saved is stored as mine; an empty one is refused by the screen. */
    @Test
    public void addQuickPhrase() throws Exception {
        User me = signIn("13600000085");
        Robolectric.buildActivity(MainActivity.class).setup(); // the program's start gives EasyHttp my token
        idle(300);
        AddCommonWordsActivity a = Robolectric.buildActivity(AddCommonWordsActivity.class).setup().get();
        a.findViewById(R.id.rlRight).performClick();
        assertEquals("请输入内容", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.edit_commit)).setText("晚上好呀");
        a.findViewById(R.id.rlRight).performClick();
        idle(1000);
        assertEquals("添加成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("晚上好呀"), MessagesApi.phrases(server, me));
    }
}
