/*
 * Builds a CreatePushAlertUseCase for Toothpick. createInstance fetches the alert repository, the
 * two executor types and the Rx factory from the requesting scope, then passes them to the
 * constructor in that order. Every flag reports false, so each request makes a new instance that
 * is tied to no scope.
 */
package com.stepstone.feature.alerts.domain.interactor.push;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

@SuppressWarnings("unchecked")
public final class CreatePushAlertUseCase__Factory implements Factory<CreatePushAlertUseCase> {
  @Override public CreatePushAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If any of the four lookups has no binding, creation stops before the constructor is called.
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread executionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new CreatePushAlertUseCase(alertRepository, threadExecutor, executionThread, rxFactory);
  }

  @Override public boolean hasReleasableAnnotation() { return false; }

  @Override public boolean hasSingletonAnnotation() { return false; }

  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override public boolean hasProvidesReleasableAnnotation() { return false; }

  /**
   * Returning the caller's own scope means the dependencies come from whichever scope asked,
   * including any bindings that scope overrides.
   */
  @Override public Scope getTargetScope(Scope scope) {
      return scope;
  }
}
