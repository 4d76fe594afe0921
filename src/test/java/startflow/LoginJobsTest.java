/*
 * Runs the login, registration, password-recovery, code-login and third-party bind screens end to
 * end with Robolectric. A flow opens an activity with open, fills fields with type and taps with
 * click. It then reads the intent the screen started through next and opens the following screen
 * with that intent, so extras carry across. SMS codes come from server.codes.peek, and captcha
 * dialogs are passed by tapping their button. The user helper seeds accounts with an MD5 password.
 * A successful login is confirmed by mapping the token saved in SharedPreferences back to the
 * server's User.
 */
package startflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.activity.login.BindActivity;
import com.torteren.secondmoveliveproject.activity.login.ForGetPassWordActivity;
import com.torteren.secondmoveliveproject.activity.login.GetCodeActivity;
import com.torteren.secondmoveliveproject.activity.login.LoginActivity;
import com.torteren.secondmoveliveproject.activity.login.PerfecttheinformationActivity;
import com.torteren.secondmoveliveproject.activity.login.PhoneCodeLoginActivity;
import com.torteren.secondmoveliveproject.activity.login.RegisterActivity;
import com.torteren.secondmoveliveproject.activity.login.ResetPasswordActivity;
import com.torteren.secondmoveliveproject.activity.login.RetrievePasswordActivity;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.yuban.ybapp.R;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.AccountApi;
import backend.BackendServer;
import backend.SmsCodes;
import backend.User;

/** Login-screen jobs J004, J006–J011 of gaps/jobs.md §2.1, through the screens against the stand-in. */
public class LoginJobsTest extends AppScreens {
    /**
     * setup() takes the activity through create, start and resume. A null intent opens it the way
     * a launch with no extras would.
     */
    static <T extends Activity> T open(Class<T> type, Intent i) {
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Clicks, then runs the main looper (toasts are posted; ButterKnife re-enables clicks by a post). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs only tasks that are already due. Work that waits on the
        // server is left to the tests' idle(ms) calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity a, Class<?> expected) {
        // This returns null if nothing was started, which the assertion reports with the
        // activity's name. The check compares component class names only.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started from " + a, i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Taps the captcha stand-in's verify button. */
    static void passCaptcha() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing TCaptchaDialog. The message prints the dialog when
        // it is not.
        assertTrue(String.valueOf(d), d instanceof TCaptchaDialog && d.isShowing());
        button(d.getWindow().getDecorView()).performClick();
    }

    /**
     * Searches depth-first from the view given and returns the first Button reached. It returns
     * null when the tree has none.
     */
    static View button(View v) {
        if (v instanceof Button) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View b = button(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    static User user(String phone, String password) {
        User u = server.users.create(phone);
        // A null password leaves passwordMd5 null, so such an account is reached only through
        // SMS-code login. Otherwise the hash uses the same Md5Utils the app uses, so stored and
        // typed passwords compare equal.
        u.passwordMd5 = password == null ? null : Md5Utils.md5(password);
        // With iswanshan set to 1, login goes to MainActivity. A fresh registration, which has no
        // such flag, goes to the profile screen instead.
        u.iswanshan = 1;
        return u;
    }

    // ---- J004 ---------------------------------------------------------------------------

    @Test
    public void j004_codeLoginOpensHub() throws Exception {
        String phone = "13910040001";
        User u = user(phone, null);
        LoginActivity a = open(LoginActivity.class, null);
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_get_code);
        // The code request goes to the server. Peeking the code before this idle could find
        // nothing.
        idle(2000);
        // Login codes are kept under SmsCodes.LOGIN, apart from the GENERAL codes used for
        // registration and recovery.
        String code = server.codes.peek(phone, SmsCodes.LOGIN);
        assertNotNull(code);
        type(a, R.id.et_login_code, code);
        ((CheckBox) a.findViewById(R.id.chckBox)).setChecked(true);
        click(a, R.id.tv_login);
        idle(2000);
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());
        // The token saved under "token" must belong to this same user on the server.
        assertEquals(u, server.users.byToken(SharedPreferencesUtils.getString(a, "token", "")));
    }

