/*
 * Provides SCSyncFailedAlertsUseCase objects to Toothpick, built from a thread executor, a
 * post-execution thread, the Rx factory and the alert repository found in the supplied scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AlertRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSyncFailedAlertsUseCase__Factory implements Factory<SCSyncFailedAlertsUseCase> {
  public SCSyncFailedAlertsUseCase__Factory() {
  }

  @Override
  public SCSyncFailedAlertsUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // All four lookups run against the scope from getTargetScope, which is the caller's own, and
    // each call returns a new use case.
    return new SCSyncFailedAlertsUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(AlertRepository.class));
  }

  /**
   * False here and in the flags that follow means no releasable, singleton or scope annotation
   * applies.
   */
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
