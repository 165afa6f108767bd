/*
 * Builds a DeleteEmailAlertWorkerFactory around the AlertsRepository found through the requesting
 * scope. getTargetScope returns that scope and every flag is false, so each call yields a new
 * factory, and the repository it holds is whatever the scope or its parents supply.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertsRepository;

public final class DeleteEmailAlertWorkerFactory__Factory implements Factory<DeleteEmailAlertWorkerFactory> {
  @Override public DeleteEmailAlertWorkerFactory createInstance(Scope scope) {
    AlertsRepository alertsRepository = getTargetScope(scope).getInstance(AlertsRepository.class);
    return new DeleteEmailAlertWorkerFactory(alertsRepository);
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
