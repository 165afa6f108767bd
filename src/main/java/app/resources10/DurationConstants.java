package app.resources10;

import java.util.concurrent.TimeUnit;

/**
 * Collection of duration constants that can be used to express them in a readable way.
 */
public interface DurationConstants
{
    /**
     * Equals 259200000 milliseconds, that is 3 × 86400000.
     */
    long THREE_DAYS_MILLIS = TimeUnit.DAYS.toMillis(3);
}
