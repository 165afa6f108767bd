/*
 * Builds an SCGetAppliedJobsCountUseCase for the Toothpick container whenever that type is
 * requested. The thread executor, post-execution thread, Rx factory and applied-jobs repository
 * are looked up in the scope and handed straight to the constructor, with no state kept between
 * calls.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AppliedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetAppliedJobsCountUseCase__Factory implements Factory<SCGetAppliedJobsCountUseCase> {
  @Override
  public SCGetAppliedJobsCountUseCase createInstance(Scope scope) {
    // All four dependencies come from the scope returned by getTargetScope, so changing that
    // method moves every lookup.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    AppliedJobsRepository tmpAppliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    return new SCGetAppliedJobsCountUseCase(tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory,tmpAppliedJobsRepository);
  }

  /**
   * Each flag returns false, so the container sees no scope, singleton or releasable marking.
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
   * Returns its argument unchanged, so lookups start at the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
