/*
 * Runs the group owner's approval flow against the backend server under Robolectric. EasyHttp is
 * pointed at BaseNetWorkAllApi.baseUrlIP with the owner's token as a common header, so the
 * screens' requests act as the owner. GroupManageActivity saves the join-approval switch, and the
 * test sees that in the server's settings map for group 77. A join request is then filed directly
 * on the server. GroupCheckJoinActivity must list it, accept it through the adapter listener, and
 * reload to show its new state.
 */
package com.torteren.secondmoveliveproject.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static startflow.AppScreens.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean;
import com.yuban.ybapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.ScreensApi;
import backend.User;

/**
 * J092 group owner screens against the backend stand-in: GroupManageActivity turns on join
 * approval (GROUP_MANAGE_SAVE), after which a join request waits; GroupCheckJoinActivity lists it
 * and accepts it (GROUP_JOIN_CHECK).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.shared();
    }

    @Test
    public void ownerTurnsOnApprovalAndAcceptsARequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User owner = server.users.create("13900000031");
        // Only the applicant gets a nick, since the request row is checked by that name.
        User applicant = server.users.create("13900000032");
        applicant.nick = "Applicant";
        EasyHttp.init(app);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", server.users.issueToken(owner));
        // With a retry count of 0, a failed request is not repeated while the awaits below poll.
        EasyHttp.getInstance().setBaseUrl(BaseNetWorkAllApi.baseUrlIP).setRetryCount(0).addCommonHeaders(headers);

        GroupInfoBean group = new GroupInfoBean();
        group.id = "77";
        // Fetched before the save and read again after it, so it must reflect what the save wrote;
        // the screens use the same id through the group bean passed as the data extra.
        Map<String, Integer> settings = ScreensApi.groups(server).settings("77");

        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class,
                new Intent(app, GroupManageActivity.class).putExtra("data", group)).setup().get();
        // Drains the main looper so the settings loaded on create are applied to the switch before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manage.switchCheckJoin.isChecked());
        manage.switchCheckJoin.setChecked(true);
        manage.findViewById(R.id.tvSave).performClick();
        // The manage screen finishing is the signal that the save completed.
        await("saved", manage::isFinishing);
        assertEquals(Integer.valueOf(1), settings.get("checkJoin"));

        // Filed on the server rather than through a screen; the state field of the returned
        // request is polled after accepting.
        ScreensApi.JoinRequest request = ScreensApi.groups(server).apply("77", applicant.id);

        GroupCheckJoinActivity check = Robolectric.buildActivity(GroupCheckJoinActivity.class,
                new Intent(app, GroupCheckJoinActivity.class).putExtra("data", group)).setup().get();
        await("request row", () -> check.adapter.getItems().size() == 1);
        assertEquals("Applicant", check.adapter.getItems().get(0).getNick());
        // State 1 marks the waiting request; accepting is expected to move it to 2.
        assertEquals(1, check.adapter.getItems().get(0).getState());

        // Calls the row listener directly with item 0 at position 0, as a tap on its accept
        // control would.
        check.adapter.getListener().onAcceptClick(check.adapter.getItems().get(0), 0);
        await("accepted", () -> request.state == 2);
        // After accepting, the list reloads and still holds the single row, now with state 2, so
        // the empty text must stay hidden.
        await("reloaded", () -> check.adapter.getItems().size() == 1 && check.adapter.getItems().get(0).getState() == 2);
        assertTrue(check.emptyText.getVisibility() != android.view.View.VISIBLE);
    }
}
