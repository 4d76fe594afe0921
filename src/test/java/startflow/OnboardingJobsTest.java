/*
 * Drives the app's launch and onboarding screens under Robolectric against the in-process backend
 * and asserts which activity each step starts and what the server's user object and local storage
 * hold afterwards. Helpers write a logged-in state straight to the device (preferences, the saved
 * login reply and a database row). They also poll the main looper while HTTP replies arrive from
 * other threads, and click a frame apart from the last click. Tests change settings on the server
 * inherited from AppScreens, so the @After method turns the entry fee and the questionnaire off
 * again.
 */
package startflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.activity.AnswerQuestionnaireAct;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.SplashActivity;
import com.torteren.secondmoveliveproject.activity.login.LauncherPayActivity;
import com.torteren.secondmoveliveproject.activity.login.LoginActivity;
import com.torteren.secondmoveliveproject.activity.login.PerfecttheinformationActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.login.LauncherPayConfigBean;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.bean.WxPayEvent;
import com.yuban.ybapp.R;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.StartApi;
import backend.User;

/**
 * The start and onboarding jobs through their screens against the stand-in: resuming a saved
 * session (J002), the carrier one-key login falling back to the login screen (J003), completing
 * the profile (J012), the questionnaire (J013) and the entry-fee screen whose payment never
 * goes through (J014), plus the profile screen's input checks.
 */
public class OnboardingJobsTest extends AppScreens {
    /**
     * Tests switch these two settings on; resetting them after each test keeps the next one from
     * inheriting a paid or questionnaire-gated flow.
     */
    @After
    public void resetSwitches() {
        StartApi.settings(server).frontPay = 0;
        StartApi.settings(server).questionnaireRequired = false;
    }

    /** The idle() pattern until {@code done} holds (HTTP replies come from OkHttp threads). */
    static void until(BooleanSupplier done) throws Exception {
        // At most 600 rounds: each advances the main looper by 50 ms and sleeps 10 ms of real time
        // so OkHttp threads can post their replies, about 30 s of looper time and 6 s of real time
        // in all.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checking again after the loop makes a timeout fail here instead of letting the test
        // carry on.
        assertTrue(done.getAsBoolean());
    }

    /** The next screen started (taken off Robolectric's shared queue). */
    static Intent next(Activity a) throws Exception {
        // Peeking leaves the intent queued while waiting; the get call then removes it, so two
        // calls to next return two different starts.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static String nextName(Activity a) throws Exception {
        return next(a).getComponent().getClassName();
    }

    /**
     * What a login leaves on the device (consent given, login reply, local user row, SP token),
     * for a new account of the stand-in; {@code withRow} false leaves the row out.
     */
    static User session(int iswanshan, boolean withRow) {
        // The suffix runs from 10000000 to 99999998, so "137" plus it gives an 11-digit number,
        // and repeated calls such as those in j002 almost always get distinct accounts.
        User u = server.users.create("137" + (10000000 + (int) (Math.random() * 89999999)));
        u.iswanshan = iswanshan;
        String token = server.users.issueToken(u);
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.saveString(c, "isFirstEnter", "true");
        BaseAppLication.getInstance().onPrivacyAgreed(); // as the application does at a launch after consent
        // The token is kept both here and inside the saved login reply and the row; j002 later
        // clears the other two to show the token alone leads to the login screen.
        SharedPreferencesUtils.saveString(c, "token", token);
        // Builds the login reply shape {code: 0, data: {token, user}} that UserInfoHelper stores,
        // with the user rendered by the server's own JSON form.
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", server.users.toJson(u));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.add("data", data);
        UserInfoHelper.saveLoginJson(c, reply.toString());
        if (withRow) {
            UserDataBean row = new UserDataBean();
            // States 1 marks the signed-in row; the id is cast to int for it.
            row.setStates(1);
            row.setId((int) u.id);
            row.setToken(token);
            row.setLoginname(u.loginname);
            row.setIswanshan(iswanshan);
            // Each call inserts another row into the same named database, and rows persist until a
            // test deletes them, which is why j002 deletes all rows before each later session.
            DaoMaster.newDevSession(c, "USER_DATA_BEAN").getUserDataBeanDao().insert(row);
        }
        return u;
    }

