/*
 * Builds ListingDateLabelProvider from real collaborators with only the clock fixed at NOW,
 * through an anonymous SCDateProvider. Each label is compared with the string resource the app
 * itself resolves. The cases vary the second getLabel argument to test expiry and the first to
 * test the listing's age.
 */
package com.stepstone.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.saongroup.careerjunction.R;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter;
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which date label a listing header shows: expired, expiring within three days, or its age. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListingDateLabelProviderTest {

    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;
    /**
     * This is noon of a fixed local day, so offsets of an hour either way from NOW stay on the
     * same date.
     */
    private static final long NOW = noonOf(2024, Calendar.MARCH, 15);

    private final Application application = RuntimeEnvironment.getApplication();
    private final ListingDateLabelProvider provider = new ListingDateLabelProvider(
            application,
            new SCListingDateCalculator(new SCTimeUtil(new SCDateProvider() {
                @Override
                public long getCurrentTimeMillis() {
                    return NOW;
                }
            })),
            new SimplifiedTimeLabelProvider(application),
            new SimplifiedTimeConverter());

    private static long noonOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the milliseconds and the other fields getInstance() filled in from the
        // current time, so the result is exactly 12:00:00.000.
        calendar.clear();
        calendar.set(year, month, day, 12, 0, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void expiredListingSaysWhetherItExpiredToday() {
        // An expiry one hour ago, still on the same day, gives the expired-today text. Two days
        // ago gives the generic expired text.
        assertEquals(application.getString(R.string.listing_header_date_label_expired_today),
                provider.getLabel(NOW - 20 * DAY, NOW - HOUR));
        assertEquals(application.getString(R.string.listing_header_date_label_offer_expired),
                provider.getLabel(NOW - 20 * DAY, NOW - 2 * DAY));
    }

    @Test
    public void listingExpiringWithinThreeDaysCountsDown() {
        assertEquals(application.getString(R.string.listing_header_date_label_expires_today),
                provider.getLabel(NOW - 20 * DAY, NOW + HOUR));
        assertEquals(application.getString(R.string.listing_header_date_label_expires_tomorrow),
                provider.getLabel(NOW - 20 * DAY, NOW + DAY));
        // Three days ahead is the last count-down case and uses the formatted string with 3.
        assertEquals(application.getString(R.string.listing_header_date_label_expires_in_n_days, 3),
                provider.getLabel(NOW - 20 * DAY, NOW + 3 * DAY));
    }

    @Test
    public void otherListingsShowTheirAgeInTheLargestWholeUnit() {
        // Posted 2 h 1 min ago shows as 2 hours: the extra minute is dropped, not rounded up.
        assertEquals(application.getResources().getQuantityString(R.plurals.dateLabel_hours, 2, 2),
                provider.getLabel(NOW - 2 * HOUR - 60_000L, NOW + 10 * DAY));
        // Ten days old shows as 1 week, because 10 whole days hold one whole week.
        assertEquals(application.getResources().getQuantityString(R.plurals.dateLabel_weeks, 1, 1),
                provider.getLabel(NOW - 10 * DAY, NOW + 10 * DAY));
    }
}
