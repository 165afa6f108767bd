/*
 * Builds an AlertClickEventTrackingImpl from an SCTrackerManager and an AlertClickEventFactory,
 * both resolved through the scope that asks for it. Nothing is cached: getTargetScope returns the
 * given scope and every flag is false, so each call creates a new tracking object.
 */
package com.stepstone.feature.alerts.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertClickEventTrackingImpl__Factory implements Factory<AlertClickEventTrackingImpl> {
  @Override public AlertClickEventTrackingImpl createInstance(Scope scope) {
    // Without a module binding, the AlertClickEventFactory is itself built by its unscoped
    // factory, so each tracking object gets its own one.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    AlertClickEventFactory alertClickEventFactory = targetScope.getInstance(AlertClickEventFactory.class);
    return new AlertClickEventTrackingImpl(sCTrackerManager, alertClickEventFactory);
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
