/*
 * Reports an alert creation to Adobe as an action with alert parameters, and to Adjust as a simple
 * event with a token. The constructor asks ScopeManager to inject its fields, and setSearchAlert
 * can be called afterward to add the alert's details; without it, only the creation flag and time
 * are sent. The parameters are built when reportAdobe runs, so the recorded time is the time of
 * reporting, not of construction.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import analytics.AnalyticsReporter;
import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.api.util.SCAlertApiUtil;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import search.tracking2.SCSearchFiltersTrackingInfo;
import app.scope2.ScopeManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCCreateAlertEvent extends AnalyticsReporter {

    @Inject
    SCDateProvider dateProvider;

    @Inject
    AdjustEventValuesProvider adjustEventValuesProvider;

    @Inject
    SCAlertValueProvider alertValueProvider;

    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;

    @Inject
    SCAlertApiUtil alertApiUtil;

    /**
     * Alert whose details are tracked; it stays null until setSearchAlert is called.
     */
    private JobAlertApi searchAlert;

    public SCCreateAlertEvent(Application contextApp) {
        super(contextApp);

        // Injection is requested in the constructor, so that the @Inject fields read by the report
        // methods are filled before any report call.
        ScopeManager.injectApplication(this);
    }

    @Override
    public void reportAdobe(AdobeAnalyticsReporter reporter) {
        reporter.trackAction("Alert Created", buildAlertParams());
    }

    @Override
    public void reportAdjust(SCAdjustReporter reporter) {
        reporter.trackSimpleEvent(adjustEventValuesProvider.getAlertCreatedEventToken());
    }

    public void setSearchAlert(JobAlertApi searchAlert) {
        this.searchAlert = searchAlert;
    }

    private Map<String, String> buildAlertParams() {
        Map<String, String> result = new HashMap<>();

        result.put("job.alertcreatedevent", "1");
        result.put("job.alertcreatedtime", String.valueOf(dateProvider.getCurrentTimeMillis()));

        // When no alert is set, the result holds only the flag and the creation time.
        if (searchAlert == null) {
            return result;
        }

        if (this.searchAlert.getWhat() != null) {
            result.put("job.alertsearchterm", searchAlert.getWhat().getValue());
        }

        // The location text is always added once an alert is set, even when the other alert fields
        // are null; alertValueProvider builds it from the whole alert.
        result.put("job.alertsearchlocation", alertValueProvider.getAlertTextFromDto(searchAlert));

        if (this.searchAlert.getFrequency() != null) {
            result.put("job.alertfrequency", alertApiUtil.getFrequencyValue(searchAlert.getFrequency()));
        }

        if (this.searchAlert.getJobAgentSource() != null) {
            result.put("job.placeonsite", this.searchAlert.getJobAgentSource());
        }

        // The filters are mapped to tracking info, which gives a summary of the selected sections
        // plus the value and title of each filter, keyed under the given prefixes.
        final SCSearchFiltersTrackingInfo filtersTrackingInfo = recentSearchAlertFilterMapper.toRecentSearchFilters(searchAlert.getFilters());
        result.put("job.alertsearch.filters", filtersTrackingInfo.getSelectedFilterSectionsTrackingParamValue());
        result.putAll(filtersTrackingInfo.trackingValues("job.alertsearch.filters.values."));
        result.putAll(filtersTrackingInfo.trackingTitles("job.alertsearch.filters.titles."));
        return result;
    }
}
