/*
 * Reports to Adobe that a job listing was saved from a notification, sending a save flag, the
 * notification entry source and the listing id.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCSaveListingFromNotificationEvent extends AbstractListingEvent {

    @Inject
    public SCSaveListingFromNotificationEvent(Application applicationContext) {
        super(applicationContext);
    }

    @Override
    public void reportAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Save From Notification", buildParams());
    }

    /**
     * listingId is read when the report is made, so setListingId must be called before
     * reportAdobe; otherwise the default from AbstractListingEvent is sent.
     */
    private Map<String, String> buildParams() {
        Map<String, String> result = new HashMap<>();
        result.put("job.listingsaveevent", "1");
        result.put("app.entrysource", "mobile_notification_save");
        result.put("job.listingID", listingId);
        return result;
    }
}
