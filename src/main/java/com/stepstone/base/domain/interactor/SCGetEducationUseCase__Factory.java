/*
 * Builds SCGetEducationUseCase by resolving a thread executor, a post-execution thread,
 * SCRxFactory and EducationRepository from the scope, then constructing a new instance. It takes
 * the same four dependency types as the delete-education factory.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetEducationUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetEducationUseCase> {
  @Override public SCGetEducationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // EducationRepository is last in the argument list, after the three helpers that every use
    // case here receives first.
    com.stepstone.base.domain.interactor.SCGetEducationUseCase useCase = new com.stepstone.base.domain.interactor.SCGetEducationUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.EducationRepository>getInstance(repository.EducationRepository.class));
    return useCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Not a singleton, so each injection of this use case creates a separate object.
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
