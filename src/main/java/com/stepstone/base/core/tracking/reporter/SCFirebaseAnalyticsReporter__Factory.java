/*
 * Wires the SCFirebaseAnalyticsReporter from four root-scope objects: the Firebase analytics
 * wrapper, the Firebase performance wrapper, listing data and the events deduplication mechanism.
 * createInstance resolves the target scope once, fetches each dependency from it and hands them to
 * the constructor in its parameter order. The flags report a scoped singleton, and the root scope
 * is the target. So the reporter is created at most once there and reused for later requests.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.tracking.EventsDeduplicationMechanism;
import com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper;
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class SCFirebaseAnalyticsReporter__Factory implements Factory<SCFirebaseAnalyticsReporter> {

    @Override
    public SCFirebaseAnalyticsReporter createInstance(Scope scope) {
        // All four lookups below go to the root scope because the parameter is overwritten here.
        scope = getTargetScope(scope);
        SCFirebaseAnalyticsApiWrapper lSCFirebaseAnalyticsApiWrapper = scope.getInstance(SCFirebaseAnalyticsApiWrapper.class);
        SCFirebasePerformanceApiWrapper lSCFirebasePerformanceApiWrapper = scope.getInstance(SCFirebasePerformanceApiWrapper.class);
        ListingData listingData = scope.getInstance(ListingData.class);
        EventsDeduplicationMechanism lEventsDeduplicationMechanism = scope.getInstance(EventsDeduplicationMechanism.class);
        SCFirebaseAnalyticsReporter sCFirebaseAnalyticsReporter =
                new SCFirebaseAnalyticsReporter(
                        lSCFirebaseAnalyticsApiWrapper,
                        lSCFirebasePerformanceApiWrapper,
                        listingData,
                        lEventsDeduplicationMechanism
                );
        return sCFirebaseAnalyticsReporter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
        // Returning true here and in hasScopeAnnotation lets Toothpick cache the instance in the
        // scope chosen by getTargetScope; the two provides-flags stay false because this factory
        // builds the object itself with new.
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
