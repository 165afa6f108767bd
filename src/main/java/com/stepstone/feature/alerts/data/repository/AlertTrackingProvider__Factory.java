/*
 * Builds an AlertTrackingProvider around the AlertsScreenActions found through the requesting
 * scope. With getTargetScope returning that scope and every flag false, each call makes a new
 * provider, and whatever AlertsScreenActions the scope or its parents bind is the one it receives.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertsScreenActions;

public final class AlertTrackingProvider__Factory implements Factory<AlertTrackingProvider> {
  @Override public AlertTrackingProvider createInstance(Scope scope) {
    AlertsScreenActions alertsScreenActions = getTargetScope(scope).getInstance(AlertsScreenActions.class);
    return new AlertTrackingProvider(alertsScreenActions);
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
