/*
 * Builds the AdobeAnalyticsReporter for Toothpick when that type is requested. createInstance
 * first switches to the root scope. It then pulls the six constructor dependencies from there and
 * passes them to the constructor. The flags at the end mark the class as scoped and a singleton,
 * and getTargetScope returns the root scope. Together these keep one reporter in the root scope,
 * which SCAdjustReporter's factory also asks for.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.common.os.LocationAvailability;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;

import app.listings.Labelled;
import app.listings.ListingData;
import listing.ListingVisibilityListener;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class AdobeAnalyticsReporter__Factory implements Factory<AdobeAnalyticsReporter> {

    @Override
    public AdobeAnalyticsReporter createInstance(Scope scope) {
        // Reassigning the parameter sends every following lookup to the root scope, so a request
        // made from a child scope still resolves these dependencies from the root.
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        AdobeAnalyticsApiWrapper lAdobeAnalyticsApiWrapper = scope.getInstance(AdobeAnalyticsApiWrapper.class);
        ListingData lListingData = scope.getInstance(ListingData.class);
        Labelled lLabelled = scope.getInstance(Labelled.class);
        ListingVisibilityListener lListingVisibilityListener = scope.getInstance(ListingVisibilityListener.class);
        LocationAvailability locationAvailability = scope.getInstance(LocationAvailability.class);
        // Arguments are positional, so their order must match the constructor's parameter list.
        AdobeAnalyticsReporter adobeAnalyticsReporter =
                new AdobeAnalyticsReporter(
                        application,
                        lAdobeAnalyticsApiWrapper,
                        lListingData,
                        lLabelled,
                        lListingVisibilityListener,
                        locationAvailability
                );
        return adobeAnalyticsReporter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the root scope whatever scope the caller is in, so with the singleton flag below
        // the instance belongs to the root scope.
        return scope.getRootScope();
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
