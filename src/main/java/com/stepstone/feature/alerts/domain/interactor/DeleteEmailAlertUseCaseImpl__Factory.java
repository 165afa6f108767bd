/*
 * Creates a DeleteEmailAlertUseCaseImpl for Toothpick, taking an alerts interactor, an alerts
 * listener and the thread executor, post-execution thread and rx factory from the scope passed in.
 * No scope or singleton flag is set, so each injection point receives its own instance rather than
 * a shared one.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.alerts3.AlertsInteractor;
import app.alerts3.AlertsListener;

public final class DeleteEmailAlertUseCaseImpl__Factory implements Factory<DeleteEmailAlertUseCaseImpl> {

  @Override
  public DeleteEmailAlertUseCaseImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertsInteractor alertsInteractor = targetScope.getInstance(AlertsInteractor.class);
    AlertsListener alertsListener = targetScope.getInstance(AlertsListener.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    // The type is spelled out fully because the local variable reuses its simple name.
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new DeleteEmailAlertUseCaseImpl(alertsInteractor, alertsListener, threadExecutor, postExecutionThread, SCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps the binding unscoped instead of lifting it to a parent.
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
