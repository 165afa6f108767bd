/*
 * Reports to Adobe that a saved job listing was removed from a notification, sending a deletion
 * flag, the notification entry source and the listing id.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCUnsaveListingFromNotificationEvent extends AbstractListingEvent {

    @Inject
    public SCUnsaveListingFromNotificationEvent(Application applicationContext) {
        super(applicationContext);
    }

    @Override
    public void reportAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Save Deleted from Notification", buildParams());
    }

    /**
     * The listing id is read when the report is made, so setListingId must be called before
     * reportAdobe, or the default from AbstractListingEvent is sent.
     */
    private Map<String, String> buildParams() {
        Map<String, String> result = new HashMap<>();
        result.put("job.listingsavedeleted", "1");
        result.put("app.entrysource", "mobile_notification_unsave");
        result.put("job.listingID", listingId);
        return result;
    }
}
