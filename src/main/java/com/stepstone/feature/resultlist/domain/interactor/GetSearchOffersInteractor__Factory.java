/*
 * Creates a GetSearchOffersInteractor for Toothpick around the job search repository found in the
 * requesting scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.joblist.JobSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the injection of {@link GetSearchOffersInteractor}.
 */
public final class GetSearchOffersInteractor__Factory implements Factory<GetSearchOffersInteractor> {
    @Override
    public GetSearchOffersInteractor createInstance(Scope scope) {
        // The scope goes through getTargetScope, which returns it unchanged, so the repository
        // comes from the caller's scope; no flag asks Toothpick to reuse the interactor.
        return new GetSearchOffersInteractor(getTargetScope(scope).getInstance(JobSearchRepository.class));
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
