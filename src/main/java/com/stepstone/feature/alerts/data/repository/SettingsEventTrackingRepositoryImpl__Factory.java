/*
 * Provides one app-wide SettingsEventTrackingRepositoryImpl; the root target and the true
 * singleton and scope flags make Toothpick create it once and reuse it.
 */
package com.stepstone.feature.alerts.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsEventTrackingRepositoryImpl__Factory implements Factory<SettingsEventTrackingRepositoryImpl> {
  @Override public SettingsEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Lookups run against the root, and the resulting object lives as long as the root, so the
    // tracker manager and event factory captured here stay in use for that whole time.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SettingsEventFactory settingsEventFactory = targetScope.getInstance(SettingsEventFactory.class);
    return new SettingsEventTrackingRepositoryImpl(sCTrackerManager, settingsEventFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }
}
