/*
 * Wires a DeletePushAlertUseCase by resolving six dependencies from the caller's scope and passing
 * them to the constructor in order: an alert repository, app preferences, an alerts listener, and
 * the thread executor, post-execution thread and rx factory. Its flags all read false, so
 * Toothpick treats the class as unscoped and calls createInstance anew for each injection.
 */
package com.stepstone.feature.alerts.domain.interactor;

import repository.AlertRepository;
import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.alerts3.AlertsListener;

public final class DeletePushAlertUseCase__Factory implements Factory<DeletePushAlertUseCase> {

  @Override
  public DeletePushAlertUseCase createInstance(Scope scope) {
    // Dependencies are looked up in the target scope, which is the argument itself here, so
    // bindings in that scope or its ancestors are visible.
    Scope targetScope = getTargetScope(scope);
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    AlertsListener alertsListener = targetScope.getInstance(AlertsListener.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new DeletePushAlertUseCase(alertRepository, appPreferences, alertsListener, threadExecutor, postExecutionThread, SCRxFactory);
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
