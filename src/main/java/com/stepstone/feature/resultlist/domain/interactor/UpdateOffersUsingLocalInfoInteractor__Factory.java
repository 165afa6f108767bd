/*
 * Builds an UpdateOffersUsingLocalInfoInteractor for Toothpick from a listing local repository,
 * app preferences and an Rx factory, all from the requesting scope. It is the shared dependency
 * asked for by the search offers composer and the attractor fetcher, so those requests can come
 * through createInstance here unless the scope binds the type another way.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.ListingLocalRepository;
import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link UpdateOffersUsingLocalInfoInteractor}.
 */
public final class UpdateOffersUsingLocalInfoInteractor__Factory implements Factory<UpdateOffersUsingLocalInfoInteractor> {
    @Override
    public UpdateOffersUsingLocalInfoInteractor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Lookups run in order repository, preferences, Rx factory, all against the one target
        // scope.
        return new UpdateOffersUsingLocalInfoInteractor(targetScope.getInstance(ListingLocalRepository.class), targetScope.getInstance(AppPreferences.class), targetScope.getInstance(SCRxFactory.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
