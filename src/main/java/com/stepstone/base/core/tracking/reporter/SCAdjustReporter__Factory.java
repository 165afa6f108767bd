/*
 * Assembles the SCAdjustReporter from root-scope dependencies, including the Adobe reporter, an id
 * generator and the events deduplication mechanism. AdobeAnalyticsReporter is itself requested
 * here. So if no Adobe instance exists yet in the root scope, resolving this reporter first runs
 * the Adobe factory, and the two are built in that order. The result is flagged scoped and
 * singleton, and getTargetScope pins it to the root scope.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism;
import com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class SCAdjustReporter__Factory implements Factory<SCAdjustReporter> {

    @Override
    public SCAdjustReporter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        Application application = scope.getInstance(Application.class);
        SCAdjustApiWrapper SCAdjustApiWrapper = scope.getInstance(SCAdjustApiWrapper.class);
        // Asking the scope rather than constructing the object here gives the Adjust reporter the
        // Adobe reporter held in the root scope, not a separate copy.
        AdobeAnalyticsReporter adobeAnalyticsReporter = scope.getInstance(AdobeAnalyticsReporter.class);
        ListingData listingData = scope.getInstance(ListingData.class);
        SCIdGenerator lSCIdGenerator = scope.getInstance(SCIdGenerator.class);
        EventsDeduplicationMechanism lEventsDeduplicationMechanism = scope.getInstance(EventsDeduplicationMechanism.class);
        // These are six positional arguments, and any reordering must follow the constructor's
        // parameter list.
        SCAdjustReporter sCAdjustReporter =
                new SCAdjustReporter(
                        application,
                        SCAdjustApiWrapper,
                        adobeAnalyticsReporter,
                        listingData,
                        lSCIdGenerator,
                        lEventsDeduplicationMechanism
                );
        return sCAdjustReporter;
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
        return true;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
