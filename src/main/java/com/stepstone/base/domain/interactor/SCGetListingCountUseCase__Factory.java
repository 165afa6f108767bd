/*
 * Builds SCGetListingCountUseCase from the shared threading and Rx helpers plus SearchRepository,
 * all resolved from the scope it receives. Toothpick first calls getTargetScope, which returns
 * that same scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetListingCountUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetListingCountUseCase> {
  @Override public SCGetListingCountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SearchRepository is passed last. Any change to the constructor's parameters has to be
    // mirrored in this argument order.
    com.stepstone.base.domain.interactor.SCGetListingCountUseCase useCase = new com.stepstone.base.domain.interactor.SCGetListingCountUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.SearchRepository>getInstance(repository.SearchRepository.class));
    return useCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * No singleton flag is set, so repeated requests give different instances.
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
