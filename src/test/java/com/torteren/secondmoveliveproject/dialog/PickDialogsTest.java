/*
 * Exercises the app's pick and notice dialogs on a bare Robolectric Activity, reaching into each
 * dialog's binding to tap rows the way a user would. Row taps are checked by what the listener
 * received: a shared string list for the option and pay lists, an int for the period, and a
 * one-element array for the area choice. The price picker must hold back its listener until a
 * confirm with a price above zero. The notice dialog's cancel button must write its hide key to
 * shared preferences. idle drains the main looper wherever a show or dismiss must take effect
 * before an assertion.
 */
package com.torteren.secondmoveliveproject.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's pick and notice dialogs as their screens use them: a tap on a row reports that row
 * and closes the dialog; the city-chat price picker asks for a positive price before "付费开启";
 * "不再提示" on the publishing notice is remembered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickDialogsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickListsReportTheTappedRow() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();

        // a circle display style (CircleManageActivity)
        dialog.OptionPickerDialog options = new dialog.OptionPickerDialog(act);
        options.setTitle("城市达人");
        options.setOptions(Arrays.asList("自营达人", "自营达人和平台达人", "不展示"));
        // got collects reports from more than one dialog, so later checks index into it: index 0
        // is the option row, index 1 the pay row.
        options.setListener(got::add);
        options.build().show();
        idle();
        assertTrue(options.getDialog().isShowing());
        // Child 1 is the second option; tapping it must both report that string and dismiss the
        // dialog.
        options.getBinding().llItems.getChildAt(1).performClick();
        idle();
        assertEquals(Arrays.asList("自营达人和平台达人"), got);
        assertFalse(options.getDialog().isShowing());

        // the pay type (CircleGuardVipBuyActivity): setting the listener shows the list
        PayTypeDialog pay = new PayTypeDialog(act);
        pay.setItems(Arrays.asList("支付宝", "微信"));
        // Setting the pay listener shows the dialog by itself, so no show call comes before the
        // isShowing check.
        pay.setOnPayTypeSelectListener(got::add);
        idle();
        assertTrue(pay.getDialog().isShowing());
        pay.getBinding().llItems.getChildAt(0).performClick();
        assertEquals("支付宝", got.get(1));

        // the billing period (CircleCreateModelActivity): 年 is 2
        int[] period = new int[1];
        PeriodPickerDialog periods = new PeriodPickerDialog(act);
        periods.setPeriodListener(p -> period[0] = p);
        // This dialog is shown through getDialog() directly rather than a build call, and its
        // second row reports 2.
        periods.getDialog().show();
        periods.getBinding().llItems.getChildAt(1).performClick();
        assertEquals(2, period[0]);

        // the area display (PrivateSettingActivity)
        String[] area = new String[1];
        // show returns the dialog, so the hidden row is tapped on the returned binding; only
        // onHiddenSelected should fire, leaving "3" in area.
        AreaSelectDialog.show(act, new AreaSelectDialog.AreaSelectListener() {
            @Override
            public void onFuzzySelected() {
                area[0] = "2";
            }

            @Override
            public void onPreciseSelected() {
                area[0] = "1";
            }

            @Override
            public void onHiddenSelected() {
                area[0] = "3";
            }
        }).getBinding().tvHidden.performClick();
        assertEquals("3", area[0]);
    }

    @Test
    public void paidCityChatNeedsAPrice() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();
        PricePickerDialog prices = new PricePickerDialog(act);
        prices.setTitle("");
        prices.setPrice();
        prices.setListener((option, price) -> got.add(option + "|" + price));
        prices.build().show();
        idle();

        // Child 2 opens the price row instead of reporting, so nothing reaches the listener yet.
        prices.getBinding().llItems.getChildAt(2).performClick(); // 付费开启
        assertEquals(View.VISIBLE, prices.getBinding().llPrice.getVisibility());
        assertTrue(got.isEmpty());
        // A zero price is refused: confirm still reports nothing.
        prices.getBinding().etPrice.setText("0");
        prices.getBinding().tvConfirm.performClick();
        assertTrue(got.isEmpty());
        prices.getBinding().etPrice.setText("30");
        prices.getBinding().tvConfirm.performClick();
        // The listener receives the option and the price, joined here with "|", giving exactly one
        // report.
        assertEquals(Arrays.asList("付费开启|30"), got);

        // A second dialog without setPrice; its first row reports at once with an empty price,
        // seen as the trailing "|" at index 1 of got.
        PricePickerDialog free = new PricePickerDialog(act);
        free.setListener((option, price) -> got.add(option + "|" + price));
        free.build().show();
        free.getBinding().llItems.getChildAt(0).performClick();
        assertEquals("免费开启|", got.get(1));
    }

    @Test
    public void publishingNoticeCanBeTurnedOff() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // The hide key must start empty, or the check after the tap would prove nothing.
        assertEquals("", SharedPreferencesUtils.getString(act, TipDialog2.KEY_HIDE_DYNAMIC_TIP, ""));
        TipDialog2 tip = TipDialog2.show(act);
        idle();
        assertTrue(tip.getDialog().isShowing());
        tip.getBinding().btnCancel.performClick(); // 不再提示
        assertFalse(tip.getDialog().isShowing());
        // Any non-empty value under the key counts as remembered; the test does not fix what value
        // is stored.
        assertFalse(SharedPreferencesUtils.getString(act, TipDialog2.KEY_HIDE_DYNAMIC_TIP, "").isEmpty());

        // Level "3" must produce the matching title and a content of three newline-separated
        // lines.
        VipLevelDialog vip = VipLevelDialog.show(act, "3");
        assertEquals("VIP3 特权", vip.getBinding().tvTitle.getText().toString());
        assertEquals(3, vip.getBinding().tvContent.getText().toString().split("\n").length);
    }
}
