/*
 * Builds SCCreateEducationUseCase instances for Toothpick, resolving a thread executor, a
 * post-execution thread, an SCRxFactory and an EducationRepository from the requesting scope and
 * passing them to the constructor in that order. All five flags are false, so the object is not
 * tied to a scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateEducationUseCase__Factory implements Factory<SCCreateEducationUseCase> {
  @Override
  public SCCreateEducationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.EducationRepository educationRepository = targetScope.getInstance(repository.EducationRepository.class);
    // A new use case is built on each call; if the constructor's parameters change, the lookups
    // above must change too.
    return new SCCreateEducationUseCase(threadExecutor, postExecutionThread, rxFactory, educationRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
