/*
 * Assembles an AlertEventTrackingImpl from an SCTrackerManager and an AlertEventFactory, both
 * fetched from the caller's scope, which getTargetScope returns unchanged. The annotation flags
 * are all false, so the result is not kept as a singleton.
 */
package com.stepstone.feature.alerts.data;

import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertEventTrackingImpl__Factory implements Factory<AlertEventTrackingImpl> {
  @Override
  public AlertEventTrackingImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    // The AlertEventFactory is itself resolved through the scope, so each tracker built here can
    // receive its own newly built event factory.
    AlertEventFactory alertEventFactory = targetScope.getInstance(AlertEventFactory.class);
    return new AlertEventTrackingImpl(sCTrackerManager, alertEventFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
