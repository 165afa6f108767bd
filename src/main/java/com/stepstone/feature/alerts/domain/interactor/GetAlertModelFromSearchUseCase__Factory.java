/*
 * Provides Toothpick with a GetAlertModelFromSearchUseCase built from an alert repository plus the
 * thread executor, post-execution thread and rx factory found in the caller's scope. Every
 * annotation flag returns false, so the result is neither cached nor moved to another scope.
 */
package com.stepstone.feature.alerts.domain.interactor;

import repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetAlertModelFromSearchUseCase__Factory implements Factory<GetAlertModelFromSearchUseCase> {

  @Override
  public GetAlertModelFromSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The four arguments go in the constructor's order: the repository first, then the executor,
    // post-execution thread and rx factory.
    return new GetAlertModelFromSearchUseCase(alertRepository, threadExecutor, postExecutionThread, SCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped, so the requesting scope is used as is.
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
