/*
 * Builds a CreateActiveEmailAlertWorkerFactory from an AlertsRepository and an
 * EmailAlertCreateInterceptor. Both are resolved through the requesting scope, which
 * getTargetScope returns unchanged. Every flag is false, so each call yields a fresh factory
 * object.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertsRepository;

public final class CreateActiveEmailAlertWorkerFactory__Factory implements Factory<CreateActiveEmailAlertWorkerFactory> {
  @Override public CreateActiveEmailAlertWorkerFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Without a module binding, the interceptor comes from its own unscoped factory, so each
    // worker factory built here holds its own interceptor.
    AlertsRepository alertsRepository = targetScope.getInstance(AlertsRepository.class);
    EmailAlertCreateInterceptor emailAlertCreateInterceptor = targetScope.getInstance(EmailAlertCreateInterceptor.class);
    return new CreateActiveEmailAlertWorkerFactory(alertsRepository, emailAlertCreateInterceptor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
