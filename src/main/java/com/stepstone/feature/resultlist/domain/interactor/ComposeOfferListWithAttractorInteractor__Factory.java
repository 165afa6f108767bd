/*
 * Lets Toothpick create a ComposeOfferListWithAttractorInteractor from the session utility found
 * in the requesting scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link ComposeOfferListWithAttractorInteractor}.
 */
public final class ComposeOfferListWithAttractorInteractor__Factory implements Factory<ComposeOfferListWithAttractorInteractor> {
    @Override
    public ComposeOfferListWithAttractorInteractor createInstance(Scope scope) {
        // getTargetScope hands back the caller's scope untouched, so the session utility is
        // resolved there, and a new interactor is constructed on each call because no singleton or
        // scope flag is set.
        return new ComposeOfferListWithAttractorInteractor(getTargetScope(scope).getInstance(SCSessionUtil.class));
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