    /** A tap on a later frame than the last one (ButterKnife drops taps within one frame). */
    static void tap(Activity a, int id) {
        // Running pending main-looper work first puts this click on a later frame than the
        // previous tap.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static void tapRow(RecyclerView rv, int position) {
        // A detached RecyclerView has no size and makes no view holders; measuring and laying it
        // out at 1080x1920 binds the rows that fit, so the position must lie among them or the
        // holder lookup returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static PerfecttheinformationActivity perfect() throws Exception {
        // setup() carries the activity through create, start, resume and becoming visible, which
        // sends the profile screen's first requests.
        PerfecttheinformationActivity a = Robolectric.buildActivity(PerfecttheinformationActivity.class).setup().get();
        EditText name = a.findViewById(R.id.et_Name);
        until(() -> name.length() > 0); // the random nickname
        return a;
    }

    @Test
    public void j002_savedSessionResumesAtLaunch() throws Exception {
        // iswanshan 1 with a row: the splash goes straight to the main screen and never builds the
        // one-key auth helper.
        session(1, true);
        SplashActivity done = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextName(done));
        assertTrue(done.isFinishing());
        assertNull(done.authHelper);

        // Deleting the first row makes the splash read the second session's row, whose iswanshan 2
        // leads to the profile screen.
        DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN").getUserDataBeanDao().deleteAll();
        session(2, true);
        SplashActivity open = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PerfecttheinformationActivity.class.getName(), nextName(open));

        DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN").getUserDataBeanDao().deleteAll();
        UserInfoHelper.clear(RuntimeEnvironment.getApplication()); // a token is kept, nothing else
        SplashActivity noRow = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextName(noRow));
        assertNull(noRow.authHelper); // by the token route, not the one-key page
    }

    @Test
    public void j003_oneKeyLoginWithoutSimFallsBackToLogin() throws Exception {
        // Only the first-launch flag, no token or row: the splash builds the one-key helper, which
        // finds no SIM and falls back to the login screen.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "isFirstEnter", "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextName(splash));
        assertNotNull(splash.authHelper);
        assertTrue(splash.isFinishing());
        // The fallback path saves no token, so the read returns the empty default.
        assertEquals("", SharedPreferencesUtils.getString(splash, "token", ""));
    }

    @Test
    public void j012_completeProfile() throws Exception {
        User u = session(2, true);
        PerfecttheinformationActivity a = perfect();
        EditText name = a.findViewById(R.id.et_Name);
        String manNick = name.getText().toString();
        // Choosing female shows the warning that gender is fixed afterwards and fetches a random
        // nickname for that gender, which the next wait detects by the text changing.
        tap(a, R.id.ll_girl_btn);
        assertEquals("选择性别后不可修改，请谨慎选择", ShadowToast.getTextOfLatestToast());
        until(() -> !name.getText().toString().equals(manNick)); // a nickname for the new gender
        // Emptying the field lets the wait below tell when the nickname button's reply has filled
        // it again.
        name.setText("");
        tap(a, R.id.tvNicknameBtn);
        until(() -> name.length() > 0);
        String nick = name.getText().toString();

        tap(a, R.id.tv_birthday);
        // The date dialog is the latest one shown; its pickers are set directly and the confirm
        // writes the date back zero-padded, 3 and 7 becoming 03 and 07.
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.np_year)).setValue(1998);
        ((NumberPicker) date.findViewById(R.id.np_month)).setValue(3);
        ((NumberPicker) date.findViewById(R.id.np_day)).setValue(7);
        date.findViewById(R.id.tv_date_confirm).performClick();
        assertEquals("1998-03-07", ((TextView) a.findViewById(R.id.tv_birthday)).getText().toString());

        tap(a, R.id.tv_sm);
        Dialog kinds = ShadowDialog.getLatestDialog();
        assertTrue(kinds.isShowing());
        // Position 2 is the third kind in the list, which the screen then shows as 饭搭子.
        tapRow(kinds.findViewById(R.id.recycler_view), 2);
        assertEquals("饭搭子", ((TextView) a.findViewById(R.id.tv_sm)).getText().toString());

        // Submitting sends the form; the checks read the server's user (sex 2 from the girl
        // choice, iswanshan moved from 2 to 1), the saved login reply and the database row, where
        // sex is stored as the string "2".
        tap(a, R.id.tv_queding);
        assertEquals(MainActivity.class.getName(), nextName(a));
        assertEquals(nick, u.nick);
        assertEquals(2, u.sex);
        assertEquals("1998-03-07", u.birthday);
        assertEquals("饭搭子", u.definition);
        assertEquals(1, u.iswanshan);
        assertEquals(2, UserInfoHelper.getUserInfo(a).getData().getSex());
        assertEquals("2", DaoMaster.newDevSession(a, "USER_DATA_BEAN").getUserDataBeanDao().loadAll().get(0).getSex());

        // With the entry fee on and the questionnaire open, the questionnaire comes next.
        StartApi.settings(server).frontPay = 1;
        StartApi.settings(server).questionnaireRequired = true;
        PerfecttheinformationActivity b = perfect();
        tap(b, R.id.tv_queding);
        // The intent is taken so its extras can be read: the questionnaire receives the pay config
        // with frontPay 1 and the close-button flag.
        Intent q = next(b);
        assertEquals(AnswerQuestionnaireAct.class.getName(), q.getComponent().getClassName());
        assertEquals(1, ((LauncherPayConfigBean) q.getSerializableExtra("pay_data")).frontPay);
        assertTrue(q.getBooleanExtra("is_show_close_btn", false));

        // Back asks first; confirming ends the session and closes the screen.
        PerfecttheinformationActivity c = perfect();
        // Back first opens a confirm dialog; cancel leaves the screen open.
        tap(c, R.id.rl_back);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_cancel).performClick();
        assertFalse(c.isFinishing());
        tap(c, R.id.rl_back);
        // Confirming clears the token from preferences, deletes every user row and finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(c.isFinishing());
        assertEquals("", SharedPreferencesUtils.getString(c, "token", ""));
        assertEquals(0, DaoMaster.newDevSession(c, "USER_DATA_BEAN").getUserDataBeanDao().count());
    }

    @Test
    public void j012_profileChecks() throws Exception {
        User u = session(2, true);
        PerfecttheinformationActivity a = perfect();
        EditText name = a.findViewById(R.id.et_Name);
        TextView birthday = a.findViewById(R.id.tv_birthday);
        TextView kind = a.findViewById(R.id.tv_sm);
        // Each submit fills the field the previous case emptied and empties the next, so the
        // toasts follow the form's order of checks: nickname, birthday, kind.
        submit(a, () -> name.setText(""));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        submit(a, () -> {
            name.setText("小明");
            birthday.setText("");
        });
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        submit(a, () -> {
            birthday.setText("1990-05-05");
            kind.setText("");
        });
        assertEquals("请选择属性", ShadowToast.getTextOfLatestToast());
        // Lets any late request land before checking that no screen started and the server's
        // iswanshan is still 2.
        idle(300);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(2, u.iswanshan); // nothing was sent
    }

    /** Edits the form and taps 确定 in one frame, so no late nickname reply lands in between. */
    static void submit(Activity a, Runnable edit) {
        // Flushing the looper before editing delivers any pending nickname reply first, so it
        // cannot overwrite the edit.
        shadowOf(Looper.getMainLooper()).idle();
        edit.run();
        a.findViewById(R.id.tv_queding).performClick();
    }

    @Test
    public void j013_answerQuestionnaire() throws Exception {
        // Opens the questionnaire with the same extras the profile screen sends in j012, with
        // frontMoney 68 to check the config is passed on.
        User u = session(1, true);
        StartApi.settings(server).frontPay = 1;
        StartApi.settings(server).questionnaireRequired = true;
        LauncherPayConfigBean pay = new LauncherPayConfigBean();
        pay.frontPay = 1;
        pay.frontMoney = "68";
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionnaireAct.class)
                .putExtra("pay_data", pay).putExtra("is_show_close_btn", true);
        AnswerQuestionnaireAct a = Robolectric.buildActivity(AnswerQuestionnaireAct.class, in).setup().get();
        TextView progress = a.findViewById(R.id.tv_progress);
        RecyclerView rv = a.findViewById(R.id.rv_options);
        View previous = a.findViewById(R.id.tv_right);
        // The first question's progress shows once the questions arrive from the server, and
        // "previous" stays hidden on question 1.
        until(() -> progress.getText().toString().equals("喜好选择（1/3）"));
        assertEquals(View.GONE, previous.getVisibility());
        // Tapping an option answers the question and moves to the next one at once.
        tapRow(rv, 0);
        assertEquals("喜好选择（2/3）", progress.getText().toString());
        previous.performClick();
        assertEquals("喜好选择（1/3）", progress.getText().toString());
        tapRow(rv, 2); // the single choice now holds only the third option
        tapRow(rv, 1);
        // The last answer leads to the pay screen because frontPay is 1, carrying the same config
        // and close flag.
        tapRow(rv, 3);
        Intent pays = next(a);
        assertEquals(LauncherPayActivity.class.getName(), pays.getComponent().getClassName());
        assertEquals("68", ((LauncherPayConfigBean) pays.getSerializableExtra("pay_data")).frontMoney);
        assertTrue(pays.getBooleanExtra("is_show_close_btn", false));
        // Option positions 2, 1 and 3 (third, second, fourth) yield the expected ids 103, 202 and
        // 304, question number times 100 plus option number; the revisited question keeps only its
        // last choice.
        assertEquals("[{\"questionId\":1,\"optionIds\":[103]},{\"questionId\":2,\"optionIds\":[202]},{\"questionId\":3,\"optionIds\":[304]}]",
                StartApi.answers(server, u.id).toString());
    }

    /** J014: the entry fee screen; the billing stand-in never pays, so only close leads on. */
    @Test
    public void j014_entryFeeIsNeverPaid() throws Exception {
        // Prices come from the intent's config: 68 is the price and 198 is shown in parentheses as
        // the original.
        session(1, true);
        StartApi.settings(server).frontPay = 1;
        LauncherPayConfigBean pay = new LauncherPayConfigBean();
        pay.frontPay = 1;
        pay.frontMoney = "68";
        pay.originallyMoney = "198";
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LauncherPayActivity.class)
                .putExtra("pay_data", pay).putExtra("is_show_close_btn", true);
        LauncherPayActivity a = Robolectric.buildActivity(LauncherPayActivity.class, in).setup().get();
        assertEquals("68", ((TextView) a.findViewById(R.id.price_text)).getText().toString());
        assertEquals("(198)", ((TextView) a.findViewById(R.id.original_price_text)).getText().toString());

        // The pay button opens a method dialog showing the price with ¥; choosing Alipay there
        // ends in the 支付失败 toast.
        tap(a, R.id.pay_button);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("¥68", ((TextView) choice.findViewById(R.id.tv_pay_price)).getText().toString());
        choice.findViewById(R.id.tv_pay_alipay).performClick();
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        EventBus.getDefault().post(new WxPayEvent(true)); // a pay result makes the screen ask the server
        // The server still reports the fee unpaid, so the screen only toasts and starts nothing.
        until(() -> "尚未完成支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());

        // A full back press, down then up, is swallowed and the screen stays open.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());

        // The close button starts the main screen and finishes; reading the extra with a default
        // of true means it must be present and false to pass.
        a.findViewById(R.id.close_button).performClick();
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(main.getBooleanExtra("isPrepostitonSkip", true));
        assertTrue(a.isFinishing());
    }
}
