/*
 * Checks three dialogs from the start area, each on a freshly built AppCompatActivity host given
 * the app theme. The loading dialog must report its message and showing state across showDialog
 * and dismissDialog. The pay dialog must send a tap on each pay row to the matching listener
 * method; the rows are found through ShadowDialog's latest dialog. The date picker must report its
 * preselected date on confirm and pull a selection past the set maximum back to that maximum.
 */
package com.torteren.secondmoveliveproject.dialog;

import static org.junit.Assert.*;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.yuban.ybapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start area's dialogs: loading box, pay-method choice, date picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartDialogsTest {

    /**
     * The theme is set after setup; each call builds a new activity, so the two pay dialogs below
     * sit on different hosts.
     */
    private AppCompatActivity host() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        return a;
    }

    @Test
    public void loadingShowsAndHides() {
        LoadingDialog l = new LoadingDialog(host());
        l.setMessage("登录中...");
        l.showDialog();
        assertTrue(l.isShowing());
        assertEquals("登录中...", l.getMessage());
        l.dismissDialog();
        assertFalse(l.isShowing());
    }

    @Test
    public void payChoiceReachesEitherName() {
        final String[] picked = {null};
        PayConfirmDialog.show(host(), "68", new PayConfirmDialog.PayConfirmListener() {
            @Override public void onWxPay() { picked[0] = "wx"; }
            @Override public void onAlipayPay() { picked[0] = "ali"; }
        });
        // getLatestDialog finds the dialog that show just opened, so the row can be tapped without
        // a handle returned by show.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_wechat).performClick();
        assertEquals("wx", picked[0]);
        // This listener overrides only onAlipay, and a tap on the alipay row must reach it.
        PayConfirmDialog.show(host(), "68", new PayConfirmDialog.PayConfirmListener() {
            @Override public void onAlipay() { picked[0] = "alipay"; }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_alipay).performClick();
        assertEquals("alipay", picked[0]);
    }

    @Test
    public void datePickerReportsPreselectedDateAndKeepsBeforeTheLimit() {
        // Holds the array handed to onDatesPicked; it stays null if confirm never reports.
        final int[][] date = {null};
        DatePickerDialog.DatePickerBuilder b = new DatePickerDialog.DatePickerBuilder(host());
        b.setListener(new DatePickerDialog.DatePickerListener() {
            @Override public void onDatesPicked(int[] dates) { date[0] = dates; }
            @Override public void onCancel() { }
        }).setSelectedYear(1993).setSelectedMonth(0).setSelectedDay(0);
        b.setMaxYear(2000).setMaxMonth(6).setMaxDay(15);
        DatePickerDialog p = b.build();
        p.show();
        p.findViewById(R.id.tv_date_confirm).performClick();
        assertArrayEquals(new int[]{1994, 1, 1}, date[0]);

        // The selection 2009/11/30 lies after the 2000/6/15 limit, and getDate must return the
        // limit itself, without any confirm tap.
        DatePickerDialog late = new DatePickerDialog.DatePickerBuilder(host())
                .setSelectedYear(2009).setSelectedMonth(11).setSelectedDay(30)
                .setMaxYear(2000).setMaxMonth(6).setMaxDay(15).build();
        assertArrayEquals(new int[]{2000, 6, 15}, late.getDate());
    }
}
