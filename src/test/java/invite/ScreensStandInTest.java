package invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static startflow.AppScreens.await;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.torteren.secondmoveliveproject.activity.mine.ContactUsActivity;
import com.yuban.ybapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.ScreensApi;
import backend.User;

/**
 * J162 contact page and J196 promoter daily report against the backend stand-in: the contacts
 * come from APP_CONTACT_US and copy on tap; the daily report lists, per day, the members who
 * registered with my code and the commissions credited to me.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreensStandInTest {
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.shared();
    }

    private static void useToken(String token) {
        Application app = RuntimeEnvironment.getApplication();
        EasyHttp.init(app);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        EasyHttp.getInstance().setBaseUrl(BaseNetWorkAllApi.baseUrlIP).setRetryCount(0).addCommonHeaders(headers);
    }

    @Test
    public void contactUsShowsAndCopiesTheServiceContacts() throws Exception {
        useToken("null");
        ScreensApi.contacts(server).values.put("wechat", "kefu_test");
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        TextView wechat = activity.findViewById(R.id.tv_contact_wechat);
        await("contacts", () -> wechat.getText().toString().contains("kefu_test"));
        assertEquals("客服微信：kefu_test", wechat.getText().toString());
        wechat.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_test", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void dailyReportCountsMembersAndCommissions() throws Exception {
        User inviter = server.users.create("13900000021");
        User a = server.users.create("13900000022");
        User b = server.users.create("13900000023");
        a.invitedBy = inviter.id;
        b.invitedBy = inviter.id;
        ScreensApi.inviteLedger(server).credit(inviter.id, new BigDecimal("12.5"), System.currentTimeMillis());
        ScreensApi.inviteLedger(server).credit(inviter.id, new BigDecimal("2.5"), System.currentTimeMillis());
        useToken(server.users.issueToken(inviter));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DailySettlementFragment fragment = new DailySettlementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await("daily rows", () -> !fragment.adapter.rows.isEmpty());
        assertEquals(1, fragment.adapter.rows.size());
        InviteRowAdapter.Row today = fragment.adapter.rows.get(0);
        assertEquals(java.time.LocalDate.now().toString(), today.title);
        assertEquals("新增成员 2 人", today.subtitle);
        assertEquals("收益 15", today.value);
        assertTrue(fragment.empty.getVisibility() != android.view.View.VISIBLE);
    }
}
