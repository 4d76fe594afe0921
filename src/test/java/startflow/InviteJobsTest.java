/*
 * Drives the invite screens against the in-process server. It seeds accounts whose invitedBy
 * points at the signed-in user, then checks that each invite page counts and lists them. invitee
 * writes those links straight into server.users rather than going through registration, except in
 * the last test, which registers through RegisterActivity. layout gives a RecyclerView a fixed
 * size so its rows exist as child views before a test searches them. The helpers come from
 * AppScreens (signIn, hub, idle, server) and TaskJobsTest (mineTab, open, shows, toast). After
 * each tap that reaches the server, a test waits with idle before it asserts.
 */
package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.login.RegisterActivity;
import com.torteren.secondmoveliveproject.activity.mine.InviteActivity;
import com.torteren.secondmoveliveproject.activity.mine.InviteFriendsNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.MyTeamActivity;
import com.torteren.secondmoveliveproject.activity.mine.NewInviteActivity;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.SmsCodes;
import backend.User;

/** Invitations (J193–J197): the accounts registered with my code are my invitees, on every invite page. */
public class InviteJobsTest extends AppScreens {

    /** An account that registered with {@code inviter}'s code (as APP_Register links it). */
    static User invitee(User inviter, String nick, int sex) {
        // create(null) makes an account with no phone. The invite link is the invitedBy field set
        // here, so the invite pages must find invitees by that field alone.
        User g = server.users.create(null);
        g.nick = nick;
        g.sex = sex;
        // iswanshan 1, not 2: the newcomer test on the home tab uses 2 for a profile that is left
        // out as unfinished.
        g.iswanshan = 1;
        g.invitedBy = inviter.id;
        return g;
    }

