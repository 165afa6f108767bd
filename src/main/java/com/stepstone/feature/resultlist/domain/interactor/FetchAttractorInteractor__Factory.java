/*
 * Produces a FetchAttractorInteractor for Toothpick, combining a recommended offers source, the
 * local-info offer updater and feature flags taken from the requesting scope. The same updater
 * type is also a dependency of ComposeSearchOffersInteractor, so both depend on how the scope
 * provides it.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.contracts.FeatureFlags;

import app.joblist.RecommendedOffersSource;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link FetchAttractorInteractor}.
 */
public final class FetchAttractorInteractor__Factory implements Factory<FetchAttractorInteractor> {
    @Override
    public FetchAttractorInteractor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Dependencies are resolved in constructor order: source, then updater, then flags.
        return new FetchAttractorInteractor(targetScope.getInstance(RecommendedOffersSource.class), targetScope.getInstance(UpdateOffersUsingLocalInfoInteractor.class), targetScope.getInstance(FeatureFlags.class));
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