    @Test
    public void j004_codeLoginChecks() throws Exception {
        LoginActivity a = open(LoginActivity.class, null);
        // A seven-digit phone fails the format check for both the code request and the login tap.
        type(a, R.id.et_phone, "1391004");
        click(a, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", toast());
        click(a, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.et_phone, "13910040002");
        click(a, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(a, R.id.et_login_code, "123456");
        ((CheckBox) a.findViewById(R.id.chckBox)).setChecked(true);
        // The phone is valid, the code is typed and the box is ticked, but no code was ever
        // requested, so login stops before any request.
        click(a, R.id.tv_login);
        assertEquals("请获取验证码！", toast());
        // Unticked box: the agreement dialog; agreeing only ticks the box.
        ((CheckBox) a.findViewById(R.id.chckBox)).setChecked(false);
        click(a, R.id.tv_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.chckBox)).isChecked());
        // Agreeing does not go on to log in: nothing is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // ---- J005 (the login itself: StartFlowTest) --------------------------------------------

    @Test
    public void j005_passwordLoginChecks() throws Exception {
        user("13910040003", "secret12");
        LoginActivity a = open(LoginActivity.class, null);
        click(a, R.id.tvCodeLogin); // password mode
        type(a, R.id.et_phone, "1391004");
        click(a, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.et_phone, "13910040003");
        click(a, R.id.tv_login);
        assertEquals("请输入密码", toast());
        // The phone and password pass the local checks, so only the server can reject this wrong
        // password, after the idle.
        type(a, R.id.et_password, "wrong123");
        ((CheckBox) a.findViewById(R.id.chckBox)).setChecked(true);
        click(a, R.id.tv_login);
        idle(2000);
        assertEquals("密码错误", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    // ---- J006 ---------------------------------------------------------------------------

    @Test
    public void j006_agreementLinksOpenWebPages() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_yonghu);
        Intent i = next(login, WebViewActivity.class);
        // The URL extras must be exactly the app's agreement constants, and the titles must match
        // the tapped link.
        assertEquals(BaseNetWorkAllApi.HTML_USER_AGREEMENT, i.getStringExtra("url"));
        assertEquals("用户协议", i.getStringExtra("title"));
        click(login, R.id.tv_yinsi);
        i = next(login, WebViewActivity.class);
        assertEquals(BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT, i.getStringExtra("url"));
        assertEquals("隐私协议", i.getStringExtra("title"));
        // The register screen and the phone-code screen share the privacy-link id, and both open
        // the same privacy URL.
        for (Activity a : new Activity[]{open(RegisterActivity.class, null), open(PhoneCodeLoginActivity.class, null)}) {
            click(a, R.id.tv_yinsi);
            assertEquals(BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT, next(a, WebViewActivity.class).getStringExtra("url"));
        }
    }

    // ---- J007 ---------------------------------------------------------------------------

    @Test
    public void j007_registerThenAutoLogin() throws Exception {
        String phone = "13910040011";
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_goZhuche);
        RegisterActivity a = open(RegisterActivity.class, next(login, RegisterActivity.class));
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_get_code);
        idle(2000);
        // Registration reads the GENERAL code, not the LOGIN one.
        type(a, R.id.et_Code, server.codes.peek(phone, SmsCodes.GENERAL));
        type(a, R.id.ed_password, "abc12345");
        ((CheckBox) a.findViewById(R.id.chckBox)).setChecked(true);
        click(a, R.id.tv_register);
        idle(3000);
        User u = server.users.byPhone(phone);
        assertNotNull(u);
        assertEquals(Md5Utils.md5("abc12345"), u.passwordMd5);
        next(a, PerfecttheinformationActivity.class); // a new account has no profile yet
        assertTrue(a.isFinishing());
        assertEquals(u, server.users.byToken(SharedPreferencesUtils.getString(a, "token", "")));
        // The first row of the local greenDAO table USER_DATA_BEAN must hold the new user's id.
        UserDataBean row = DaoMaster.newDevSession(a, "USER_DATA_BEAN").getUserDataBeanDao().loadAll().get(0);
        assertEquals(u.id, row.getId()); // the id the profile screen reads next
    }

    @Test
    public void j007_registerChecks() {
        // The checks fire in order: an empty phone, a 10-digit phone, no password, then a
        // 5-character password, which is below the 6 minimum. Last, a valid 6-character password
        // with the agreement box unticked.
        RegisterActivity a = open(RegisterActivity.class, null);
        click(a, R.id.tv_get_code);
        assertEquals("手机号不可为空", toast());
        type(a, R.id.et_phone, "1391004001");
        click(a, R.id.tv_register);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.et_phone, "13910040012");
        click(a, R.id.tv_register);
        assertEquals("请输入密码", toast());
        type(a, R.id.ed_password, "abc12");
        click(a, R.id.tv_register);
        assertEquals("请输入不少于6位的密码", toast());
        type(a, R.id.ed_password, "abc123");
        click(a, R.id.tv_register);
        assertEquals("请先勾选用户和隐私协议", toast());
        // No check passed, so no account may exist.
        assertNull(server.users.byPhone("13910040012"));
    }

    // ---- J008 ---------------------------------------------------------------------------

    @Test
    public void j008_recoverPasswordThenLogIn() throws Exception {
        String phone = "13910040021";
        User u = user(phone, "oldpass1");
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_forgetPass);
        RetrievePasswordActivity r = open(RetrievePasswordActivity.class, next(login, RetrievePasswordActivity.class));
        type(r, R.id.etAccount, phone);
        click(r, R.id.tv_get_code_btn);
        idle(2000);
        type(r, R.id.et_login_code, server.codes.peek(phone, SmsCodes.GENERAL));
        // tvGetCode sends the typed code on, and the screen then shows a captcha. Only after
        // passing it does the reset screen start and the recovery screen finish.
        click(r, R.id.tvGetCode);
        passCaptcha();
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, next(r, ResetPasswordActivity.class));
        assertTrue(r.isFinishing());
        // On the reset screen, et_phone takes the new password and et_password its repeat, as the
        // cases in the checks test confirm.
        type(reset, R.id.et_phone, "newpass9");
        type(reset, R.id.et_password, "newpass9");
        click(reset, R.id.tv_login);
        idle(2000);
        assertTrue(reset.isFinishing());
        // The server keeps this same User object, so its passwordMd5 shows the change without a
        // lookup.
        assertEquals(Md5Utils.md5("newpass9"), u.passwordMd5);

        // A fresh login screen in password mode must accept the new password.
        login = open(LoginActivity.class, null);
        click(login, R.id.tvCodeLogin); // to password mode
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "newpass9");
        ((CheckBox) login.findViewById(R.id.chckBox)).setChecked(true);
        click(login, R.id.tv_login);
        idle(2000);
        next(login, MainActivity.class);
    }

    @Test
    public void j008_recoverChecks() throws Exception {
        RetrievePasswordActivity r = open(RetrievePasswordActivity.class, null);
        click(r, R.id.tvGetCode);
        assertEquals("请输入手机号码", toast());
        type(r, R.id.etAccount, "1391004002");
        click(r, R.id.tv_get_code_btn);
        assertEquals("请输入正确的手机号", toast());
        type(r, R.id.etAccount, "13910040022");
        click(r, R.id.tvGetCode);
        assertEquals("请获取验证码！", toast());

        ResetPasswordActivity a = open(ResetPasswordActivity.class, new Intent().putExtra("phone", "13910040022"));
        // Each case is the first field, then the repeat field, then the expected toast. Five
        // characters and 21 characters both fall outside 6–20; a valid 6 with an empty repeat asks
        // for the repeat; 123456 against 1234567 do not match.
        String[][] cases = {{"", "", "请输入密码"}, {"12345", "", "密码为6-20位字符"},
                {"123456789012345678901", "", "密码为6-20位字符"}, {"123456", "", "请再次输入密码"},
                {"123456", "1234567", "两次密码输入不一致"}};
        for (String[] c : cases) {
            type(a, R.id.et_phone, c[0]);
            type(a, R.id.et_password, c[1]);
            click(a, R.id.tv_login);
            assertEquals(c[2], toast());
        }
        // None of the rejected attempts may close the screen.
        assertFalse(a.isFinishing());
    }

    // ---- J009 ---------------------------------------------------------------------------

    @Test
    public void j009_oldForgotPasswordForm() throws Exception {
        String phone = "13910040031";
        User u = user(phone, "oldpass1");
        ForGetPassWordActivity a = open(ForGetPassWordActivity.class, null);
        ImageView image = a.findViewById(R.id.iv_imageCode);
        // Polls up to 20 times 250 ms, about 5 s, for the image-code picture to load before
        // asserting it is there.
        for (int i = 0; i < 20 && image.getDrawable() == null; i++) idle(250);
        assertNotNull(image.getDrawable());
        // The user reads the image code: a fresh image for this client, as a tap on it draws.
        String imageCode = AccountApi.captcha(server).issue("127.0.0.1");
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_image_code, imageCode);
        // The code request shows a captcha first; the idle after passing it lets the SMS request
        // reach the server.
        click(a, R.id.tv_get_code);
        passCaptcha();
        idle(2000);
        type(a, R.id.et_code, server.codes.peek(phone, SmsCodes.GENERAL));
        type(a, R.id.et_newPassWord, "fresh123");
        click(a, R.id.tv_queding);
        idle(2000);
        assertTrue(a.isFinishing());
        // On success the form finishes, and the server stores the MD5 of the new password.
        assertEquals(Md5Utils.md5("fresh123"), u.passwordMd5);
    }

    @Test
    public void j009_formChecks() {
        // The order mirrors the register checks: an empty phone, a 10-digit phone, no password,
        // then 5 characters, below the 6 minimum.
        ForGetPassWordActivity a = open(ForGetPassWordActivity.class, null);
        click(a, R.id.tv_get_code);
        assertEquals("手机号不可为空", toast());
        type(a, R.id.et_phone, "1391004003");
        click(a, R.id.tv_queding);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.et_phone, "13910040032");
        click(a, R.id.tv_queding);
        assertEquals("请输入密码", toast());
        type(a, R.id.et_newPassWord, "12345");
        click(a, R.id.tv_queding);
        assertEquals("请输入不少于6位的密码", toast());
    }

    // ---- J010 ---------------------------------------------------------------------------

    @Test
    public void j010_codeScreenLogin() throws Exception {
        String phone = "13910040041";
        PhoneCodeLoginActivity p = open(PhoneCodeLoginActivity.class, null);
        type(p, R.id.etAccount, phone);
        ((CheckBox) p.findViewById(R.id.chckBox)).setChecked(true);
        click(p, R.id.tvGetCode);
        // The code screen is told by its type extra that this is a code login. The entry screen
        // finishes once it hands over.
        Intent i = next(p, GetCodeActivity.class);
        assertEquals("codeLogin", i.getStringExtra("type"));
        assertTrue(p.isFinishing());
        GetCodeActivity g = open(GetCodeActivity.class, i);
        idle(2000);
        // The code screen shows the number with a "+" put before the digits typed.
        assertEquals("验证码已发送至 +" + phone, ((TextView) g.findViewById(R.id.tvPhone)).getText().toString());
        // Typing the code is enough: no button is tapped, and the idle lets the screen submit it.
        type(g, R.id.getCodeTv, server.codes.peek(phone, SmsCodes.LOGIN));
        idle(2000);
        Intent perfect = next(g, PerfecttheinformationActivity.class); // a code login opens a new account
        assertEquals("codeLogin", perfect.getStringExtra("type"));
        // The phone had no account before; the code login created one.
        assertNotNull(server.users.byPhone(phone));
    }

    @Test
    public void j010_codeScreenChecks() {
        PhoneCodeLoginActivity p = open(PhoneCodeLoginActivity.class, null);
        click(p, R.id.tvGetCode);
        assertEquals("请输入手机号码", toast());
        type(p, R.id.etAccount, "13910040042");
        click(p, R.id.tvGetCode);
        assertEquals("请先勾选用户和隐私协议", toast());
        // Without the agreement ticked, the code screen is not started.
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    // ---- J011 ---------------------------------------------------------------------------

    @Test
    public void j011_thirdPartySignUpBindsPhone() throws Exception {
        String phone = "13910040051";
        // The extras stand for a WeChat-type sign-up with its third-party token.
        BindActivity b = open(BindActivity.class, new Intent().putExtra("loginType", "wx").putExtra("thirdToken", "wxtok51"));
        click(b, R.id.tvGetCode);
        assertEquals("请输入手机号码", toast());
        type(b, R.id.etAccount, phone);
        click(b, R.id.tvGetCode);
        // Here the captcha comes before the code screen is started.
        passCaptcha();
        Intent i = next(b, GetCodeActivity.class);
        assertEquals("bind", i.getStringExtra("type"));
        // The third-party token is forwarded to the code screen along with type "bind".
        assertEquals("wxtok51", i.getStringExtra("thirdToken"));
        GetCodeActivity g = open(GetCodeActivity.class, i);
        idle(2000);
        // Binding uses the GENERAL code, and typing it finishes the bind without a button.
        type(g, R.id.getCodeTv, server.codes.peek(phone, SmsCodes.GENERAL));
        idle(2000);
        next(g, PerfecttheinformationActivity.class);
        User u = server.users.byPhone(phone);
        // The bind signs the account in: the saved token maps to the new user.
        assertEquals(u, server.users.byToken(SharedPreferencesUtils.getString(g, "token", "")));
    }
}
