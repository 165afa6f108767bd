/*
 * Creates SCUpdateEducationUseCase instances by resolving the thread executor, post-execution
 * thread, Rx factory and education repository from the scope passed in, then handing them to the
 * constructor in that order. The false flags keep the use case unscoped and uncached, so every
 * call builds a new one.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateEducationUseCase__Factory implements Factory<SCUpdateEducationUseCase> {
  @Override
  public SCUpdateEducationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.EducationRepository educationRepository = targetScope.getInstance(repository.EducationRepository.class);
    return new SCUpdateEducationUseCase(threadExecutor, postExecutionThread, rxFactory, educationRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  /**
   * The given scope is returned unchanged, so dependencies resolve in whichever scope asked for
   * the use case rather than in a fixed one.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
