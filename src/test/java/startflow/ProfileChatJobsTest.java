/*
 * Checks two flows for a signed-in user against the in-process backend: unlocking chat on a
 * woman's profile by sending a gift, with diamonds and charm read back from the server's user
 * objects, and starting a video call from the circle tab's video wall. People, profiles, the main
 * screen, bound list rows and toasts come from helpers in the other test classes; sign-in, waits
 * and idling come from the base class. Consent is given before each test so the SDKs start, and
 * the shared call manager is released after each one.
 */
package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.VideoWallBean;
import com.torteren.secondmoveliveproject.fragment.circle.CircleFragment;
import com.torteren.secondmoveliveproject.fragment.video.VideoWallFragment;
import com.yuban.ybapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;

import backend.User;
import call.CallLauncher;
import call.CallManager;

/** A profile's chat panel unlocked by a gift (J080) and the circle tab's video wall (J042). */
public class ProfileChatJobsTest extends AppScreens {
    @Before
    public void consent() {
        ((BaseAppLication) app()).onPrivacyAgreed();
    }

    /** Taps the profile's chat panel and returns the gift dialog the stand-in asks for. */
    static Dialog giftDialog(PersonalDetailsActivity p) throws Exception {
        // The chat panel lives in the profile's post fragment, which exists only after the profile
        // reply; the 500 ms idle lets it bind its content.
        await("posts panel", () -> p.postFragment != null && p.postFragment.getView() != null);
        idle(500);
        View panel = p.postFragment.getView().findViewById(R.id.chat_panel);
        assertTrue(panel.isShown() && shows(panel, "送礼物解锁私聊"));
        panel.performClick();
        // The gift dialog is recognised by its send button, so an older dialog still latest
        // doesn't satisfy the wait.
        await("gift dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.send_button) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** J080: a rose from her profile's chat panel costs me 10 diamonds, then the chat button opens the chat. */
    @Test
    public void giftUnlocksChatFromProfile() throws Exception {
        User her = GiftJobsTest.person("J080-她", 2);
        User me = signIn("13600080080");
        // 100 diamonds covers the 10-diamond rose the dialog shows; sending leaves 100 − 10 = 90
        // on the server, and her charm rises by the same 10.
        me.diamonds = 100;
        PersonalDetailsActivity p = ProfileJobsTest.profile(her);
        Dialog gift = giftDialog(p);
        assertEquals("10.0钻石", ((android.widget.TextView) gift.findViewById(R.id.tv_diamonds)).getText().toString());
        gift.findViewById(R.id.send_button).performClick();
        await("gift sent", () -> me.diamonds == 90);
        assertEquals(10, her.charmvalue);
        p.postFragment.getView().findViewById(R.id.chat_button).performClick();
        // The chat button now starts the chat screen keyed by her IM id.
        Intent chat = shadowOf(p).getNextStartedActivity();
        assertEquals(her.tengxuncode, chat.getStringExtra("chatId"));
    }

    /** J080 rule: with too few diamonds the gift is refused and the recharge dialog opens. */
    @Test
    public void shortBalanceOpensRecharge() throws Exception {
        User her = GiftJobsTest.person("J080-短", 2);
        User me = signIn("13600080081");
        // 5 is below the 10-diamond price, so the server refuses: a different dialog with a
        // balance view replaces the gift dialog and neither balance changes.
        me.diamonds = 5;
        PersonalDetailsActivity p = ProfileJobsTest.profile(her);
        Dialog gift = giftDialog(p);
        gift.findViewById(R.id.send_button).performClick();
        await("recharge dialog", () -> ShadowDialog.getLatestDialog() != gift && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance) != null);
        assertEquals(5, me.diamonds);
        assertEquals(0, her.charmvalue);
    }

    /** No call left for later tests. */
    @After
    public void releaseCall() {
        CallManager.getInstance().release();
    }

    /** J042: the circle tab's video wall shows her; its call button asks the stand-in and starts the video call with her; a man gets the same-sex toast. */
    @Test
    public void videoWallStartsCall() throws Exception {
        User her = GiftJobsTest.person("J042-她", 2);
        // A video URL on each user is what the wall lists them by.
        her.extra.put("video", server.baseUrl() + "video/j042.mp4");
        User him = GiftJobsTest.person("J042-他", 1);
        him.extra.put("video", server.baseUrl() + "video/j042b.mp4");
        User me = signIn("13600042042");
        // Every media source reports a 60 s duration so the wall's auto-played video can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0)); // the wall's auto-played video
        MainActivity main = ProfileJobsTest.hub(R.id.tv_tab_circle);
        CircleFragment circle = null;
        // Finds the circle fragment among the main screen's fragments; with several matches the
        // last wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CircleFragment) circle = (CircleFragment) f;
        assertNotNull(circle);
        // The circle header's right icon opens the video wall as a child fragment of the circle.
        circle.getView().findViewById(R.id.iv_head_tab_right).performClick();
        idle(1500);
        VideoWallFragment wall = null;
        for (Fragment f : circle.getChildFragmentManager().getFragments()) if (f instanceof VideoWallFragment) wall = (VideoWallFragment) f;
        assertNotNull(wall);
        // The pager's first child is the RecyclerView holding its pages, which the row helper
        // binds.
        RecyclerView list = (RecyclerView) wall.binding.viewPager.getChildAt(0);
        // The call to the man is refused with the same-sex toast; the call to her goes through.
        ProfileJobsTest.row(list, "J042-他").findViewById(R.id.video_call_button).performClick();
        idle(300);
        assertEquals("同性之间,禁止交流", ProfileJobsTest.toast());
        ProfileJobsTest.row(list, "J042-她").findViewById(R.id.video_call_button).performClick();
        idle(1500);
        // The launcher keeps her backend id as a string while the call manager holds her IM id,
        // and the call screen is started from the main activity.
        assertEquals(String.valueOf(her.id), CallLauncher.getCalleeUserId());
        assertEquals(her.tengxuncode, CallManager.getInstance().userId);
        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(CallManager.CALL_SCREEN, screen.getComponent().getClassName());
        // Releasing the wall's player keeps playback from running into later tests.
        if (wall.getVideoView() != null) wall.getVideoView().release();
    }

    /** J042 rule: scrolling past the wall's last page shows each video once. */
    @Test
    public void videoWallEndShowsEachVideoOnce() throws Exception {
        User her = GiftJobsTest.person("J042-尾", 2);
        her.extra.put("video", server.baseUrl() + "video/j042c.mp4");
        signIn("13600042043");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = ProfileJobsTest.hub(R.id.tv_tab_circle);
        CircleFragment circle = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof CircleFragment) circle = (CircleFragment) f;
        circle.getView().findViewById(R.id.iv_head_tab_right).performClick();
        idle(1500);
        VideoWallFragment wall = null;
        for (Fragment f : circle.getChildFragmentManager().getFragments()) if (f instanceof VideoWallFragment) wall = (VideoWallFragment) f;
        assertTrue(wall.adapter.getItemCount() > 0);
        // Ten load-more rounds with 800 ms idles scroll well past the last page.
        for (int i = 0; i < 10; i++) {
            wall.binding.refreshLayout.autoLoadMore();
            idle(800);
        }
        Set<Integer> ids = new HashSet<>();
        // Set.add returns false for a repeated id, so the first duplicate fails the test.
        for (VideoWallBean v : wall.adapter.getVideos()) assertTrue(ids.add(v.getId()));
        if (wall.getVideoView() != null) wall.getVideoView().release();
    }
}
