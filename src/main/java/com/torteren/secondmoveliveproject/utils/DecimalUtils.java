package com.torteren.secondmoveliveproject.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Number texts for amounts: "12.50" shows as "12.5", "3.00" as "3"; two decimals at most. */
public final class DecimalUtils {

    private DecimalUtils() {
    }

    /** Drops the trailing zeros (and a trailing point) of a number text; other text is returned as it is. */
    public static String trimTrailingZeros(String value) {
        if (value == null) {
            return "";
        }
        String s = value.trim();
        try {
            BigDecimal d = new BigDecimal(s);
            if (d.signum() == 0) {
                return "0";
            }
            return d.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String trimTrailingZeros(double value) {
        return trimTrailingZeros(BigDecimal.valueOf(value).toPlainString());
    }

    /** Rounds a number text to two decimals (half up) and drops trailing zeros. */
    public static String formatDecimal(String value) {
        if (value == null) {
            return "";
        }
        try {
            BigDecimal d = new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP);
            return trimTrailingZeros(d.toPlainString());
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatDecimal(double value) {
        return formatDecimal(BigDecimal.valueOf(value).toPlainString());
    }
}
