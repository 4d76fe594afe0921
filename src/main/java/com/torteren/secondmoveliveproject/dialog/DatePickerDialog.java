package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.yuban.ybapp.R;

import java.util.Calendar;

/**
 * A year / month / day picker at the bottom of the screen (birthdays, date ranges). Built with
 * {@link DatePickerBuilder}: the preselected date is given as indexes (year - 1, month - 1,
 * day - 1, as the screens pass them), the latest allowed date as year, month and day; dates after
 * it can't be picked. "确定" reports {year, month 1-12, day 1-31}, "取消" or back reports a cancel.
 */
public class DatePickerDialog extends Dialog {

    /** The earliest year offered. */
    public static final int MIN_YEAR = 1900;

    /**
     * The answer. The dialog calls {@link #onDateSelected}, whose default forwards to
     * {@link #onDatesPicked}; implement either.
     */
    public interface DatePickerListener {
        default void onDateSelected(int[] date) {
            onDatesPicked(date);
        }

        default void onDatesPicked(int[] dates) {
        }

        void onCancel();
    }

    private final DatePickerBuilder config;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private boolean answered;

    DatePickerDialog(DatePickerBuilder config) {
        super(config.activity, R.style.BottomAnimDialogStyle);
        this.config = config;
        setContentView(R.layout.dialog_date_picker);
        year = findViewById(R.id.np_year);
        month = findViewById(R.id.np_month);
        day = findViewById(R.id.np_day);
        year.setMinValue(MIN_YEAR);
        year.setMaxValue(config.maxYear);
        year.setWrapSelectorWheel(false);
        month.setMinValue(1);
        day.setMinValue(1);
        year.setOnValueChangedListener((p, o, n) -> clamp());
        month.setOnValueChangedListener((p, o, n) -> clamp());

        int y = Math.max(MIN_YEAR, Math.min(config.maxYear, config.yearIndex + 1));
        year.setValue(y);
        month.setMaxValue(12);
        month.setValue(Math.max(1, Math.min(12, config.monthIndex + 1)));
        day.setMaxValue(31);
        day.setValue(Math.max(1, Math.min(31, config.dayIndex + 1)));
        clamp();

        findViewById(R.id.tv_date_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.tv_date_confirm).setOnClickListener(v -> {
            answered = true;
            dismiss();
            if (config.listener != null) config.listener.onDateSelected(getDate());
        });
        setOnCancelListener(d -> {
            if (!answered && config.listener != null) config.listener.onCancel();
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The date on the wheels: {year, month 1-12, day 1-31}. */
    public int[] getDate() {
        return new int[]{year.getValue(), month.getValue(), day.getValue()};
    }

    /** Keeps the wheels inside the month's length and before the latest allowed date. */
    private void clamp() {
        int y = year.getValue();
        int maxMonth = y >= config.maxYear ? Math.max(1, Math.min(12, config.maxMonth)) : 12;
        int m = Math.min(month.getValue(), maxMonth);
        month.setMaxValue(maxMonth);
        month.setValue(m);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (y >= config.maxYear && m >= maxMonth) maxDay = Math.max(1, Math.min(maxDay, config.maxDay));
        int d = Math.min(day.getValue(), maxDay);
        day.setMaxValue(maxDay);
        day.setValue(d);
    }

    /**
     * The picker's settings. Setters return the builder; each has the names the screens use
     * (setSelectedYear = setYearIndex, setEndYear = setMaxYear = setYearRange, ...).
     */
    public static class DatePickerBuilder {
        final Activity activity;
        DatePickerListener listener;
        int yearIndex;
        int monthIndex;
        int dayIndex;
        int maxYear;
        int maxMonth = 12;
        int maxDay = 31;

        public DatePickerBuilder(Activity activity) {
            this.activity = activity;
            Calendar now = Calendar.getInstance();
            maxYear = now.get(Calendar.YEAR);
            yearIndex = maxYear - 1;
            monthIndex = now.get(Calendar.MONTH);
            dayIndex = now.get(Calendar.DAY_OF_MONTH) - 1;
            maxMonth = now.get(Calendar.MONTH) + 1;
            maxDay = now.get(Calendar.DAY_OF_MONTH);
        }

        public DatePickerBuilder setListener(DatePickerListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePickerBuilder setOnDateSelectedListener(DatePickerListener listener) {
            return setListener(listener);
        }

        /** The preselected year as an index: year - 1. */
        public DatePickerBuilder setSelectedYear(int index) {
            yearIndex = index;
            return this;
        }

        /** The preselected month as an index: month - 1. */
        public DatePickerBuilder setSelectedMonth(int index) {
            monthIndex = index;
            return this;
        }

        /** The preselected day as an index: day - 1. */
        public DatePickerBuilder setSelectedDay(int index) {
            dayIndex = index;
            return this;
        }

        public DatePickerBuilder setYearIndex(int index) {
            return setSelectedYear(index);
        }

        public DatePickerBuilder setMonthIndex(int index) {
            return setSelectedMonth(index);
        }

        public DatePickerBuilder setDayIndex(int index) {
            return setSelectedDay(index);
        }

        /** The latest year that can be picked. */
        public DatePickerBuilder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public DatePickerBuilder setEndYear(int year) {
            return setMaxYear(year);
        }

        public DatePickerBuilder setYearRange(int lastYear) {
            return setMaxYear(lastYear);
        }

        /** The latest month (1-12) in the latest year. */
        public DatePickerBuilder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public DatePickerBuilder setEndMonth(int month) {
            return setMaxMonth(month);
        }

        public DatePickerBuilder setInitialMonth(int month) {
            return setMaxMonth(month);
        }

        /** The latest day in the latest month of the latest year. */
        public DatePickerBuilder setMaxDay(int day) {
            maxDay = day;
            return this;
        }

        public DatePickerBuilder setEndDay(int day) {
            return setMaxDay(day);
        }

        public DatePickerBuilder setInitialDay(int day) {
            return setMaxDay(day);
        }

        public DatePickerDialog build() {
            return new DatePickerDialog(this);
        }
    }
}
