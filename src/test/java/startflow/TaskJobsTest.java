package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.secondmoveliveproject.activity.LimitTaskAct;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.fragment.MineFourFragmentNew;
import com.torteren.secondmoveliveproject.fragment.NewMineFragment;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.StaticApi;
import backend.User;

/** Tasks and the daily sign-in (J190–J192): progress read from what the user did, rewards paid into the wallet once. */
public class TaskJobsTest extends AppScreens {

    static MainActivity mineTab() throws Exception {
        MainActivity main = hub();
        idle(500);
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle(1500);
        return main;
    }

    static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, next).setup().get();
        idle(1500);
        return a;
    }

    /** The row of a task list whose text starts with {@code name}. */
    static View task(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_renwuText)).getText().toString().startsWith(name)) return row;
        }
        throw new AssertionError("no task " + name);
    }

    static String button(RecyclerView list, String name) {
        return ((TextView) task(list, name).findViewById(R.id.tv_itemOnclick)).getText().toString();
    }

    static boolean dialogShows(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) return true;
        return false;
    }

    /** J190: my page → 任务中心: a completed profile can be claimed, its diamonds reach the wallet; an open task leads to where it is done. */
    @Test
    public void taskCentreClaimsCompletedTask() throws Exception {
        User me = signIn("13600000190");
        me.pic = "http://img/me190.png";
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_taskCenter).performClick();
        TaskCenterActivity tc = open(main, TaskCenterActivity.class);
        RecyclerView novice = tc.findViewById(R.id.recy_renwuView);
        RecyclerView daily = tc.findViewById(R.id.recy_renwuday);
        assertEquals("去领取", button(novice, "完善个人资料"));
        assertEquals("去完成", button(novice, "发布第一条动态"));

        long before = me.diamonds;
        task(novice, "完善个人资料").findViewById(R.id.tv_itemOnclick).performClick();
        idle(1500);
        assertEquals(before + 10, me.diamonds);
        assertEquals("已完成", button(novice, "完善个人资料"));

        task(daily, "发送3条消息").findViewById(R.id.tv_itemOnclick).performClick();
        Intent chat = shadowOf(tc).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(MainActivity.TASK_CHAT, chat.getStringExtra(MainActivity.EXTRA_TASK));
    }

    /** A task is claimed once: a second claim from a page opened before the first is refused and pays nothing. */
    @Test
    public void secondClaimIsRefused() throws Exception {
        User me = signIn("13600001190");
        me.pic = "http://img/me1190.png";
        TaskCenterActivity first = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TaskCenterActivity second = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        idle(1500);
        RecyclerView list1 = first.findViewById(R.id.recy_renwuView), list2 = second.findViewById(R.id.recy_renwuView);
        task(list1, "完善个人资料").findViewById(R.id.tv_itemOnclick).performClick();
        idle(1500);
        long after = me.diamonds;
        assertEquals("去领取", button(list2, "完善个人资料"));
        task(list2, "完善个人资料").findViewById(R.id.tv_itemOnclick).performClick();
        idle(1500);
        assertEquals("奖励已领取", toast());
        assertEquals(after, me.diamonds);
    }

    /** J191: the mine tab's banner shows its picture from the stand-in and opens the limited task, which shows the call time the stand-in counted, its rules, and leads home to find someone to call. */
    @Test
    public void limitedTaskShowsProgress() throws Exception {
        signIn("13600000191");
        MainActivity main = mineTab();
        androidx.viewpager.widget.ViewPager banner = (androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.mine_banner)).getChildAt(0);
        await("banner", () -> banner.getChildCount() == 1);
        String pic = ((MineFourFragmentNew) main.getTabFragment(MainActivity.TAB_MINE)).bannerItems.get(0).getPic();
        assertTrue(pic, StaticApi.files(server).holds(server, pic)); // the placeholder the stand-in serves
        android.widget.ImageView shown = (android.widget.ImageView) banner.getChildAt(0);
        await("banner picture loaded", () -> shown.getDrawable() != null);
        banner.getChildAt(0).performClick();
        LimitTaskAct a = open(main, LimitTaskAct.class);
        assertEquals("当前累计时长：0分钟", ((TextView) a.findViewById(R.id.tv_duration)).getText().toString());
        RecyclerView list = a.findViewById(R.id.rv_tasks);
        assertEquals("去完成", button(list, "视频通话满30分钟"));
        task(list, "视频通话满30分钟").findViewById(R.id.tv_itemOnclick).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.TASK_HOME, home.getStringExtra(MainActivity.EXTRA_TASK));
        a.findViewById(R.id.btn_rule).performClick();
        idle(1500);
        assertTrue(dialogShows("累计视频通话满30分钟"));
    }

    /** J192: signing in on the task centre pays day 1 of the streak, the calendar marks it and the button turns 已签到; the daily task can then be claimed. */
    @Test
    public void dailySignInOnTaskCentre() throws Exception {
        User me = signIn("13600000192");
        TaskCenterActivity tc = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        idle(1500);
        TextView button = tc.findViewById(R.id.tv_sign_in);
        assertEquals("立即签到", button.getText().toString());
        long before = me.diamonds;
        button.performClick();
        idle(1500);
        assertEquals(before + 5, me.diamonds);
        assertTrue(dialogShows("5钻石"));
        assertEquals("已签到", button.getText().toString());
        assertFalse(button.isEnabled());
        assertEquals("去领取", button(tc.findViewById(R.id.recy_renwuday), "每日签到"));
    }

    /** Sign-in rules on the old mine page's calendar: a second sign-in the same day is refused; the reminder switch is kept. */
    @Test
    public void secondSignInSameDayAndReminder() throws Exception {
        User me = signIn("13600001192");
        MainActivity host = hub();
        idle(500);
        NewMineFragment mine = new NewMineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle(1000);
        mine.getView().findViewById(R.id.ll_signIn).performClick();
        idle(1500);
        View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(calendar, "已连续签到0天"));
        long before = me.diamonds;
        calendar.findViewById(R.id.iv_shouru).performClick();
        idle(1500);
        assertEquals(before + 5, me.diamonds);
        calendar.findViewById(R.id.iv_shouru).performClick();
        idle(1500);
        assertEquals("今天已经签到过了", toast());
        assertEquals(before + 5, me.diamonds);
        assertTrue(shows(calendar, "已连续签到1天"));
        calendar.findViewById(R.id.rlSwitch).performClick();
        idle(1000);
        assertEquals("已开启签到提醒", toast());
    }
}
