/*
 * Builds SCDeleteAllApplicationsUseCase for Toothpick by fetching each of its four constructor
 * dependencies from the scope it is asked in. Each call to createInstance returns a new use case.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteAllApplicationsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCDeleteAllApplicationsUseCase> {
  @Override public SCDeleteAllApplicationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are positional, so their order must match the constructor: ThreadExecutor,
    // PostExecutionThread, SCRxFactory, then ApplyStatusRepository. Java evaluates them left to
    // right, so if one lookup throws, the later ones do not run and no use case is built.
    com.stepstone.base.domain.interactor.SCDeleteAllApplicationsUseCase useCase = new com.stepstone.base.domain.interactor.SCDeleteAllApplicationsUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.ApplyStatusRepository>getInstance(repository.ApplyStatusRepository.class));
    return useCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five annotation flags all return false, so Toothpick does not keep this use case as a
   * singleton or tie it to a named scope.
   */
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
    return false;
  }
}
