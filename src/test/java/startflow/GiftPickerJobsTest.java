package startflow;

import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.torteren.secondmoveliveproject.activity.MyBackpackActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import backend.GiftsApi;
import backend.User;

/** My gift backpack (J188). */
public class GiftPickerJobsTest extends AppScreens {

    /** Privacy agreed (SDKs started); the app's tap debounce keeps the last tap's clock, which restarts with each test. */
    @Before
    public void agreed() throws Exception {
        ((BaseAppLication) app()).onPrivacyAgreed();
        java.lang.reflect.Field f = com.tencent.RxRetrofitHttp.utils.DoubleUtils.class.getDeclaredField("lastClick");
        f.setAccessible(true);
        f.setLong(null, Long.MIN_VALUE / 2);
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
