/*
 * Assembles a ComposeResultListFirstPageInteractor from feature flags and three other interactors
 * (the attractor, recommendations and empty-search composers), all taken from the requesting
 * scope. Those three can themselves be built by their own factories in this package when the scope
 * creates them, so one call here may construct a small tree of objects.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link ComposeResultListFirstPageInteractor}.
 */
public final class ComposeResultListFirstPageInteractor__Factory implements Factory<ComposeResultListFirstPageInteractor> {
    @Override
    public ComposeResultListFirstPageInteractor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The four lookups run in argument order and share the one target scope.
        return new ComposeResultListFirstPageInteractor(targetScope.getInstance(FeatureFlags.class), targetScope.getInstance(ComposeOfferListWithAttractorInteractor.class), targetScope.getInstance(ComposeRecommendationsListInteractor.class), targetScope.getInstance(ComposeEmptySearchWithExtensionsInteractor.class));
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
