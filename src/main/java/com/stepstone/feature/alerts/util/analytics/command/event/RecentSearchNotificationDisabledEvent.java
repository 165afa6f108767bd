/*
 * Reports to Adobe Analytics that recent-search notifications were turned off: reportAdobe sends a
 * fixed action name with a one-entry parameter map.
 */
package com.stepstone.feature.alerts.util.analytics.command.event;

import android.app.Application;

import analytics.AnalyticsReporter;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class RecentSearchNotificationDisabledEvent extends AnalyticsReporter {

    @Inject
    public RecentSearchNotificationDisabledEvent(Application application) {
        super(application);
    }

    /**
     * A new HashMap is built on every call, so no map is shared between reports, and it always
     * holds exactly one entry.
     */
    private Map<String, String> buildEventParams() {
        Map<String, String> events = new HashMap<>();
        events.put("event.recentsearchnotificationdisabled", "1");
        return events;
    }

    @Override
    public void reportAdobe(AdobeAnalyticsReporter adobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Recent Search Notification Disabled", buildEventParams());
    }
}
