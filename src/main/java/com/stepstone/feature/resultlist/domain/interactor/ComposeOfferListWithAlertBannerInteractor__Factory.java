/*
 * Lets Toothpick create a ComposeOfferListWithAlertBannerInteractor whose only dependency, a
 * search bar experiment, is fetched from the requesting scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link ComposeOfferListWithAlertBannerInteractor}.
 */
public final class ComposeOfferListWithAlertBannerInteractor__Factory implements Factory<ComposeOfferListWithAlertBannerInteractor> {
    @Override
    public ComposeOfferListWithAlertBannerInteractor createInstance(Scope scope) {
        // The experiment is looked up on every call, so each new interactor gets whatever the
        // scope returns for that type at that moment; an exception from the lookup means no
        // interactor is returned.
        return new ComposeOfferListWithAlertBannerInteractor(getTargetScope(scope).getInstance(ResultListSearchBarExperiment.class));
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
