package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.secondmoveliveproject.activity.FunctionSetActivity;
import com.torteren.secondmoveliveproject.activity.MobileShowConfigActivity;
import com.torteren.secondmoveliveproject.activity.MyBackpackActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.view.SelectGiftBottomDialog;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import backend.GiftsApi;
import backend.User;

/** The gift picker of the contact settings (J200) and my gift backpack (J188). */
public class GiftPickerJobsTest extends AppScreens {

    /** Privacy agreed (SDKs started). */
    @Before
    public void agreed() throws Exception {
        ((BaseAppLication) app()).onPrivacyAgreed();
    }

    /** From the mine tab's settings, the contact screen's gift picker with the rose picked. */
    static SelectGiftBottomDialog rosePicked(User me) throws Exception {
        FunctionSetActivity hub = MineJobsTest.functionSet(me);
        hub.findViewById(R.id.mobile_show_layout).performClick();
        MobileShowConfigActivity m = MineJobsTest.opened(hub, MobileShowConfigActivity.class);
        m.binding.ivGift.performClick();
        idle(1500);
        SelectGiftBottomDialog d = (SelectGiftBottomDialog) m.getSupportFragmentManager().findFragmentByTag("zoneUnlock");
        assertNotNull(d);
        View root = d.getDialog().getWindow().getDecorView();
        await("gift catalogue", () -> GiftJobsTest.inRow(root, "玫瑰", R.id.ll_giftXZLine) != null);
        GiftJobsTest.inRow(root, "玫瑰", R.id.ll_giftXZLine).performClick();
        return d;
    }

    /** J200: from the mine tab's settings, the contact screen's gift picker hands the picked rose back; the stand-in keeps it as the unlock gift. */
    @Test
    public void pickUnlockGift() throws Exception {
        User me = MineJobsTest.woman("13600020001");
        SelectGiftBottomDialog d = rosePicked(me);
        View root = d.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.tv_want_gift).performClick();
        MineJobsTest.awaitToast("保存成功");
        assertEquals(1L, me.extra.get("unlockGiftId"));
        assertTrue(d.getDialog() == null || !d.getDialog().isShowing());
    }

    /** J200: reloading the gift tab clears the pick, so confirming saves no gift the panel no longer highlights. */
    @Test
    public void tabReloadClearsPick() throws Exception {
        User me = MineJobsTest.woman("13600020002");
        SelectGiftBottomDialog d = rosePicked(me);
        View root = d.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.tv_GiftTypeOne).performClick();
        idle(500); // ButterKnife's click debounce
        root.findViewById(R.id.tv_want_gift).performClick();
        idle(1500);
        assertTrue(d.getDialog() != null && d.getDialog().isShowing());
        assertNull(me.extra.get("unlockGiftId"));
    }

    /** J188: my backpack (opened by its intent: its opener is not hosted) lists the items the stand-in holds for me. */
    @Test
    public void myBackpack() throws Exception {
        User me = signIn("13600018801");
        GiftsApi.giveBackpack(server, me, 2, 3);
        GiftsApi.giveBackpack(server, me, 3, 1);
        GiftJobsTest.startHub();
        MyBackpackActivity b = Robolectric.buildActivity(MyBackpackActivity.class).setup().get();
        await("backpack", () -> b.items.size() == 2);
        RecyclerView list = MineJobsTest.laidOut(b.findViewById(R.id.recyview_backpack));
        assertTrue(GiftJobsTest.shows(list, "爱心x3"));
        assertTrue(GiftJobsTest.shows(list, "钻戒x1"));
    }
}
