package startflow;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;


import backend.ImApi;
import backend.User;

/** The hub's mine and messages tabs of a signed-in user, each loading from the stand-in on open. */
public class HubTabsTest extends AppScreens {
    /** The pool tab plays its bundled music; Robolectric's player needs to be told the track exists. */
    @Before
    public void music() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private static MainActivity openTab(int tabId) throws Exception {
        MainActivity a = hub(new Intent(app(), MainActivity.class).putExtra("task", "home"));
        idle(500);
        a.findViewById(tabId).performClick();
        idle(2000);
        return a;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** J145: my page shows the profile the stand-in keeps for me. */
    @Test
    public void minePageShowsMyProfile() throws Exception {
        User me = signIn("13700002001");
        me.nick = "晚风小舟";
        MainActivity a = openTab(R.id.tv_tab_mine);
        assertTrue(shows(a.getWindow().getDecorView(), "晚风小舟"));
    }

    /** J062: the messages tab lists the conversation another user started with me. */
    @Test
    public void messagesTabShowsConversations() throws Exception {
        User me = signIn("13700002002");
        User other = server.users.create("13700002003");
        other.nick = "山间来信";
        ((BaseAppLication) app()).onPrivacyAgreed(); // SDKs start after consent
        server.store(ImApi.Store.class, ImApi.Store::new).send(other.tengxuncode, me.tengxuncode, null, 1, "在吗", null);
        MainActivity a = openTab(R.id.tv_tab_message);
        assertTrue(shows(a.getWindow().getDecorView(), "山间来信"));
        V2TIMManager.getInstance().logout(null); // leaves no conversation row to the next IM user
    }

}
