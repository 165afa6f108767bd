package com.stepstone.base.util;

import java.text.NumberFormat;
import java.util.Locale;

public final class NumberUtil {

    /**
     * Returns {@code 0} if {@code x == y};
     * {@code -1} if {@code x < y}; and
     * {@code 1} if {@code x > y}.
     */
    public static int compare(int x, int y) {
        // Compares directly instead of subtracting, which could overflow for large values of
        // opposite sign.
        return x < y ? -1 : x > y ? 1 : 0;
    }

    /**
     * Parses the string containing an integer value and returns the result. Will
     * return the {@code defaultValue} for a null or unparsable string.
     *
     * @param number       the number to parse value from
     * @param defaultValue the default value
     * @return parsed value or the {@code defaultValue}
     */
    public static int parseIntOrDefault(String number, int defaultValue) {
        if (number == null) {
            return defaultValue;
        }
        // Both null and text like "12a" or out-of-int-range values give defaultValue.
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException ex) {
            return defaultValue;
        }
    }

    /**
     * Formats number according to given {@link Locale}
     *
     * @param locale locale to format number by
     * @param number number to format
     * @return string containing formatted number
     */
    public static String formatNumber(Locale locale, int number) {
        // Uses locale grouping, e.g. 12345 becomes "12,345" for Locale.US and "12.345" for
        // Locale.GERMANY.
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        String numberString = numberFormat.format(number);

        return numberString;
    }
}
