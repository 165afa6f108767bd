/*
 * Creates SCReloadViewedJobsUseCase for the Toothpick container from four scope-resolved
 * dependencies. These are the thread executor, post-execution thread, Rx factory and jobs cache
 * repository, which it shares with the two viewed-jobs factories. They are passed to the
 * constructor in the order fetched, and nothing is retained between calls.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.JobsCacheRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCReloadViewedJobsUseCase__Factory implements Factory<SCReloadViewedJobsUseCase> {
  @Override
  public SCReloadViewedJobsUseCase createInstance(Scope scope) {
    // The scope used for every lookup comes from getTargetScope, here the one passed in.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    JobsCacheRepository tmpJobsCacheRepository = targetScope.getInstance(JobsCacheRepository.class);
    return new SCReloadViewedJobsUseCase(tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory,tmpJobsCacheRepository);
  }

  /**
   * All flags report false, so the container sees no scope, singleton or releasable marking.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returns the given scope as is.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
