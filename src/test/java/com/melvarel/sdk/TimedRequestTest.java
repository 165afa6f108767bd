/*
 * Checks getLastFetchIfDue, which returns -1 when no fetch is due, 0 when one is due and nothing
 * was stored yet, and otherwise the stored last-fetch time. Time comes from an overridden
 * currentTime() fixed at NOW, and the stored time is written with saveLastFetch on the Robolectric
 * application context. Robolectric gives each test a fresh application, so a time saved in one
 * test does not leak into another.
 */
package com.melvarel.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * When a timed fetch is due: never with RefreshInterval.None, at once (0) when nothing was fetched
 * yet, and then only once the interval has passed since the stored fetch time.
 */
@RunWith(RobolectricTestRunner.class)
public class TimedRequestTest {

    private static final long NOW = 10_000_000L;

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Overriding the package-private currentTime() pins "now", so the due checks do not depend on
     * the real clock.
     */
    private final InAppMessageHandler request = new InAppMessageHandler() {
        @Override
        long currentTime() {
            return NOW;
        }
    };

    @Test
    public void noneIsNeverDue() {
        assertEquals(-1L, request.getLastFetchIfDue(context, RefreshInterval.None));
    }

    @Test
    public void firstFetchIsDueAtOnce() {
        assertEquals(0L, request.getLastFetchIfDue(context, RefreshInterval.Hourly));
    }

    @Test
    public void dueOnlyAfterTheInterval() {
        // 10 * 60 * 1000 = 600,000 ms. That is less than an hour, so Hourly gives -1, but more
        // than a minute, so Minutely is due and returns the stored time.
        long tenMinutesAgo = NOW - 10 * 60 * 1000;
        request.saveLastFetch(context, tenMinutesAgo);

        assertEquals(-1L, request.getLastFetchIfDue(context, RefreshInterval.Hourly));
        assertEquals(tenMinutesAgo, request.getLastFetchIfDue(context, RefreshInterval.Minutely));
    }
}
