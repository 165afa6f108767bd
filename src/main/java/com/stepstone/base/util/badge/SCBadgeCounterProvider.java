/*
 * Formats a badge count: zero gives an empty string, 1 to 99 gives the plain number, and anything
 * above 99 fills a string resource template with 99.
 */
package com.stepstone.base.util.badge;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.resources10.StringResources;

@Singleton
public class SCBadgeCounterProvider {

    private Application application;

    @Inject
    public SCBadgeCounterProvider(Application application) {
        this.application = application;
    }

    public String formatCount(long count) {
        // Negative counts fall through to the plain number, so -3 gives "-3".
        if (count > 99) {
            return application.getString(StringResources.badge_number_capped_template, 99);
        } else if (count == 0) {
            return "";
        } else {
            return String.valueOf(count);
        }
    }

}
