package com.torteren.secondmoveliveproject.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date text as the server and the pickers use it: "yyyy-MM-dd" days, "yyyy-MM-dd HH:mm:ss"
 * times, in the device's time zone.
 */
public final class DateUtils {

    public static final String DAY_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    /** Today as "yyyy-MM-dd". */
    public static String today() {
        return formatDate(System.currentTimeMillis(), DAY_PATTERN);
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** {@code millis} in {@code pattern} (SimpleDateFormat). */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * {@code text} read with {@code pattern}; text that doesn't fit gives the current time, so
     * callers that count days from it get 0 instead of failing.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null) return new Date();
        try {
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
            return d == null ? new Date() : d;
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * "yyyy-MM-dd" (also "yyyy-M-d" or with a time after it) as [year, month 1-12, day 1-31];
     * text that can't be read gives today's parts.
     */
    public static List<Integer> parseDateParts(String day) {
        List<Integer> parts = new ArrayList<>(3);
        if (day != null) {
            String[] p = day.trim().split("[ T]")[0].split("-");
            if (p.length >= 3) {
                try {
                    parts.add(Integer.parseInt(p[0].trim()));
                    parts.add(Integer.parseInt(p[1].trim()));
                    parts.add(Integer.parseInt(p[2].trim()));
                    return parts;
                } catch (NumberFormatException e) {
                    parts.clear();
                }
            }
        }
        Calendar c = Calendar.getInstance();
        parts.add(c.get(Calendar.YEAR));
        parts.add(c.get(Calendar.MONTH) + 1);
        parts.add(c.get(Calendar.DAY_OF_MONTH));
        return parts;
    }

    /** Same as {@link #parseDateParts}. */
    public static List<Integer> getDateForString(String day) {
        return parseDateParts(day);
    }
}
