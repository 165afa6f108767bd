/*
 * Builds SCSynchronizeSavedJobsUseCase for Toothpick by resolving session util, the saved-jobs
 * repository, a thread executor, a post-execution thread and the Rx factory from the supplied
 * scope. Every flag method reports false, so no singleton caching or scope binding applies to the
 * result.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.SavedJobsRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSynchronizeSavedJobsUseCase__Factory implements Factory<SCSynchronizeSavedJobsUseCase> {
  public SCSynchronizeSavedJobsUseCase__Factory() {
  }

  @Override
  public SCSynchronizeSavedJobsUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Session util and the repository come before the executors here because that is the
    // constructor's parameter order; each call builds a new instance.
    return new SCSynchronizeSavedJobsUseCase(targetScope.getInstance(SCSessionUtil.class), targetScope.getInstance(SavedJobsRepository.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
