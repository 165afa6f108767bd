/*
 * Creates SCGetViewedJobsCountUseCase instances for the Toothpick container. The threading pair
 * and the Rx factory are resolved first, then the jobs cache repository, and all four go straight
 * to the constructor. Because a fresh object is built on each createInstance call, no instance is
 * shared through this class.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.JobsCacheRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetViewedJobsCountUseCase__Factory implements Factory<SCGetViewedJobsCountUseCase> {
  @Override
  public SCGetViewedJobsCountUseCase createInstance(Scope scope) {
    // The dependencies are resolved through getTargetScope, which here yields the scope passed in.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    JobsCacheRepository tmpJobsCacheRepository = targetScope.getInstance(JobsCacheRepository.class);
    return new SCGetViewedJobsCountUseCase(tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory,tmpJobsCacheRepository);
  }

  /**
   * Returning false from every flag leaves the container with no singleton, scope or releasable
   * marking to act on.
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
   * No redirection: lookups begin at the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
