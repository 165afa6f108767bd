/*
 * Builds the settings event-tracking repository for injection, passing it the tracker manager and
 * the settings event factory. Creation is moved to the root scope, and the flags below mark the
 * class as a scoped singleton, so one instance is created there and shared by every child scope
 * that requests it.
 */
package com.stepstone.feature.settings.data.services;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsEventTrackingRepositoryImpl__Factory implements Factory<SCSettingsEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    // Both dependencies come from the root scope and are fetched before the constructor runs, so a
    // failed lookup leaves no partly built repository.
    return new SCSettingsEventTrackingRepositoryImpl(scope0.getInstance(SCTrackerManager.class), scope0.getInstance(SCSettingsEventFactory.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
