/*
 * Creates a TealiumConfiguration from ListingData resolved in the scope that makes the request.
 * Unlike the other reporter factories, getTargetScope returns its argument unchanged and every
 * flag is false. So Toothpick does not cache the result, and each request gets a new instance.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class TealiumConfiguration__Factory implements Factory<TealiumConfiguration> {

    @Override
    public TealiumConfiguration createInstance(Scope scope) {
        scope = getTargetScope(scope);
        ListingData listingData = scope.getInstance(ListingData.class);
        TealiumConfiguration tealiumConfiguration =
                new TealiumConfiguration(
                        listingData
                );
        return tealiumConfiguration;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // There is no redirect to the root here. When TealiumGlobalParamsAppender's factory asks
        // for this type it does so from the root scope, so that configuration is built from
        // root-scope listing data.
        return scope;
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
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
