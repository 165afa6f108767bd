/*
 * Builds SCCheckIfUserHavePendingJobsUseCase instances for Toothpick, resolving a thread executor,
 * a post-execution thread, an SCRxFactory and an AppliedJobsRepository from the caller's scope and
 * handing them to the constructor in that order. Since all five annotation flags report false, the
 * factory marks no scope or singleton lifetime.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckIfUserHavePendingJobsUseCase__Factory
    implements Factory<SCCheckIfUserHavePendingJobsUseCase> {
  @Override
  public SCCheckIfUserHavePendingJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(repository.AppliedJobsRepository.class);
    // If any lookup above throws, this constructor is never reached.
    return new SCCheckIfUserHavePendingJobsUseCase(threadExecutor, postExecutionThread, rxFactory, appliedJobsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no ancestor search, so the given scope is the target.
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
