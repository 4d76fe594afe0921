package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.torteren.secondmoveliveproject.bean.BaseObjectBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.circle.CircleBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

import app.viewmodel.SignInPresenter;
import backend.BackendServer;
import backend.User;

/** The view models through EasyHttp against the in-process stand-in, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared(); // sets ybapp.baseUrl before BaseNetWorkAllApi is read
    }

    private static User signIn(long diamonds) {
        User u = server.users.create(null);
        u.sex = 1;
        u.iswanshan = 1;
        u.diamonds = diamonds;
        HttpHeaders h = new HttpHeaders();
        h.put("token", server.users.issueToken(u));
        EasyHttp.getInstance().setBaseUrl(BaseNetWorkAllApi.baseUrlIP).setRetryCount(0).addCommonHeaders(h);
        return u;
    }

    /** Runs the main looper until the LiveData holds a value. */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        for (int i = 0; i < 1000 && live.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (live.getValue() == null) Thread.sleep(10);
        }
        assertNotNull("a reply reached the LiveData", live.getValue());
        return live.getValue();
    }

    @Test
    public void redPacketGoesFromSenderToReceiver() throws Exception {
        User receiver = signIn(0);
        User sender = signIn(30);
        RedPackViewModel vm = new RedPackViewModel();
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", "恭喜发财");
        params.put("price", 12);
        params.put("packetsType", 2);
        params.put("otherId", receiver.id);
        vm.send(params);
        BaseObjectBean<String> sent = await(vm.sendResult());
        assertEquals(0, sent.getStatus());
        assertEquals(18, sender.diamonds);

        HttpHeaders h = new HttpHeaders();
        h.put("token", server.users.issueToken(receiver));
        EasyHttp.getInstance().addCommonHeaders(h);
        vm.openRedPack(String.valueOf(receiver.id), sent.getData());
        WrapperBean<RedPackOpenBean> opened = await(vm.getOpenRedPackData());
        assertEquals(0, opened.code);
        assertEquals("12", opened.data.getPrice());
        assertEquals(12, receiver.diamonds);
    }

    @Test
    public void createdCircleIsInTheOwnersList() throws Exception {
        signIn(0);
        CircleViewModel vm = new CircleViewModel();
        HashMap<String, Object> params = new HashMap<>();
        params.put("minGroupName", "摄影圈");
        vm.createCircle(params);
        WrapperBean<CircleBean> made = await(vm.getResult());
        assertEquals(0, made.code);
        assertTrue(made.data.getId() > 0);
        WrapperBean<ArrayList<CircleBean>> mine = await(vm.loadCircles());
        assertEquals(1, mine.data.size());
        assertEquals("摄影圈", mine.data.get(0).getMinGroupName());
        assertEquals(2, mine.data.get(0).getRole());
    }

    @Test
    public void dailySignInPaysOnce() throws Exception {
        User u = signIn(0);
        SignInPresenter first = new SignInPresenter();
        first.signIn();
        assertEquals(0, await(first.getSignInResult()).code);
        assertEquals(5, u.diamonds);
        SignInPresenter again = new SignInPresenter();
        again.signIn();
        assertEquals(1, await(again.signInResult()).code);
    }
}
