/*
 * Builds SCFetchAndStoreListingRecommendationsUseCase, the largest dependency set in this group,
 * by resolving eleven collaborators from the given scope. These cover threading and Rx helpers, a
 * remote offers service, local recommendation storage, login state, applied jobs, feature flags,
 * event tracking and two authentication-failure helpers. Toothpick asks getTargetScope for the
 * scope first, then createInstance builds a new use case with every argument resolved there.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreListingRecommendationsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase> {
  @Override public SCFetchAndStoreListingRecommendationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The eleven arguments must match the constructor's parameter order exactly: ThreadExecutor,
    // PostExecutionThread, SCRxFactory, AttractorOffersService, RecommendationsLocalRepository,
    // LoginView, AppliedJobsRepository, FeatureFlags, EventTrackingRepository,
    // AuthenticationFailureSourceAppenderSingle, SCAuthenticationFailureInterceptor. They resolve
    // left to right, so a missing binding for one stops the lookups after it.
    com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase useCase = new com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.AttractorOffersService>getInstance(repository.AttractorOffersService.class),targetScope.<repository.RecommendationsLocalRepository>getInstance(repository.RecommendationsLocalRepository.class),targetScope.<repository.LoginView>getInstance(repository.LoginView.class),targetScope.<repository.AppliedJobsRepository>getInstance(repository.AppliedJobsRepository.class),targetScope.<app.contracts.FeatureFlags>getInstance(app.contracts.FeatureFlags.class),targetScope.<repository.EventTrackingRepository>getInstance(repository.EventTrackingRepository.class),targetScope.<com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle>getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class),targetScope.<com.stepstone.base.network.error.SCAuthenticationFailureInterceptor>getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class));
    return useCase;
  }

  /**
   * Resolution happens in the scope that made the request; no parent or annotated scope is chosen.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Without a singleton flag, each request builds a fresh use case with freshly resolved
   * arguments.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
