/*
 * Builds SCDeleteEducationUseCase by resolving a thread executor, a post-execution thread,
 * SCRxFactory and EducationRepository from the given scope. The factory holds no state, so one
 * instance can serve any number of scopes.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteEducationUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCDeleteEducationUseCase> {
  @Override public SCDeleteEducationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor's parameter order, and EducationRepository is last. A new
    // use case is created on every call.
    com.stepstone.base.domain.interactor.SCDeleteEducationUseCase useCase = new com.stepstone.base.domain.interactor.SCDeleteEducationUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.EducationRepository>getInstance(repository.EducationRepository.class));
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
   * Returning false means the use case is not confined to any annotated scope, so it can be
   * created in whatever scope asks for it.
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
