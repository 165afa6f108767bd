/*
 * Reports an app launch from a deep link to Adjust, sending the launch Uri together with a token;
 * the provider field is injected in the constructor.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;
import android.net.Uri;

import analytics.AnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCDeepLinkLaunchEvent extends AnalyticsReporter {

    private Uri uri;

    @Inject
    AdjustEventValuesProvider adjustEventValuesProvider;

    public SCDeepLinkLaunchEvent(Application contextApp, Uri uri) {
        super(contextApp);
        this.uri = uri;
        ScopeManager.injectApplication(this);
    }

    @Override
    public void reportAdjust(SCAdjustReporter reporter) {
        // A null token skips tracking, so nothing is reported when the provider has no deep link
        // token.
        String token = adjustEventValuesProvider.getDeepLinkEventToken();
        if (token != null) {
            reporter.trackDeepLink(token, uri);
        }
    }
}
