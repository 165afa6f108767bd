/*
 * Lets Toothpick build a SearchParamsUseCase around the search params repository held by the
 * requesting scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link SearchParamsUseCase}.
 */
public final class SearchParamsUseCase__Factory implements Factory<SearchParamsUseCase> {
    @Override
    public SearchParamsUseCase createInstance(Scope scope) {
        // If the repository lookup throws, the exception reaches the caller and no use case is
        // created.
        return new SearchParamsUseCase(getTargetScope(scope).getInstance(SearchParamsRepository.class));
    }

    /**
     * Returning the argument keeps resolution in the caller's scope rather than in some other
     * scope.
     */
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
