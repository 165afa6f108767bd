/*
 * Checks the rule that decides whether the rating prompt shows, by wiring the service to dynamic
 * proxies whose answers come from this test's fields and a clock fixed at NOW. Each call to
 * service() rebuilds the proxies from the current field values, so a test changes a field and
 * calls shown() again. Setter calls on any proxy land in `stored`, keyed by method name, for the
 * start and stop test.
 */
package com.stepstone.base.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.stepstone.base.core.common.os.SCDateProvider;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import repository.AppPreferences;
import repository.CidRepository;
import repository.ConfigRepository;

/** The app rating prompt: rating enabled, 14 days passed, and 5 launches or an apply plus a save. */
public class SCAppRatingServiceImplTest {

    /**
     * Fixed current time; the stored next-request timestamp is compared against it.
     */
    private static final long NOW = 1_000_000_000L;

    private boolean ratingEnabled = true;
    /**
     * Served as the next-request timestamp; one millisecond before NOW means the wait is already
     * over by default.
     */
    private long sessionStart = NOW - 1;
    private int launchCount = 0;
    private boolean applied = false;
    private boolean saved = false;
    private final Map<String, Object> stored = new HashMap<>();

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, Map<String, Object> answers) {
        // Any method whose name starts with "set" stores its first argument under that name and
        // returns null; every other call returns the answer mapped to its name, or null when none
        // is mapped.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            if (method.getName().startsWith("set")) {
                stored.put(method.getName(), args[0]);
                return null;
            }
            return answers.get(method.getName());
        });
    }

    private SCAppRatingServiceImpl service() {
        Map<String, Object> config = new HashMap<>();
        config.put("isAppRatingEnabled", ratingEnabled);
        Map<String, Object> prefs = new HashMap<>();
        prefs.put("getNextAppRatingRequestTimestamp", sessionStart);
        prefs.put("getLaunchCount", launchCount);
        Map<String, Object> events = new HashMap<>();
        // The apply flag and the save flag are served wrapped in Single, matching the reactive
        // results the service reads.
        events.put("getEventFlag", Single.just(applied));
        events.put("hasPendingEvent", Single.just(saved));
        SCDateProvider dateProvider = new SCDateProvider() {
            @Override
            public long getCurrentTimeMillis() {
                return NOW;
            }
        };
        return new SCAppRatingServiceImpl(proxy(ConfigRepository.class, config), proxy(AppPreferences.class, prefs),
                dateProvider, proxy(CidRepository.class, events));
    }

    private boolean shown() {
        // blockingGet waits for the Single's value.
        return service().observeVerificationState().blockingGet();
    }

    @Test
    public void fiveLaunchesAfterTheWaitShowTheRating() {
        // Five launches show the prompt and four do not, so the threshold is five or more.
        launchCount = 5;
        assertTrue(shown());
        launchCount = 4;
        assertFalse(shown());
    }

    @Test
    public void applyAndSaveTogetherReplaceTheLaunchCount() {
        // With no launches, an apply alone is not enough; adding a save makes the prompt show.
        applied = true;
        assertFalse(shown());
        saved = true;
        assertTrue(shown());
    }

    @Test
    public void nothingIsShownBeforeTheWaitOrWhenDisabled() {
        launchCount = 5;
        // A timestamp one millisecond in the future means the wait is not over, even with five
        // launches.
        sessionStart = NOW + 1;
        assertFalse(shown());
        // A timestamp equal to NOW counts as over and launchCount is still 5, so the false result
        // below comes only from the disabled flag.
        sessionStart = NOW;
        ratingEnabled = false;
        assertFalse(shown());
    }

    @Test
    public void startSetsTheWaitFourteenDaysAheadAndStopCountsALaunch() {
        launchCount = 2;
        SCAppRatingServiceImpl service = service();
        service.onStart();
        service.onStop();
        // Fourteen days are 1,209,600,000 ms, so the stored value is expected to be 2,209,600,000,
        // and must be a Long for equals to match.
        assertEquals(NOW + TimeUnit.DAYS.toMillis(14), stored.get("setNextAppRatingRequestTimestamp"));
        // Two launches become 3 on stop; the stored value must be an Integer for equals to match
        // the boxed 3.
        assertEquals(3, stored.get("setLaunchCount"));
    }
}
