package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifyEmailAlertUpdatedUseCaseImpl__Factory implements Factory<NotifyEmailAlertUpdatedUseCaseImpl> {
  @Override public NotifyEmailAlertUpdatedUseCaseImpl createInstance(Scope scope) {
    // Here targetScope is the root scope, so both dependencies must be resolvable from the root,
    // not from the scope that asked.
    Scope targetScope = getTargetScope(scope);
    repository.AlertRepository alertRepository = targetScope.getInstance(repository.AlertRepository.class);
    app.contracts.FeatureFlags featureFlags = targetScope.getInstance(app.contracts.FeatureFlags.class);
    return new NotifyEmailAlertUpdatedUseCaseImpl(alertRepository, featureFlags);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
