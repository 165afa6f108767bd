/*
 * Exercises SCListingDateCalculator against a clock pinned to a fixed local noon, so every day
 * count can be checked against plain calendar days.
 */
package com.stepstone.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.stepstone.base.core.common.os.SCDateProvider;
import java.util.Calendar;
import org.junit.Test;

public class SCListingDateCalculatorTest {

    private static final long NOW = noonOf(2024, Calendar.MARCH, 15);

    /**
     * Only the clock is replaced. SCTimeUtil and the calculator are the real classes.
     */
    private final SCListingDateCalculator calculator = new SCListingDateCalculator(new SCTimeUtil(new SCDateProvider() {
        @Override
        public long getCurrentTimeMillis() {
            return NOW;
        }
    }));

    private static long noonOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, 12, 0, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void listingWithoutExpiryDateCountsAsExpired() {
        // An expiry of 0 is treated like any past time and counts as expired. One millisecond
        // after NOW is not expired.
        assertTrue(calculator.isExpired(0L));
        assertTrue(calculator.isExpired(NOW - 1));
        assertFalse(calculator.isExpired(NOW + 1));
    }

    @Test
    public void daysUntilExpiryCountsWholeDaysAndNeverGoesBelowZero() {
        // Five days ahead at the same hour gives 5. A day five days back is clamped to 0 instead
        // of -5.
        assertEquals(5, calculator.getDaysUntilExpiry(noonOf(2024, Calendar.MARCH, 20)));
        assertEquals(0, calculator.getDaysUntilExpiry(noonOf(2024, Calendar.MARCH, 10)));
    }

    @Test
    public void daysSincePostedIsZeroOnThePostingDay() {
        // An hour before NOW on the same day still counts as 0. Three calendar days earlier gives
        // 3.
        assertEquals(0, calculator.getDaysSincePosted(noonOf(2024, Calendar.MARCH, 15) - 3_600_000L));
        assertEquals(3, calculator.getDaysSincePosted(noonOf(2024, Calendar.MARCH, 12)));
        // across the end of February in a leap year
        assertEquals(16, calculator.getDaysSincePosted(noonOf(2024, Calendar.FEBRUARY, 28)));
    }

    @Test
    public void remainingDaysInRangeNeverGoesBelowZero() {
        // The arguments of the first case would make the count negative, so the result is clamped
        // to 0.
        assertEquals(0, calculator.getRemainingDaysInRange(noonOf(2024, Calendar.APRIL, 15), noonOf(2024, Calendar.MARCH, 10)));
        // posted 20 days before a 10-day run ended: 21 days inclusive so far minus an 11-day range
        assertEquals(10, calculator.getRemainingDaysInRange(noonOf(2024, Calendar.MARCH, 5), noonOf(2024, Calendar.FEBRUARY, 24)));
    }
}
