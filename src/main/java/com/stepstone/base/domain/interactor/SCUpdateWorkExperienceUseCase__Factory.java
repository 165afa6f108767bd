/*
 * Creates SCUpdateWorkExperienceUseCase instances from the scope it receives. It fetches the
 * thread executor, post-execution thread, Rx factory and work experience repository, then passes
 * them to the constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateWorkExperienceUseCase__Factory implements Factory<SCUpdateWorkExperienceUseCase> {
  @Override
  public SCUpdateWorkExperienceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.WorkExperienceRepository workExperienceRepository = targetScope.getInstance(repository.WorkExperienceRepository.class);
    return new SCUpdateWorkExperienceUseCase(threadExecutor, postExecutionThread, rxFactory, workExperienceRepository);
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
   * The repository and executors come from the requester's scope, and together with the false
   * flags this makes each injection produce its own use case object.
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
