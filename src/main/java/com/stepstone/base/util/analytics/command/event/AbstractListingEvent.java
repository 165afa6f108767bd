/*
 * Base for analytics events about one job listing: it keeps a listing id, which stays at its
 * default until setListingId is called, and subclasses put that id into their tracking parameters.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import analytics.AnalyticsReporter;

public abstract class AbstractListingEvent extends AnalyticsReporter {

    protected String listingId = "";

    public AbstractListingEvent(Application contextApp) {
        super(contextApp);
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }
}
