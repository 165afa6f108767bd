/*
 * Keeps a last-fetch timestamp per subclass in preferences under prefix + "LastFetch" (for example
 * "SMInAppContentLastFetch") and decides from it whether a periodic request is due.
 * getLastFetchIfDue checks the timestamp, saveLastFetch records it, and sendBroadcast publishes
 * results locally.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Abstract class for the components that need to perform a request to the backend at
 * regular intervals
 *
 * @hide
 */
abstract class TimedRequest {

    final long zeroTime = 0L;
    /**
     * -1 marks "not due"; zeroTime (0) instead means never fetched, which callers treat as due.
     */
    final long noFetchTime = -1L;
    private final String lastFetchSuffix = "LastFetch";
    private final String prefix;
    private EventDispatcher store;

    public TimedRequest(String qualifier) {
        this.prefix = qualifier;
    }

    EventDispatcher getStore() {
        if (store == null)
            store = new EventDispatcher();
        return store;
    }

    /**
     * Returns noFetchTime when no interval is set or too little time has passed, zeroTime when
     * nothing is stored, and otherwise the stored time. Hourly example: stored 1,000,000 and now
     * 4,700,000 give a difference of 3,700,000, which exceeds 3,600,000, so 1,000,000 is returned
     * and a fetch runs.
     */
    long getLastFetchIfDue(Context context, RefreshInterval intervalEnum) {
        if (intervalEnum == null || intervalEnum == RefreshInterval.None)
            return noFetchTime;

        long interval;
        switch (intervalEnum) {
            case Minutely:
                interval = 60 * 1000;
                break;
            case Hourly:
                interval = 60 * 60 * 1000;
                break;
            case Daily:
                interval = 24 * 60 * 60 * 1000;
                break;
            // Any other value gets interval 0, so any positive elapsed time makes a fetch due.
            default:
                interval = zeroTime;
                break;
        }
        long lastFetch = zeroTime;
        String tmp = getPreferences().getPreference(context, prefix + lastFetchSuffix);
        // An empty stored value keeps lastFetch at zeroTime; non-numeric text makes parseLong
        // throw.
        if (!"".equals(tmp))
            lastFetch = Long.parseLong(tmp);
        if (lastFetch == zeroTime) {
            return zeroTime;
        }
        long tDiff = currentTime() - lastFetch;
        // Strictly greater: exactly one interval elapsed, or a clock set back, still reports not
        // due.
        if (tDiff > interval)
            return lastFetch;
        return noFetchTime;
    }

    void sendBroadcast(Context context, String action, String key, Serializable contents) {
        Intent intent = createIntent(action);
        intent.putExtra(key, contents);
        Logger.info("SM_SDK", "Sending broadcast " + action);
        BroadcastSender.sendLocalBroadcast(context, intent);
    }

    Intent createIntent(String action) {
        return new Intent(action);
    }

    AccountRepository getSdk() {
        return AccountRepository.getInstance();
    }

    StorageHelper getPreferences() {
        return new StorageHelper();
    }

    long currentTime() {
        return System.currentTimeMillis();
    }

    void saveLastFetch(Context context, long now) {
        StorageHelper prefs = getPreferences();
        prefs.savePreference(context, prefix + lastFetchSuffix, String.valueOf(now));
    }
}
