/*
 * Creates a ComposeSearchOffersInteractor for Toothpick by pulling three collaborators from the
 * requesting scope: the alert banner composer, the extension offers composer and the local-info
 * offer updater.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link ComposeSearchOffersInteractor}.
 */
public final class ComposeSearchOffersInteractor__Factory implements Factory<ComposeSearchOffersInteractor> {
    @Override
    public ComposeSearchOffersInteractor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // A lookup that throws stops construction before the constructor runs, so no partly wired
        // interactor is ever returned.
        return new ComposeSearchOffersInteractor(targetScope.getInstance(ComposeOfferListWithAlertBannerInteractor.class), targetScope.getInstance(ComposeExtensionOffersInteractor.class), targetScope.getInstance(UpdateOffersUsingLocalInfoInteractor.class));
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
