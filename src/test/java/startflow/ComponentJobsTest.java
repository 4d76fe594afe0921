package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.CertificationAuditActivity;
import com.torteren.secondmoveliveproject.fragment.RecordAudioDialogFragment;
import com.torteren.secondmoveliveproject.utils.ActionGuard;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backend.AuthApi;
import backend.User;

/** Components that are jobs of their own (J198, J199), run inside the screens that use them. */
public class ComponentJobsTest extends AppScreens {

    /** J198: the post page's voice recorder hands the clip (a file the run supplies for the microphone) and its length to the page; a clip under 3 s is refused. */
    @Test
    public void voiceRecorderHandsClipToPostPage() throws Exception {
        signIn("13600000198");
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ReleaseDynamicNewActivity a = Robolectric.buildActivity(ReleaseDynamicNewActivity.class).setup().get();
        idle(500);
        a.findViewById(R.id.record_voice).performClick();
        idle(200);
        RecordAudioDialogFragment rec = (RecordAudioDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(RecordAudioDialogFragment.class.getSimpleName());
        View record = rec.getDialog().findViewById(R.id.record_audio_fab_record);

        record.performClick(); // start
        idle(1000);
        record.performClick(); // 1 s: too short
        idle(200);
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertTrue(TaskJobsTest.toast().equals("录制时长为3-30秒") || (t != null && t.getView() != null && TaskJobsTest.shows(t.getView(), "录制时长为3-30秒")));
        assertTrue(rec.getDialog().isShowing());

        record.performClick();
        Field path = RecordAudioDialogFragment.class.getDeclaredField("filePath");
        path.setAccessible(true);
        File clip = new File((String) path.get(rec));
        try (FileOutputStream out = new FileOutputStream(clip)) { // what the microphone recorded
            out.write(new byte[4096]);
        }
        idle(5000);
        record.performClick();
        idle(200);
        assertEquals(clip.getPath(), a.getVoicePath());
        assertEquals("5s", ((TextView) a.findViewById(R.id.tv_voice_duration)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.voice_preview).getVisibility());
    }

    /**
     * J199: on a man's profile a woman's chat waits while her real-person verification is under
     * review (the audit page opens) and goes through once the review passed; her video call needs
     * a video wall, and a rejected one is sent back.
     */
    @Test
    public void actionGuardFollowsVerificationStates() throws Exception {
        User me = AuthJobsTest.signInAs("13600000199", 2);
        me.pic = "http://img/me199.png";
        me.extra.put("isReal", 2); // submitted, under review
        User him = server.users.create(null);
        him.nick = "守卫对象";
        him.sex = 1;
        him.iswanshan = 1;
        hub();
        PersonalDetailsActivity p = Robolectric.buildActivity(PersonalDetailsActivity.class,
                new Intent(app(), PersonalDetailsActivity.class).putExtra("userid", String.valueOf(him.id)).putExtra("isSelfOrOther", "other")).setup().get();
        idle(1500);

        p.findViewById(R.id.ll_chat_layout).performClick();
        assertEquals(CertificationAuditActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());

        idle(100); // ButterKnife takes the next click after the looper ran
        AuthApi.review(me, "REAL_AUTH", true);
        hub();
        ActionGuard.lastRealNameCheckTime = 0;
        p.findViewById(R.id.ll_chat_layout).performClick();
        Intent chat = shadowOf(p).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());

        idle(1000);
        ActionGuard.lastRealNameCheckTime = 0;
        p.findViewById(R.id.llHeart).performClick();
        assertTrue(TaskJobsTest.dialogShows("请完善视频墙"));

        me.extra.put("video", "http://v/me199.mp4");
        me.extra.put("videostate", 0);
        AuthApi.review(me, "VIDEO", false);
        hub();
        idle(1000);
        ActionGuard.lastRealNameCheckTime = 0;
        ActionGuard.lastVideoCheckTime = 0;
        p.findViewById(R.id.llHeart).performClick();
        assertTrue(TaskJobsTest.dialogShows("视频墙被驳回,请重新上传"));
    }
}
