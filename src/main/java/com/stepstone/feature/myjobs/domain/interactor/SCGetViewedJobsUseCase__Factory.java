/*
 * Provides SCGetViewedJobsUseCase objects to the Toothpick container. The thread executor,
 * post-execution thread, Rx factory and jobs cache repository are taken from the scope. They go to
 * the constructor in that order, and each createInstance call makes a new instance without
 * retaining it.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.JobsCacheRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetViewedJobsUseCase__Factory implements Factory<SCGetViewedJobsUseCase> {
  @Override
  public SCGetViewedJobsUseCase createInstance(Scope scope) {
    // Lookups use whatever scope getTargetScope returns, which here is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    JobsCacheRepository tmpJobsCacheRepository = targetScope.getInstance(JobsCacheRepository.class);
    return new SCGetViewedJobsUseCase(tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory,tmpJobsCacheRepository);
  }

  /**
   * Every annotation check returns false, so the container sees no singleton, scoping or release
   * marking on this type.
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
   * Returns the scope it receives, unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
