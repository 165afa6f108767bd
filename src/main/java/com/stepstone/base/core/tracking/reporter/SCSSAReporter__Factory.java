/*
 * Creates the SCSSAReporter from four root-scope objects: listing data, the SSA wrapper and two
 * metadata holders, one for the reporter and one for the environment. createInstance resolves the
 * root scope, fetches them and passes them positionally to the constructor. Scope and singleton
 * flags are true, so one reporter is kept in the root scope.
 */
package com.stepstone.base.core.tracking.reporter;

import com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata;
import com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata;
import com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class SCSSAReporter__Factory implements Factory<SCSSAReporter> {

    @Override
    public SCSSAReporter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        ListingData listingData = scope.getInstance(ListingData.class);
        SCSSAApiWrapper sCSSAApiWrapper = scope.getInstance(SCSSAApiWrapper.class);
        // The two metadata types are looked up separately by class, so each needs its own binding
        // or injectable constructor reachable from the root scope.
        SCSSAReporterMetadata sCSSAReporterMetadata = scope.getInstance(SCSSAReporterMetadata.class);
        SCSSAEnvMetadata sCSSAEnvMetadata = scope.getInstance(SCSSAEnvMetadata.class);
        SCSSAReporter sCSSAReporter =
                new SCSSAReporter(
                        listingData,
                        sCSSAApiWrapper,
                        sCSSAReporterMetadata,
                        sCSSAEnvMetadata
                );
        return sCSSAReporter;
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
