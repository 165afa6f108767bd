/*
 * Checks that the tracking session survives up to 30 minutes without activity and then rolls over,
 * and that event deduplication only holds within one session. A fake clock reads the mutable field
 * `now`, so each test moves time by adding to that field and then calls refreshSession so the
 * manager looks at the clock again. setUp opens a session and stamps activity at 10,000,000 ms, so
 * every test starts from a fresh session whose last activity equals `now`.
 */
package com.stepstone.base.core.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SCTrackingSessionManagerTest {

    /**
     * 1,800,000 ms, the gap the tests probe exactly at and one millisecond past.
     */
    private static final long THIRTY_MINUTES = 30 * 60 * 1000L;

    private long now = 10_000_000L;
    private SCTrackingSessionManager sessionManager;
    private EventsDeduplicationMechanism deduplication;

    @Before
    public void setUp() {
        SCSharedPreferencesRepository preferences =
                new SCSharedPreferencesRepository(RuntimeEnvironment.getApplication(), new SCAndroidObjectsFactory());
        // The anonymous provider reads the field on every call instead of capturing its value, so
        // later changes to `now` reach the manager.
        sessionManager = new SCTrackingSessionManager(preferences, new SCIdGenerator(), new SCDateProvider() {
            @Override
            public long getCurrentTimeMillis() {
                return now;
            }
        });
        deduplication = new EventsDeduplicationMechanism(sessionManager);
        // Opens the session and then records activity, making 10,000,000 ms the reference point
        // for the timeouts below.
        sessionManager.refreshSession();
        sessionManager.recordAppActivity();
    }

    @Test
    public void sessionLastsThirtyMinutesFromTheLastActivity() {
        String first = sessionManager.getTrackingSessionId();
        assertFalse(first.isEmpty());

        // Exactly 30 minutes after the last activity still counts as the same session, so the
        // boundary is inclusive.
        now += THIRTY_MINUTES;
        sessionManager.refreshSession();
        assertEquals(first, sessionManager.getTrackingSessionId());

        // Activity at 11,800,000 ms moves the reference; adding 1,800,001 ms lands at 13,600,001,
        // one millisecond outside the window, so a new id is expected.
        sessionManager.recordAppActivity();
        now += THIRTY_MINUTES + 1;
        sessionManager.refreshSession();
        assertNotEquals(first, sessionManager.getTrackingSessionId());
    }

    @Test
    public void listingEventIsDeduplicatedWithinOneSessionOnly() {
        deduplication.recordEvent("listing_view", "42");
        assertTrue(deduplication.hasRecordedEvent("listing_view", "42"));
        assertFalse(deduplication.hasRecordedEvent("listing_view", "43"));
        assertFalse(deduplication.hasRecordedEvent("apply", "42"));

        // Once the session rolls over, the record made in the old session no longer matches, so
        // the deduplication is keyed to the session.
        now += THIRTY_MINUTES + 1;
        sessionManager.refreshSession();
        assertFalse(deduplication.hasRecordedEvent("listing_view", "42"));
    }

    @Test
    public void eventWithoutNameIsNeverRecorded() {
        // A null event name is ignored when recording, so the lookup misses even with the same
        // name and id.
        deduplication.recordEvent(null, "42");
        assertFalse(deduplication.hasRecordedEvent(null, "42"));
    }
}
