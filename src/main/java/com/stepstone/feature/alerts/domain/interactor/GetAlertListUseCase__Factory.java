/*
 * Builds a GetAlertListUseCase for Toothpick from six dependencies in the requesting scope: a push
 * alert list use case, an alerts callback, feature flags, and the thread executor, post-execution
 * thread and rx factory. No annotation flags are set, so a new instance comes back each time.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

import domain.alert.AlertsCallback;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetAlertListUseCase__Factory implements Factory<GetAlertListUseCase> {

  @Override
  public GetAlertListUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The push list use case is itself obtained from the scope, so building this use case can in
    // turn build that one through its own factory.
    GetPushAlertListUseCase getPushAlertListUseCase = targetScope.getInstance(GetPushAlertListUseCase.class);
    AlertsCallback alertsCallback = targetScope.getInstance(AlertsCallback.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Parameters are passed positionally and must follow the constructor's order.
    return new GetAlertListUseCase(getPushAlertListUseCase, alertsCallback, featureFlags, threadExecutor, postExecutionThread, SCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
