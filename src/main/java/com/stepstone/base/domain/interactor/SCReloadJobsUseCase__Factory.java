/*
 * Produces SCReloadJobsUseCase objects for Toothpick from six dependencies found in the given
 * scope: the executor pair, the Rx factory, and the applied-jobs, jobs-cache and saved-jobs
 * repositories. None of the flag methods reports an annotation, so instances are neither shared
 * nor bound to a particular scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AppliedJobsRepository;
import repository.JobsCacheRepository;
import repository.SavedJobsRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReloadJobsUseCase__Factory implements Factory<SCReloadJobsUseCase> {
  public SCReloadJobsUseCase__Factory() {
  }

  @Override
  public SCReloadJobsUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The three repositories are separate types, so each is resolved on its own; their order must
    // match the constructor.
    return new SCReloadJobsUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(AppliedJobsRepository.class), targetScope.getInstance(JobsCacheRepository.class), targetScope.getInstance(SavedJobsRepository.class));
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
