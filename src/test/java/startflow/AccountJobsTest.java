package startflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.BindWechatActivity;
import com.torteren.secondmoveliveproject.activity.BindingMobileActivity;
import com.torteren.secondmoveliveproject.activity.GetCodeBindingActivity;
import com.torteren.secondmoveliveproject.activity.login.AmendPassWordActivity;
import com.torteren.secondmoveliveproject.activity.login.LoginActivity;
import com.torteren.secondmoveliveproject.activity.login.QuickLoginActivity;
import com.torteren.secondmoveliveproject.activity.mine.AccountSafetyActivity;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.torteren.secondmoveliveproject.activity.mine.SetPayPassWordActivity;
import com.torteren.secondmoveliveproject.activity.mine.SettingActivity;
import com.torteren.secondmoveliveproject.activity.mine.youthmode.YouthModeSetPasswordActivity;
import com.torteren.secondmoveliveproject.activity.mine.youthmode.YouthModeVerifyPasswordActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.yuban.ybapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import backend.SmsCodes;
import backend.User;

/**
 * Account settings jobs (J015–J021) of a signed-in user, through the app's screens against the
 * backend stand-in: password change, pay password, phone and WeChat binding, sign-out, being
 * signed out (IM kick), youth mode off.
 */
public class AccountJobsTest extends AppScreens {
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity from, Class<?> expected) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** A tap, then the main looper runs what it posted (toasts, ButterKnife's click debounce reset). */
    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** J015: account safety → change password; a wrong old password is refused, the right one stores the new. */
    @Test
    public void changePassword() throws Exception {
        User u = signIn("13800001501");
        AccountSafetyActivity safety = open(AccountSafetyActivity.class, null);
        click(safety, R.id.ll_AmendPass);
        AmendPassWordActivity a = open(AmendPassWordActivity.class, next(safety, AmendPassWordActivity.class));
        type(a, R.id.et_phone_pass, "wrongpw9");
        type(a, R.id.et_newPassWordOne, "newpass2");
        type(a, R.id.et_newPassWordTwo, "newpass2");
        click(a, R.id.tv_Commit);
        idle(1500);
        assertToast("原密码错误");
        assertFalse(a.isFinishing());
        assertEquals(Md5Utils.md5("oldpass1"), u.passwordMd5);

        type(a, R.id.et_phone_pass, "oldpass1");
        click(a, R.id.tv_Commit);
        idle(1500);
        assertToast("密码已修改");
        assertTrue(a.isFinishing());
        assertEquals(Md5Utils.md5("newpass2"), u.passwordMd5);
    }

    /** J015 checks: each field is required in turn, and the two new passwords must match. */
    @Test
    public void changePasswordChecks() throws Exception {
        signIn("13800001502");
        AmendPassWordActivity a = open(AmendPassWordActivity.class, null);
        click(a, R.id.tv_Commit);
        assertToast("请输入原密码");
        type(a, R.id.et_phone_pass, "oldpass1");
        click(a, R.id.tv_Commit);
        assertToast("请输入密码");
        type(a, R.id.et_newPassWordOne, "newpass2");
        click(a, R.id.tv_Commit);
        assertToast("请确认密码");
        type(a, R.id.et_newPassWordTwo, "newpass3");
        click(a, R.id.tv_Commit);
        assertToast("两次密码不相同");
        assertFalse(a.isFinishing());
    }

    /** J016: account safety → pay password; the six digits are stored and the screen closes. */
    @Test
    public void setPayPassword() throws Exception {
        User u = signIn("13800001601");
        AccountSafetyActivity safety = open(AccountSafetyActivity.class, null);
        click(safety, R.id.ll_SetPayPass);
        SetPayPassWordActivity a = open(SetPayPassWordActivity.class, next(safety, SetPayPassWordActivity.class));
        click(a, R.id.tv_Commit);
        assertToast("请输入支付密码");

        type(a, R.id.et_PwdEditText, "135790");
        click(a, R.id.tv_Commit);
        idle(1500);
        assertToast("支付密码已设置");
        assertTrue(a.isFinishing());
        assertEquals("135790", u.payPassword);
    }

    /** J017: phone entry → code screen (code sent on open) → the typed code binds the new phone. */
    @Test
    public void bindMobile() throws Exception {
        User u = signIn("13800001701");
        BindingMobileActivity a = open(BindingMobileActivity.class, null);
        type(a, R.id.et_phone, "13800001799");
        click(a, R.id.tv_next);
        Intent i = next(a, GetCodeBindingActivity.class);
        assertEquals("13800001799", i.getStringExtra("phone"));
        assertTrue(a.isFinishing());

        GetCodeBindingActivity code = open(GetCodeBindingActivity.class, i);
        idle(1500);
        assertEquals("验证码已发送至 +13800001799", ((TextView) code.findViewById(R.id.tvPhone)).getText().toString());
        String sms = server.codes.peek("13800001799", SmsCodes.GENERAL);
        assertNotNull(sms);
        type(code, R.id.getCodeTv, sms);
        idle(1500);
        assertTrue(code.isFinishing());
        assertEquals("13800001799", u.loginname);
        assertSame(u, server.users.byPhone("13800001799"));
    }

    /** J017 checks: Next stays disabled below 11 characters; an empty number is refused. */
    @Test
    public void bindMobileChecks() throws Exception {
        signIn("13800001702");
        BindingMobileActivity a = open(BindingMobileActivity.class, null);
        type(a, R.id.et_phone, "1380000170");
        assertFalse(a.findViewById(R.id.tv_next).isEnabled());
        type(a, R.id.et_phone, "13800001703");
        assertTrue(a.findViewById(R.id.tv_next).isEnabled());
        type(a, R.id.et_phone, "");
        click(a, R.id.tv_next);
        assertToast("请输入手机号码");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** J018: the WeChat ID is stored on the account; an empty one is refused first. */
    @Test
    public void bindWechat() throws Exception {
        User u = signIn("13800001801");
        BindWechatActivity a = open(BindWechatActivity.class, null);
        click(a, R.id.tv_submit);
        assertToast("请输入微信号");
        assertFalse(a.isFinishing());

        type(a, R.id.et_wechat, "wx_yb_1801");
        click(a, R.id.tv_submit);
        idle(1500);
        assertToast("绑定成功");
        assertTrue(a.isFinishing());
        assertEquals("wx_yb_1801", u.wechatNum);
    }

    /**
     * J019: [Mine] → settings → 设置 → "退出登录" → confirm dialog → signed out of IM, stored user
     * and token cleared, login screen.
     */
    @Test
    public void logOut() throws Exception {
        User u = signIn("13800001901");
        SettingActivity s = MineJobsTest.settings(u); // the hub signs in to IM
        assertEquals(u.tengxuncode, V2TIMManager.getInstance().getLoginUser());
        click(s, R.id.tv_exitLogin);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(R.id.tv_exit_confirm));
        assertFalse(d.isShowing());
        assertTrue(s.isFinishing());
        await("IM signed out", () -> V2TIMManager.getInstance().getLoginUser() == null);
        assertTrue(dao().loadAll().isEmpty());
        assertEquals("", SharedPreferencesUtils.getString(app(), "token", "x"));
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** J020: a newer IM login of the same account kicks this device: signed out, login screen, notice. */
    @Test
    public void kickedByAnotherLogin() throws Exception {
        User u = signIn("13800002001");
        ((BaseAppLication) app()).onPrivacyAgreed(); // SDKs start after consent
        hub(); // signs in to IM
        assertEquals(u.tengxuncode, V2TIMManager.getInstance().getLoginUser());

        ImClient other = new ImClient();
        other.login(u.tengxuncode, server.users.issueToken(u), null);
        for (int i = 0; i < 20 && !dao().loadAll().isEmpty(); i++) idle(300);
        assertTrue(dao().loadAll().isEmpty());
        assertEquals("", SharedPreferencesUtils.getString(app(), "token", "x"));
        assertToast("您的帐号已在其它终端登录");
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        other.logout(null);
    }

    /** J020: a reply with code 1001 (the server no longer knows the token) clears the session and opens quick login. */
    @Test
    public void sessionExpired() throws Exception {
        signIn("13800002002");
        server.users.revokeToken(dao().loadAll().get(0).getToken());
        EditDataActivity a = open(EditDataActivity.class, null); // [Mine] → edit profile loads APP_getMessage
        idle(1500);
        assertTrue(dao().loadAll().isEmpty());
        assertEquals("", SharedPreferencesUtils.getString(app(), "token", ""));
        assertToast("登录已失效，请重新登录");
        next(a, QuickLoginActivity.class);
    }

    /** J021: youth mode turned on (set screen, twice), then off with the password; a wrong one is refused. */
    @Test
    public void youthModeOff() throws Exception {
        User u = signIn("13800002101");
        YouthModeSetPasswordActivity on = open(YouthModeSetPasswordActivity.class, null);
        type(on, R.id.getCodeTv, "246810");
        type(on, R.id.getCodeTv, "246810");
        idle(1500);
        assertEquals(1, u.teenagers);

        YouthModeVerifyPasswordActivity off = open(YouthModeVerifyPasswordActivity.class, null);
        type(off, R.id.getCodeTv, "111111");
        idle(1500);
        assertToast("密码错误");
        assertFalse(off.isFinishing());
        assertEquals(1, u.teenagers);
        type(off, R.id.getCodeTv, "246810");
        idle(1500);
        assertToast("青少年模式已关闭");
        assertTrue(off.isFinishing());
        assertEquals(AccountSafetyActivity.RESULT_YOUTH_MODE_CHANGED, shadowOf(off).getResultCode());
        assertEquals(0, u.teenagers);
    }
}
