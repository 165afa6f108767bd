/*
 * Builds an AlertPageViewTrackingImpl from an SCTrackerManager and an AlertPageViewFactory.
 * getTargetScope returns the requesting scope unchanged and every flag is false, so each call
 * makes a new object that Toothpick does not keep.
 */
package com.stepstone.feature.alerts.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.alerts.util.analytics.command.pageview.AlertPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertPageViewTrackingImpl__Factory implements Factory<AlertPageViewTrackingImpl> {
  @Override public AlertPageViewTrackingImpl createInstance(Scope scope) {
    // A screen-level scope can bind its own SCTrackerManager or AlertPageViewFactory and have it
    // used here, since lookups start in the requesting scope and then walk up its parents.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    AlertPageViewFactory alertPageViewFactory = targetScope.getInstance(AlertPageViewFactory.class);
    return new AlertPageViewTrackingImpl(sCTrackerManager, alertPageViewFactory);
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
