/*
 * Builds SCFetchAndStoreUserRecommendationsUseCase from ten dependencies resolved out of the given
 * scope. These cover threading and Rx helpers, the offers service, local recommendation storage,
 * login view, session utility, user repository, app preferences and event tracking. Each call
 * creates a new use case, and the factory itself keeps no state.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreUserRecommendationsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase> {
  @Override public SCFetchAndStoreUserRecommendationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the constructor: ThreadExecutor, PostExecutionThread, SCRxFactory,
    // AttractorOffersService, RecommendationsLocalRepository, LoginView, SCSessionUtil,
    // UserRepository, AppPreferences, EventTrackingRepository. Unlike the listing variant, it
    // takes SCSessionUtil, UserRepository and AppPreferences, and it has no feature-flag or
    // authentication-failure helpers.
    com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase useCase = new com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.AttractorOffersService>getInstance(repository.AttractorOffersService.class),targetScope.<repository.RecommendationsLocalRepository>getInstance(repository.RecommendationsLocalRepository.class),targetScope.<repository.LoginView>getInstance(repository.LoginView.class),targetScope.<com.stepstone.base.util.SCSessionUtil>getInstance(com.stepstone.base.util.SCSessionUtil.class),targetScope.<repository.UserRepository>getInstance(repository.UserRepository.class),targetScope.<repository.AppPreferences>getInstance(repository.AppPreferences.class),targetScope.<repository.EventTrackingRepository>getInstance(repository.EventTrackingRepository.class));
    return useCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returning false lets any scope create this use case, since it is not bound to an annotated
   * scope.
   */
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
