package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifyAlertCreatedUseCase__Factory implements Factory<NotifyAlertCreatedUseCase> {
  @Override public NotifyAlertCreatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The listener comes from the requesting scope, so a scope that binds a different listener
    // gets a use case built around that one.
    listener.AlertCreatedResultListener alertCreatedResultListener = targetScope.getInstance(listener.AlertCreatedResultListener.class);
    return new NotifyAlertCreatedUseCase(alertCreatedResultListener);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * The scope is not redirected to the root scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
