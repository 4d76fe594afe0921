package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.activity.FunctionSetActivity;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.MobileShowConfigActivity;
import com.torteren.secondmoveliveproject.activity.mine.SettingActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.SettingsApi;
import backend.User;

/** My page's profile editor and settings (J146–J164), each from the mine tab as the user goes. */
public class MineJobsTest extends AppScreens {

    /** A signed-in user agreed to the privacy terms before: the SDKs (images, IM) are started. */
    @Before
    public void agreed() throws Exception {
        ((BaseAppLication) app()).onPrivacyAgreed();
    }

    // ---- steps through the app's screens ---------------------------------------------------

    /** The hub on its mine tab, for a signed-in user of the given sex. */
    static MainActivity mineTab(User me) throws Exception {
        MainActivity a = hub(new Intent(app(), MainActivity.class).putExtra("task", "home"));
        idle(500);
        a.findViewById(R.id.tv_tab_mine).performClick();
        idle(1500);
        return a;
    }

    /** The screen {@code from} started last, built and shown (as the system would). */
    static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        idle(1000);
        return a;
    }

    /** The profile editor, opened from the mine tab's "more info" arrow. */
    static EditDataActivity editData(User me) throws Exception {
        MainActivity main = mineTab(me);
        main.findViewById(R.id.iv_more_info).performClick();
        return opened(main, EditDataActivity.class);
    }

    /** Returns a screen's result to the screen that opened it for a result. */
    static void returnResult(Activity caller, Activity done) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The shown view whose text is {@code text} (its clickable parent when it has one). */
    static View view(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.hasOnClickListeners()) return p;
        return v;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the row showing {@code text} in the dialog shown last. */
    static void tapInDialog(String text) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        idle(200);
        view(d.getWindow().getDecorView(), text).performClick();
        idle(500);
    }

    static void awaitToast(String text) throws Exception {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A small picture in the app's cache, as a camera or picker leaves one. */
    static File picture(String name) throws Exception {
        File f = new File(app().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        return f;
    }

    // ---- the profile editor ------------------------------------------------------------------

    /** J146: a photo taken with the camera becomes my avatar on the stand-in and on the editor. */
    @Test
    public void avatarFromCamera() throws Exception {
        User me = signIn("13600014601");
        EditDataActivity edit = editData(me);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        edit.findViewById(R.id.ll_head).performClick();
        tapInDialog("拍照");
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("j146.jpg"))));
        awaitToast("头像修改成功");
        assertTrue(me.pic.startsWith(server.baseUrl() + "files/"));
    }

    /** What the media picker hands back: the file at {@code f}. */
    static void pick(File f) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** The list laid out on a phone-sized area, so its rows exist as on the screen. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    static void grantMedia() {
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    }

    /** J147: a picked photo joins my photo wall on the stand-in; removing it takes it off again. */
    @Test
    public void photoWallAddAndRemove() throws Exception {
        User me = signIn("13600014701");
        EditDataActivity edit = editData(me);
        grantMedia();
        RecyclerView wall = edit.findViewById(R.id.recy_image);
        laidOut(wall).getChildAt(0).findViewById(R.id.iv_image).performClick();
        pick(picture("j147.jpg"));
        await("photo stored", () -> !String.valueOf(me.extra.get("xingxiang")).isEmpty() && me.extra.get("xingxiang") != null);
        await("count shown", () -> shows(laidOut(wall).getRootView(), "个人形象照片(1/6)"));
        idle(300);
        laidOut(wall).getChildAt(0).findViewById(R.id.iv_remove).performClick();
        awaitToast("删除成功");
        assertEquals("", me.extra.get("xingxiang"));
    }

    /** J148: height from the wheel, job from the two-level list and the address from the province/city/area picker are stored and shown, the address by its names when the editor is opened again. */
    @Test
    public void heightJobAndAddress() throws Exception {
        User me = signIn("13600014801");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_height).performClick();
        tapInDialog("确定");
        await("height stored", () -> "150cm".equals(me.extra.get("shengao")));
        edit.findViewById(R.id.ll_work).performClick();
        idle(300);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        view(popup, "程序员").performClick();
        popup.findViewById(R.id.tv_city_queding).performClick();
        await("job stored", () -> "程序员".equals(me.extra.get("zhiyename")));
        assertEquals("150cm", ((TextView) edit.findViewById(R.id.tv_height)).getText().toString());
        assertEquals("程序员", ((TextView) edit.findViewById(R.id.tv_work)).getText().toString());
        edit.findViewById(R.id.ll_address).performClick();
        idle(300);
        View picker = shadowOf(app()).getLatestPopupWindow().getContentView();
        for (String place : new String[]{"浙江省", "杭州市", "滨江区"}) {
            view(picker, place).performClick();
            idle(200);
        }
        picker.findViewById(R.id.tv_city_queding).performClick();
        await("address stored", () -> "杭州市滨江区".equals(me.extra.get("address")));
        assertEquals(List.of("33", "3301", "330103"), List.of(me.extra.get("provinceid"), me.extra.get("cityid"), me.extra.get("areaId")));
        edit.findViewById(R.id.ll_address).performClick(); // opens again on my choice: another area of that city
        idle(300);
        picker = shadowOf(app()).getLatestPopupWindow().getContentView();
        view(picker, "西湖区").performClick();
        picker.findViewById(R.id.tv_city_queding).performClick();
        await("address changed", () -> "杭州市西湖区".equals(me.extra.get("address")));
        assertEquals("330102", me.extra.get("areaId"));
        assertEquals("杭州市西湖区", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        edit.finish();
        assertEquals("杭州市西湖区", ((TextView) editData(me).findViewById(R.id.tv_address)).getText().toString()); // reopened
    }

    /** J148: the attribute row opens the list; the attribute picked is stored and shown. */
    @Test
    public void attribute() throws Exception {
        User me = signIn("13600014802");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_sm).performClick();
        tapInDialog("饭搭子");
        await("attribute stored", () -> "饭搭子".equals(me.definition));
        assertEquals("饭搭子", ((TextView) edit.findViewById(R.id.tv_sm)).getText().toString());
    }

    /** J149: a new nickname typed on its screen is stored and comes back to the editor. */
    @Test
    public void nickname() throws Exception {
        User me = signIn("13600014901");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_nicheng).performClick();
        Activity name = opened(edit, com.torteren.secondmoveliveproject.activity.mine.AmentNameActivity.class);
        ((EditText) name.findViewById(R.id.edit_commit)).setText("青柠微凉");
        name.findViewById(R.id.tilt_right_tv).performClick();
        await("saved", name::isFinishing);
        returnResult(edit, name);
        assertEquals("青柠微凉", me.nick);
        assertEquals("青柠微凉", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
    }

    /** J150: a signature written from the mine tab is stored and shown on my page. */
    @Test
    public void signatureFromMinePage() throws Exception {
        User me = signIn("13600015001");
        MainActivity main = mineTab(me);
        main.findViewById(R.id.tv_sign).performClick();
        Activity sign = opened(main, com.torteren.secondmoveliveproject.activity.mine.EditQianMingActivity.class);
        ((EditText) sign.findViewById(R.id.edit_commit)).setText("慢慢来，比较快");
        sign.findViewById(R.id.tilt_right_tv).performClick();
        await("saved", sign::isFinishing);
        assertEquals("慢慢来，比较快", me.extra.get("mysign"));
        assertTrue(shows(mineTab(me).getWindow().getDecorView(), "慢慢来，比较快"));
    }

    /** J151: tags picked from the stand-in's lists are stored and listed on the editor. */
    @Test
    public void tags() throws Exception {
        User me = signIn("13600015101");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_biaoqian).performClick();
        Activity tags = opened(edit, com.torteren.secondmoveliveproject.activity.EditlAbelActivity.class);
        await("tags listed", () -> shows(tags.getWindow().getDecorView(), "温柔"));
        view(tags.getWindow().getDecorView(), "温柔").performClick();
        idle(200);
        view(tags.getWindow().getDecorView(), "旅行").performClick();
        idle(200);
        tags.findViewById(R.id.tilt_right_tv).performClick();
        await("saved", tags::isFinishing);
        returnResult(edit, tags);
        idle(300);
        assertEquals("温柔,旅行", me.extra.get("biaoqianname"));
        assertTrue(shows(laidOut(edit.findViewById(R.id.recy_biaoqingView)), "旅行"));
    }

    /** J152: a picked clip is uploaded and becomes my video wall; removing it clears it. */
    @Test
    public void videoWall() throws Exception {
        User me = signIn("13600015201");
        EditDataActivity edit = editData(me);
        grantMedia();
        edit.findViewById(R.id.iv_video_add).performClick();
        pick(picture("j152.mp4"));
        await("video stored", () -> String.valueOf(me.extra.get("video")).startsWith(server.baseUrl() + "files/"));
        await("remove offered", () -> edit.findViewById(R.id.iv_remove_video).getVisibility() == View.VISIBLE);
        edit.findViewById(R.id.iv_remove_video).performClick();
        await("removed", () -> edit.findViewById(R.id.iv_remove_video).getVisibility() == View.GONE);
        assertTrue(!me.extra.containsKey("video"));
    }

    /** J153: the voice-signature recorder shows a sentence to read from the stand-in (recording needs a microphone). */
    @Test
    public void voiceSignaturePrompt() throws Exception {
        User me = signIn("13600015301");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.tvRecordVoice).performClick();
        Activity rec = opened(edit, com.torteren.secondmoveliveproject.activity.mine.auth.VoiceRecordActivity.class);
        await("prompt", () -> ((TextView) rec.findViewById(R.id.tvContent)).getText().toString().contains("。"));
    }

    // ---- settings -----------------------------------------------------------------------------

    /** The settings hub, opened from the mine tab's gear. */
    static FunctionSetActivity functionSet(User me) throws Exception {
        MainActivity main = mineTab(me);
        main.findViewById(R.id.iv_set).performClick();
        return opened(main, FunctionSetActivity.class);
    }

    /** A woman signed in (the hub shows her the charge, privacy and contact rows). */
    static User woman(String phone) {
        return signIn(phone, 2);
    }

    static SettingActivity settings(User me) throws Exception {
        FunctionSetActivity hub = functionSet(me);
        hub.findViewById(R.id.setting_layout).performClick();
        return opened(hub, SettingActivity.class);
    }

    /** J154: the settings hub shows a woman her rows and her verification state, and leads on. */
    @Test
    public void settingsHub() throws Exception {
        User me = woman("13600015401");
        FunctionSetActivity hub = functionSet(me);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.charge_setting_layout).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.mobile_show_layout).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.say_hi_layout).getVisibility());
        assertEquals("未认证", text(hub, R.id.auth_status_text));
        hub.findViewById(R.id.auth_layout).performClick();
        assertEquals("com.torteren.secondmoveliveproject.activity.mine.auth.MyAuthenticationActivity",
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /** J155: the gift switch and anonymity on the general settings are kept by the stand-in. */
    @Test
    public void giftSwitchAndAnonymity() throws Exception {
        User me = signIn("13600015501");
        SettingActivity set = settings(me);
        set.findViewById(R.id.ll_switch).performClick();
        awaitToast("已关闭礼物功能");
        assertEquals(2, me.extra.get("giftfunction"));
        set.findViewById(R.id.ll_fujingongneng).performClick();
        await("anonymous", () -> Integer.valueOf(1).equals(me.extra.get("anonymous")));
        await("anonymous shown", () -> set.personalBean.getData().anonymous == 1);
    }

    /** J156: the version check answers from the app's own version: nothing newer. */
    @Test
    public void versionCheck() throws Exception {
        User me = signIn("13600015601");
        SettingActivity set = settings(me);
        set.findViewById(R.id.ll_appVersionUpdata).performClick();
        awaitToast("已是最新版本！");
    }

    /** J157: privacy switches and invisibility are kept and read back. */
    @Test
    public void privacy() throws Exception {
        User me = woman("13600015701");
        FunctionSetActivity hub = functionSet(me);
        hub.findViewById(R.id.private_setting_layout).performClick();
        Activity p = opened(hub, com.torteren.secondmoveliveproject.activity.mine.PrivateSettingActivity.class);
        p.findViewById(R.id.ivSwitch1).performClick();
        await("guard list hidden", () -> Integer.valueOf(1).equals(me.extra.get("hiddenGuardMe")));
        idle(300);
        p.findViewById(R.id.iv_cloaking).performClick();
        await("stealth set", () -> Integer.valueOf(1).equals(me.extra.get("isStealth")));
    }

    /** J158: a paid message price and the voice-call switch are stored and shown again. */
    @Test
    public void chargeSettings() throws Exception {
        User me = woman("13600015801");
        FunctionSetActivity hub = functionSet(me);
        hub.findViewById(R.id.charge_setting_layout).performClick();
        Activity c = opened(hub, com.torteren.secondmoveliveproject.activity.mine.ChargeSettingsActivity.class);
        c.findViewById(R.id.ivMessagePriceSet).performClick();
        await("price shown", () -> text(c, R.id.tvMessagePriceSet).equals("2钻石/条"));
        assertEquals("2", me.extra.get("messagePrice"));
        c.findViewById(R.id.ivSwitchVoice).performClick();
        await("voice calls off", () -> Integer.valueOf(0).equals(me.extra.get("voiceStatus")));
    }

    /** J159: the intimacy needed to see my contact and the hide switch are stored. */
    @Test
    public void contactVisibility() throws Exception {
        User me = woman("13600015901");
        FunctionSetActivity hub = functionSet(me);
        hub.findViewById(R.id.mobile_show_layout).performClick();
        MobileShowConfigActivity m = opened(hub, MobileShowConfigActivity.class);
        m.binding.intimacyLayout.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("30");
        dialog.findViewById(R.id.tv_confirm).performClick();
        awaitToast("保存成功");
        assertEquals(30, me.extra.get("intimacyLook"));
        m.binding.ivSwitch.performClick();
        awaitToast("关闭隐藏成功");
        assertEquals(1, me.extra.get("isLookMobile"));
    }

    /** J160: the default greeting text is stored (the hub hides its row, so it opens by intent). */
    @Test
    public void defaultGreeting() throws Exception {
        User me = signIn("13600016001");
        Activity hi = Robolectric.buildActivity(com.torteren.secondmoveliveproject.activity.SetSayHiActivity.class).setup().get();
        ((EditText) hi.findViewById(R.id.etMsg)).setText("你好，很高兴认识你");
        hi.findViewById(R.id.tvCommit).performClick();
        awaitToast("保存成功");
        assertEquals("你好，很高兴认识你", me.extra.get("sayHiText"));
    }

    /** J161: the greeting set with its exchange photo is stored (opened by intent, as J160). */
    @Test
    public void greetingSet() throws Exception {
        User me = signIn("13600016101");
        grantMedia();
        Activity g = Robolectric.buildActivity(com.torteren.secondmoveliveproject.activity.GreetingActivity.class).setup().get();
        idle(800);
        // An empty slot's sheet: its first action writes a text greeting.
        DiscoveryJobsTest.row(g.findViewById(R.id.recycler_view), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_first).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.et_content));
        g.findViewById(R.id.image_preview).performClick();
        pick(picture("j161.jpg"));
        idle(1500);
        g.findViewById(R.id.save_button).performClick();
        await("saved", g::isFinishing);
        String photo = String.valueOf(((java.util.Map<?, ?>) ((List<?>) me.extra.get("sayHi")).get(0)).get("content"));
        assertTrue(photo.startsWith(server.baseUrl() + "files/"));
    }

    /** J162: help lists the stand-in's questions, and a category lists its own. */
    @Test
    public void help() throws Exception {
        User me = signIn("13600016201");
        SettingActivity set = settings(me);
        set.findViewById(R.id.ll_help_feedback).performClick();
        Activity h = opened(set, com.torteren.secondmoveliveproject.activity.mine.HelpFeedBackActivity.class);
        await("questions", () -> shows(laidOut(first(h.getWindow().getDecorView())).getRootView(), "如何修改资料？"));
        h.findViewById(R.id.iv1).performClick();
        Activity list = opened(h, com.torteren.secondmoveliveproject.activity.mine.HelpListActivity.class);
        await("category", () -> shows(laidOut(first(list.getWindow().getDecorView())).getRootView(), "充值未到账怎么办？"));
    }

    /** The first list on a screen. */
    static RecyclerView first(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = first(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** J163: feedback typed on its screen is stored by the stand-in. */
    @Test
    public void feedback() throws Exception {
        User me = signIn("13600016301");
        SettingActivity set = settings(me);
        set.findViewById(R.id.ll_help_feedback).performClick();
        Activity h = opened(set, com.torteren.secondmoveliveproject.activity.mine.HelpFeedBackActivity.class);
        h.findViewById(R.id.tvFeedback).performClick();
        Activity f = opened(h, com.torteren.secondmoveliveproject.activity.mine.IdeaFeedBackActivity.class);
        ((EditText) f.findViewById(R.id.edit_commit)).setText("希望增加夜间模式");
        f.findViewById(R.id.tv_exitCommit).performClick();
        await("sent", f::isFinishing);
        assertEquals(List.of("希望增加夜间模式"), SettingsApi.feedbackOf(server, me.id));
    }

    /** J164: the civility rules open from help's banner with the text the stand-in holds. */
    @Test
    public void rulesPage() throws Exception {
        User me = signIn("13600016401");
        SettingActivity set = settings(me);
        set.findViewById(R.id.ll_help_feedback).performClick();
        Activity h = opened(set, com.torteren.secondmoveliveproject.activity.mine.HelpFeedBackActivity.class);
        h.findViewById(R.id.ivBanner).performClick();
        Activity rules = opened(h, com.torteren.secondmoveliveproject.activity.mine.RulesActivity.class);
        await("rules text", () -> shows(rules.getWindow().getDecorView(), "请文明交友"));
    }

    // ---- the rules the jobs rest on ------------------------------------------------------------

    /** An empty nickname sends nothing; one over 8 characters is refused by the stand-in. */
    @Test
    public void nicknameRules() throws Exception {
        User me = signIn("13600016501");
        me.nick = "原来的名字";
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_nicheng).performClick();
        Activity name = opened(edit, com.torteren.secondmoveliveproject.activity.mine.AmentNameActivity.class);
        name.findViewById(R.id.tilt_right_tv).performClick();
        idle(300);
        ((EditText) name.findViewById(R.id.edit_commit)).setText("一二三四五六七八九");
        name.findViewById(R.id.tilt_right_tv).performClick();
        awaitToast("昵称最多8个字");
        assertTrue(!name.isFinishing());
        assertEquals("原来的名字", me.nick);
    }

    /** A signature over 50 characters is refused and the old one kept. */
    @Test
    public void signatureTooLong() throws Exception {
        User me = signIn("13600016502");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_signature).performClick();
        Activity sign = opened(edit, com.torteren.secondmoveliveproject.activity.mine.EditQianMingActivity.class);
        ((EditText) sign.findViewById(R.id.edit_commit)).setText("很长的签名".repeat(11));
        sign.findViewById(R.id.tilt_right_tv).performClick();
        awaitToast("签名最多50字");
        assertTrue(!sign.isFinishing() && !me.extra.containsKey("mysign"));
    }

    /** At most 15 tags: the 16th tap is refused on the screen. */
    @Test
    public void atMostFifteenTags() throws Exception {
        User me = signIn("13600016503");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_biaoqian).performClick();
        Activity tags = opened(edit, com.torteren.secondmoveliveproject.activity.EditlAbelActivity.class);
        await("tags listed", () -> shows(tags.getWindow().getDecorView(), "温柔"));
        String[] names = {"温柔", "幽默", "直率", "文艺", "阳光", "安静", "独立", "可爱", "旅行", "美食", "电影", "健身", "音乐", "摄影", "阅读", "游戏"};
        for (String n : names) {
            view(tags.getWindow().getDecorView(), n).performClick();
            idle(100);
        }
        awaitToast("最多选择15个");
        assertEquals("15", text(tags, R.id.tv_xuanzhong));
    }

    /** Screens that refuse empty input before sending: feedback, the greeting set without its photo, the intimacy threshold. */
    @Test
    public void emptyInputsRefused() throws Exception {
        User me = woman("13600016504");
        Activity f = Robolectric.buildActivity(com.torteren.secondmoveliveproject.activity.mine.IdeaFeedBackActivity.class).setup().get();
        f.findViewById(R.id.tv_exitCommit).performClick();
        awaitToast("请输入你要反馈的意见");
        Activity g = Robolectric.buildActivity(com.torteren.secondmoveliveproject.activity.GreetingActivity.class).setup().get();
        idle(800);
        g.findViewById(R.id.save_button).performClick();
        awaitToast("请选择拍照交换图片");
        MobileShowConfigActivity m = Robolectric.buildActivity(MobileShowConfigActivity.class).setup().get();
        m.binding.intimacyLayout.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("");
        dialog.findViewById(R.id.tv_confirm).performClick();
        awaitToast("请输入亲密度");
        assertTrue(SettingsApi.feedbackOf(server, me.id).isEmpty() && !me.extra.containsKey("sayHi") && !me.extra.containsKey("intimacyLook"));
    }
}
