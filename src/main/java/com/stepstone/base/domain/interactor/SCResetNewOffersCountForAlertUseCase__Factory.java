/*
 * Provides Toothpick with SCResetNewOffersCountForAlertUseCase objects, built from the alert
 * repository plus the thread executor, post-execution thread and Rx factory found in the given
 * scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AlertRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResetNewOffersCountForAlertUseCase__Factory implements Factory<SCResetNewOffersCountForAlertUseCase> {
  public SCResetNewOffersCountForAlertUseCase__Factory() {
  }

  @Override
  public SCResetNewOffersCountForAlertUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The executors and the Rx factory come first and the alert repository last, matching the
    // constructor's parameter order.
    return new SCResetNewOffersCountForAlertUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(AlertRepository.class));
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

  /**
   * Because no scope annotation is reported, the target scope is simply the one passed in.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
