package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.yuban.ybapp.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.User;
import call.CallLauncher;
import call.CallManager;

/** Calls (J071–J074, J089): from a profile, inside a chat, the random match, the call room, the call service. */
public class CallJobsTest extends AppScreens {

    /** No call and no IM session left for later tests. */
    @After
    public void releaseCall() {
        CallManager.getInstance().release();
        V2TIMManager.getInstance().logout(null);
    }

    private static void grantCallPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * J073: a man taps 视频 on a woman's profile: the stand-in finds her video calls open, my balance
     * short of her price → recharge dialog; with enough diamonds she is free → the call to her starts.
     */
    @Test
    public void videoCallFromProfile() throws Exception {
        User her = GiftJobsTest.person("C73-Yue", 2);
        her.extra.put("videoPrice", "50");
        User me = GiftJobsTest.signInWithIm("13600000073");
        me.diamonds = 20;
        TaskJobsTest.cacheProfile(me);
        grantCallPermissions();
        PersonalDetailsActivity profile = GiftJobsTest.openProfile(her);
        profile.findViewById(R.id.llHeart).performClick();
        idle(1500);
        assertNotNull(GiftJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cb_agreement, null));
        assertNull(shadowOf(profile).getNextStartedActivity());

        me.diamonds = 60;
        profile.findViewById(R.id.llHeart).performClick();
        idle(1500);
        assertEquals(String.valueOf(her.id), CallLauncher.getCalleeUserId());
        Intent screen = shadowOf(profile).getNextStartedActivity();
        assertEquals(CallManager.CALL_SCREEN, screen.getComponent().getClassName());
        assertTrue(CallManager.getInstance().isCalling);
    }
}
