/*
 * Supplies one IsAlertPreparedForModificationsUseCase, built from an alert repository, a thread
 * executor, a post-execution thread and an rx factory, and marks it as scoped and singleton.
 * Toothpick therefore keeps the instance in the root scope and returns the same object to every
 * child scope that asks.
 */
package com.stepstone.feature.alerts.domain.interactor;

import repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class IsAlertPreparedForModificationsUseCase__Factory implements Factory<IsAlertPreparedForModificationsUseCase> {

  @Override
  public IsAlertPreparedForModificationsUseCase createInstance(Scope scope) {
    // Because the target is the root scope, all four dependencies are looked up there, so bindings
    // that exist only in child scopes cannot be used.
    Scope targetScope = getTargetScope(scope);
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new IsAlertPreparedForModificationsUseCase(alertRepository, threadExecutor, postExecutionThread, SCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
