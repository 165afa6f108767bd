/*
 * Builds a ComposeRecommendationsListInteractor for Toothpick from a criteria label utility and a
 * resources repository, each resolved in the scope the request arrives with.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.SCCriteriaLabelUtil;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link ComposeRecommendationsListInteractor}.
 */
public final class ComposeRecommendationsListInteractor__Factory implements Factory<ComposeRecommendationsListInteractor> {
    @Override
    public ComposeRecommendationsListInteractor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Java evaluates the arguments left to right, so the label utility is fetched before the
        // resources repository, matching the constructor's parameter order; a failure in either
        // lookup propagates and nothing is built.
        return new ComposeRecommendationsListInteractor(targetScope.getInstance(SCCriteriaLabelUtil.class), targetScope.getInstance(SCResourcesRepository.class));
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
