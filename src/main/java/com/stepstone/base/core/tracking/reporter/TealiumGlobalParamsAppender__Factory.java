/*
 * Assembles the TealiumGlobalParamsAppender from five root-scope objects: a hash generator,
 * location availability, the Tealium configuration, listing data and the tracking session manager.
 * createInstance switches to the root scope, resolves each in turn and passes them to the
 * constructor in its parameter order. The scoped and singleton flags keep one appender in the root
 * scope, which TealiumGlobalParamsComposer's factory then reuses.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.common.cryptography.HashGenerator;
import com.stepstone.base.core.common.os.LocationAvailability;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class TealiumGlobalParamsAppender__Factory implements Factory<TealiumGlobalParamsAppender> {

    @Override
    public TealiumGlobalParamsAppender createInstance(Scope scope) {
        scope = getTargetScope(scope);
        HashGenerator lHashGenerator = scope.getInstance(HashGenerator.class);
        LocationAvailability lLocationAvailability = scope.getInstance(LocationAvailability.class);
        // TealiumConfiguration has an unscoped factory, so this call creates a fresh
        // configuration. Because the appender itself is a root singleton, this happens once, and
        // the configuration lives as long as the appender.
        TealiumConfiguration lTealiumConfiguration = scope.getInstance(TealiumConfiguration.class);
        ListingData lListingData = scope.getInstance(ListingData.class);
        SCTrackingSessionManager lSCTrackingSessionManager = scope.getInstance(SCTrackingSessionManager.class);
        TealiumGlobalParamsAppender tealiumGlobalParamsAppender =
                new TealiumGlobalParamsAppender(
                        lHashGenerator,
                        lLocationAvailability,
                        lTealiumConfiguration,
                        lListingData,
                        lSCTrackingSessionManager
                );
        return tealiumGlobalParamsAppender;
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
