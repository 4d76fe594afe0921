package viewmodel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AccountApi;
import backend.BackendServer;
import backend.StartApi;
import backend.User;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
/**
 * LoginViewModel against the stand-in: the phone check before codes, the entry-fee check that
 * stays closed until the fee is paid, the questionnaire, and the session check storing the login.
 */
public class LoginViewModelTest {
    static BackendServer server;
    User user;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.shared();
    }

    @Before
    public void login() {
        EasyHttp.getInstance().setBaseUrl(BaseNetWorkAllApi.baseUrlIP).setRetryCount(0);
        user = server.users.create("139" + (10000000 + (int) (Math.random() * 89999999)));
        String token = server.users.issueToken(user);
        HttpHeaders h = new HttpHeaders();
        h.put("token", token);
        EasyHttp.getInstance().addCommonHeaders(h);
    }

    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (data.getValue() == null) Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void phoneCheck() throws Exception {
        LoginViewModel vm = new LoginViewModel();
        vm.preLogin(RuntimeEnvironment.getApplication(), "123", "");
        assertEquals(LoginViewModel.BAD_PHONE, await(vm.getPreLoginResult()).code);
        assertNull(vm.getCodeSentResult().getValue());
        LoginViewModel ok = new LoginViewModel();
        ok.preLogin(RuntimeEnvironment.getApplication(), "13900001111", "");
        assertEquals(0, await(ok.getPreLoginResult()).code);
        assertEquals(0, await(ok.getCodeSentResult()).code);
    }

    @Test
    public void frontPayStaysUnpaid() throws Exception {
        StartApi.settings(server).frontPay = 1;
        try {
            LoginViewModel vm = new LoginViewModel();
            vm.loadPayConfig();
            WrapperBean<com.torteren.secondmoveliveproject.bean.login.LauncherPayConfigBean> cfg = await(vm.getPayConfigResult());
            assertEquals(0, cfg.code);
            assertEquals(1, cfg.data.frontPay);
            vm.refreshConfig();
            assertNotEquals(0, await(vm.getConfigResult()).code);
            StartApi.markPaid(server, user.id);
            LoginViewModel vm2 = new LoginViewModel();
            vm2.refreshConfig();
            assertEquals(0, await(vm2.getConfigResult()).code);
        } finally {
            StartApi.settings(server).frontPay = 0;
        }
    }

    @Test
    public void questionnaire() throws Exception {
        StartApi.settings(server).questionnaireRequired = true;
        try {
            LoginViewModel vm = new LoginViewModel();
            vm.checkQuestionnaire();
            WrapperBean<String> r = await(vm.getQuestionnaireResult());
            assertEquals(1002, r.code);
            assertEquals("true", r.data);
            vm.requestQuestionnaire();
            assertEquals(3, await(vm.questionnaireLiveData()).data.size());
            assertEquals(4, vm.questionnaireLiveData().getValue().data.get(0).getOptions().size());
        } finally {
            StartApi.settings(server).questionnaireRequired = false;
        }
    }

    @Test
    public void checkTokenStoresLogin() throws Exception {
        LoginViewModel vm = new LoginViewModel();
        vm.checkToken(RuntimeEnvironment.getApplication(), user.loginname, "");
        assertEquals(0, await(vm.getCheckTokenResult()).code);
        assertEquals(0, await(vm.getUserInfoResult()).code);
        assertEquals((int) user.id, UserInfoHelper.getUserInfo(RuntimeEnvironment.getApplication()).getData().getId());
    }
}
