/*
 * Builds SCFetchListingRecommendationsUseCase from six dependencies resolved out of the requesting
 * scope. It uses the offers service and the two authentication-failure helpers, without the local
 * storage the fetch-and-store variants receive.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchListingRecommendationsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase> {
  @Override public SCFetchListingRecommendationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order is ThreadExecutor, PostExecutionThread, SCRxFactory, AttractorOffersService,
    // AuthenticationFailureSourceAppenderSingle, SCAuthenticationFailureInterceptor. Swapping two
    // arguments of different types would not compile, but the order still has to follow the
    // constructor.
    com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase useCase = new com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.AttractorOffersService>getInstance(repository.AttractorOffersService.class),targetScope.<com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle>getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class),targetScope.<com.stepstone.base.network.error.SCAuthenticationFailureInterceptor>getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class));
    return useCase;
  }

  /**
   * The incoming scope is used as the lookup scope with no change.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The provider flags are false as well, so there is no provider-level caching of the instance.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
