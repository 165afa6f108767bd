/*
 * Produces SCReloadAppliedJobsUseCase instances for the Toothpick container. The executor,
 * post-execution thread, Rx factory and applied-jobs repository are read from the scope and passed
 * to the constructor in that order. It needs the same four dependencies as the applied-jobs count
 * use case, and a new object is built on every call.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AppliedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCReloadAppliedJobsUseCase__Factory implements Factory<SCReloadAppliedJobsUseCase> {
  @Override
  public SCReloadAppliedJobsUseCase createInstance(Scope scope) {
    // getTargetScope fixes the scope that every lookup below goes through.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    AppliedJobsRepository tmpAppliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    return new SCReloadAppliedJobsUseCase(tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory,tmpAppliedJobsRepository);
  }

  /**
   * All of these return false, so the container sees no singleton, scope or releasable marking.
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
   * Returns the caller's scope unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
