/*
 * Builds the root-scoped singleton OnAlertUpdatedUseCase from an alert repository, a thread
 * executor, a post-execution thread and an rx factory. Because hasScopeAnnotation and
 * hasSingletonAnnotation both return true, Toothpick creates it once in the root scope and hands
 * out that same instance afterwards.
 */
package com.stepstone.feature.alerts.domain.interactor;

import repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class OnAlertUpdatedUseCase__Factory implements Factory<OnAlertUpdatedUseCase> {

  @Override
  public OnAlertUpdatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new OnAlertUpdatedUseCase(alertRepository, threadExecutor, postExecutionThread, SCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moving to the root scope means the four dependencies must be reachable from the root; a
    // binding installed only in a child scope is not seen.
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
