package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreEmailWhenNeededUseCase__Factory implements Factory<StoreEmailWhenNeededUseCase> {
  @Override public StoreEmailWhenNeededUseCase createInstance(Scope scope) {
    // CreateEmailAlertUseCase__Factory requests this use case, so these two lookups can run nested
    // inside that factory's createInstance call.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    return new StoreEmailWhenNeededUseCase(sessionUtil, appPreferences);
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

  /**
   * With no singleton or scope flag set, each createInstance call yields its own instance.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
