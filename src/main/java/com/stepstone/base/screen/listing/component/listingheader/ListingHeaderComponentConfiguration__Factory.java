/*
 * Builds ListingHeaderComponentConfiguration from a ConfigRepository looked up in the requesting
 * scope. The factory is unscoped and not a singleton, so every injection constructs a new
 * configuration object.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingHeaderComponentConfiguration__Factory implements Factory<ListingHeaderComponentConfiguration> {
    @Override
    public ListingHeaderComponentConfiguration createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // The repository comes from scope2, which getTargetScope leaves equal to the caller's
        // scope. Whichever ConfigRepository binding that scope chain holds is the one passed in.
        return new ListingHeaderComponentConfiguration(
                scope2.getInstance(ConfigRepository.class));
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