    /**
     * An unmeasured RecyclerView binds no rows, so shows and getChildAt would find nothing. Exact
     * specs of 1080 by 4000 give these short lists room to bind every row.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** J193: my page → 邀请 shows my invitees and their count; the code copies. */
    @Test
    public void newInvitePageListsInvitees() throws Exception {
        User me = signIn("13600000193");
        invitee(me, "受邀者甲", 2);
        invitee(me, "受邀者乙", 2);
        // The hub must be open before mineTab can switch to the mine tab and the invitation button
        // can be tapped.
        hub();
        MainActivity main = TaskJobsTest.mineTab();
        main.findViewById(R.id.ll_mine_invitation_btn).performClick();
        NewInviteActivity a = TaskJobsTest.open(main, NewInviteActivity.class);
        // The count field reads "2" because exactly the two invitees above were created for this
        // user.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_total_income)).getText().toString());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        layout(list);
        assertTrue(TaskJobsTest.shows(list, "受邀者甲"));
        assertTrue(TaskJobsTest.shows(list, "受邀者乙"));
        a.findViewById(R.id.tv_invite_code).performClick();
        // Tapping the code copies it. The first clip item must equal the invitationcode the server
        // holds for this user.
        assertEquals(me.invitationcode, ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** J194: binding the invite e-mail asks for e-mail and the phone's last 4 digits; the stand-in keeps the e-mail. */
    @Test
    public void bindInviteEmail() throws Exception {
        User me = signIn("13600000194");
        hub();
        MainActivity main = TaskJobsTest.mineTab();
        main.findViewById(R.id.ll_mine_invitation_btn).performClick();
        NewInviteActivity a = TaskJobsTest.open(main, NewInviteActivity.class);
        a.findViewById(R.id.btn_bind).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first confirm, with both fields empty, must be rejected with a toast and change
        // nothing.
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle(300);
        assertEquals("请输入邮箱和手机号后4位", TaskJobsTest.toast());
        ((EditText) dialog.findViewById(R.id.et_email)).setText("me194@example.com");
        ((EditText) dialog.findViewById(R.id.et_phone_last4)).setText("0194");
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle(1500);
        // The last four digits typed, 0194, are the end of the signed-in phone 13600000194. The
        // e-mail is kept in the user's extra map under inviteEmail.
        assertEquals("me194@example.com", me.extra.get("inviteEmail"));
    }

    /** J195: the old invite page shows my code and count, lists my invitees, ranks inviters, and opens a chat with an invitee of the other sex only. */
    @Test
    public void oldInvitePage() throws Exception {
        User me = signIn("13600000195");
        User woman = invitee(me, "旧页受邀女", 2);
        invitee(me, "旧页受邀男", 1);
        // setup() takes the old page through create, start and resume. The idle that follows lets
        // its requests for the code and count return.
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        idle(1500);
        assertEquals(me.invitationcode, ((TextView) a.findViewById(R.id.tvInviteCode)).getText().toString());
        a.findViewById(R.id.tvInvitePeople).performClick();
        idle(1500);
        RecyclerView list = a.findViewById(R.id.recycler);
        layout(list);
        // Two rows: one woman and one man invitee, both linked to this user.
        assertEquals(2, list.getAdapter().getItemCount());
        View manRow = null, womanRow = null;
        // Rows are matched by the text in tvName. If either name is missing, its row stays null
        // and the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
            if (name.equals("旧页受邀男")) manRow = row;
            if (name.equals("旧页受邀女")) womanRow = row;
        }
        manRow.findViewById(R.id.tvGoChat).performClick();
        idle(1500);
        // The man's row gives the same-sex refusal toast. The woman's row is expected to start a
        // chat.
        assertEquals("同性之间,禁止交流", TaskJobsTest.toast());
        womanRow.findViewById(R.id.tvGoChat).performClick();
        idle(1500);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        // The chat intent carries the woman's tengxuncode as chatId, which is her IM id.
        assertEquals(woman.tengxuncode, chat.getStringExtra("chatId"));

        a.findViewById(R.id.tvRewardRank).performClick();
        idle(1500);
        RecyclerView rank = a.findViewById(R.id.recyclerRank);
        // The ranking check asks only for a non-empty list, not an order or a count.
        assertTrue(rank.getAdapter().getItemCount() >= 1);
    }

    /** J197: my team lists the accounts registered with my code; the banner opens the invite page. */
    @Test
    public void myTeamListsInvitees() throws Exception {
        User me = signIn("13600000197");
        invitee(me, "团队成员一", 2);
        MyTeamActivity a = Robolectric.buildActivity(MyTeamActivity.class).setup().get(); // the old mine pages' 团队 opens it
        idle(1500);
        RecyclerView list = a.findViewById(R.id.recyview_team);
        layout(list);
        // Exactly one team row, matching the one invitee created.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(TaskJobsTest.shows(list, "团队成员一"));
        a.findViewById(R.id.ivBanner).performClick();
        // The banner starts NewInviteActivity; only the class name of the started intent is
        // compared.
        assertEquals(NewInviteActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** J196: the promoter dashboard's 结算日报 tab lists today's new members who registered with my code. */
    @Test
    public void promoterDailyReport() throws Exception {
        User me = signIn("13600000196");
        invitee(me, "日报成员一", 2);
        invitee(me, "日报成员二", 1);
        InviteFriendsNewActivity a = Robolectric.buildActivity(InviteFriendsNewActivity.class).setup().get(); // the old mine page's 邀请 opens it
        ((ViewPager) a.findViewById(R.id.vp_data)).setCurrentItem(1);
        idle(1500);
        // Page 1 of the pager belongs to fragments.get(1). Selecting it first lets that fragment
        // load before its list is read.
        RecyclerView list = a.fragments.get(1).getView().findViewById(R.id.rv_invite_list);
        layout(list);
        // LocalDate.now().toString() gives today's date in yyyy-MM-dd form, which the report row
        // must show.
        assertTrue(TaskJobsTest.shows(list, java.time.LocalDate.now().toString()));
        // Both invitees count toward the two new members, whatever their sex.
        assertTrue(TaskJobsTest.shows(list, "新增成员 2 人"));
    }

    /** Invite codes: an unknown code refuses the registration; my code makes the new account my team member. */
    @Test
    public void registrationWithInviteCode() throws Exception {
        // The inviter is created directly on the server and never signs in. Only its
        // invitationcode is used.
        User me = server.users.create("13600001197");
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = "13600002197";
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        idle(2000);
        ((EditText) a.findViewById(R.id.et_Code)).setText(server.codes.peek(phone, SmsCodes.GENERAL));
        ((EditText) a.findViewById(R.id.ed_password)).setText("abc12345");
        ((CheckBox) a.findViewById(R.id.chckBox)).setChecked(true);
        ((EditText) a.findViewById(R.id.etInviteCode)).setText("NOSUCH1");
        // The first attempt carries an unknown code. It must be refused, and no account may exist
        // for the phone afterwards.
        a.findViewById(R.id.tv_register).performClick();
        idle(2000);
        assertEquals("邀请码无效", TaskJobsTest.toast());
        assertNull(server.users.byPhone(phone));
        ((EditText) a.findViewById(R.id.etInviteCode)).setText(me.invitationcode);
        // The retry reuses the same form and the same SMS code. Only the invite code changes.
        a.findViewById(R.id.tv_register).performClick();
        idle(3000);
        // The new account's invitedBy is the inviter's id, which puts it in that user's team.
        assertEquals(me.id, server.users.byPhone(phone).invitedBy);
    }
}
