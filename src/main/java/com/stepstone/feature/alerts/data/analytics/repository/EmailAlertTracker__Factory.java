/*
 * Creates an EmailAlertTracker from an SCTrackerManager and an AlertTrackingEventFactory, both
 * resolved from the scope passed in, which getTargetScope returns unchanged. Every annotation flag
 * is false, so the tracker is unscoped and a new one is built per request.
 */
package com.stepstone.feature.alerts.data.analytics.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailAlertTracker__Factory implements Factory<EmailAlertTracker> {
  @Override
  public EmailAlertTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    // AlertTrackingEventFactory is resolved through the same scope, so the Application it needs
    // must also be reachable from that scope.
    AlertTrackingEventFactory alertTrackingEventFactory = targetScope.getInstance(AlertTrackingEventFactory.class);
    return new EmailAlertTracker(sCTrackerManager, alertTrackingEventFactory);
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
