/*
 * Builds SCGetRecentSearchUseCase from the three threading and Rx helpers plus
 * RecentSearchRepository, resolved out of the requesting scope. A new use case is made on each
 * call.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetRecentSearchUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase> {
  @Override public SCGetRecentSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // RecentSearchRepository is the last argument. If any binding is missing, an exception is
    // thrown from this line and nothing is returned.
    com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase useCase = new com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.RecentSearchRepository>getInstance(repository.RecentSearchRepository.class));
    return useCase;
  }

  /**
   * Returns the requesting scope, so no parent or annotated scope is chosen.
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

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    // This last flag is also false, so the scope does no release handling for provided instances
    // of this use case.
    return false;
  }
}
