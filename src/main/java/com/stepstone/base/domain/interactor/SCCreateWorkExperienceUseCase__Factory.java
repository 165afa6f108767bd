/*
 * Builds SCCreateWorkExperienceUseCase instances for Toothpick from a thread executor, a
 * post-execution thread, an SCRxFactory and a WorkExperienceRepository resolved in the requesting
 * scope. All five flag methods return false, so the factory declares no scope or singleton
 * lifetime for the object it returns.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateWorkExperienceUseCase__Factory implements Factory<SCCreateWorkExperienceUseCase> {
  @Override
  public SCCreateWorkExperienceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.WorkExperienceRepository workExperienceRepository = targetScope.getInstance(repository.WorkExperienceRepository.class);
    // Argument order mirrors the constructor, and a new object is returned on each call.
    return new SCCreateWorkExperienceUseCase(threadExecutor, postExecutionThread, rxFactory, workExperienceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no ancestor walk, so resolution begins at the scope passed in.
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
