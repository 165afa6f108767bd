/*
 * Supplies Toothpick with a ComposeExtensionOffersInteractor wired to a resources repository and
 * an experiment object, both looked up in the scope the caller passes. getTargetScope returns that
 * same scope, so lookups start where the request came from, and the false flags mark the
 * interactor as neither scoped nor a singleton.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.experiment.resultlist.ExtensionsMoreVisibleExperiment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link ComposeExtensionOffersInteractor}.
 */
public final class ComposeExtensionOffersInteractor__Factory implements Factory<ComposeExtensionOffersInteractor> {
    @Override
    public ComposeExtensionOffersInteractor createInstance(Scope scope) {
        // The target scope is computed once and used for both lookups, which run in the order
        // written; if either lookup throws, the exception propagates and no interactor is built.
        Scope targetScope = getTargetScope(scope);
        SCResourcesRepository sCResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
        ExtensionsMoreVisibleExperiment extensionsMoreVisibleExperiment = targetScope.getInstance(ExtensionsMoreVisibleExperiment.class);
        return new ComposeExtensionOffersInteractor(sCResourcesRepository, extensionsMoreVisibleExperiment);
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
