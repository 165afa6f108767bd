/*
 * Supplies a GetEmailAlertListUseCaseImpl to Toothpick, resolving an alerts repository together
 * with the thread executor, post-execution thread and rx factory from the scope given. Nothing is
 * scoped or cached, since each flag method returns false.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.alerts3.AlertsRepository;

public final class GetEmailAlertListUseCaseImpl__Factory implements Factory<GetEmailAlertListUseCaseImpl> {

  @Override
  public GetEmailAlertListUseCaseImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved first, matching the constructor's first parameter.
    AlertsRepository alertsRepository = targetScope.getInstance(AlertsRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new GetEmailAlertListUseCaseImpl(alertsRepository, threadExecutor, postExecutionThread, SCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so the instance lives in the scope that asked for it rather
    // than in a parent.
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
