/*
 * Reports to Adobe analytics that a contextual hint was shown, sending the hint type given to the
 * constructor as the only parameter.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import analytics.AnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

public class ContextualHintDisplayedEvent extends AnalyticsReporter {

    private String hintType;

    public ContextualHintDisplayedEvent(Application contextApp, String hintType) {
        super(contextApp);
        this.hintType = hintType;
    }

    @Override
    public void reportAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Contextual Hint Displayed", buildParams());
    }

    /**
     * Builds a one-entry map under the key hint.type; if hintType is null, the map stores a null
     * value, since HashMap allows one.
     */
    private Map<String, String> buildParams() {
        Map<String, String> result = new HashMap<>();
        result.put("hint.type", hintType);
        return result;
    }
}
