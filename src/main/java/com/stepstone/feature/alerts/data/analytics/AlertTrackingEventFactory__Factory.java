/*
 * Builds an AlertTrackingEventFactory from the Application held by the requesting scope.
 * getTargetScope returns that same scope, so the lookup does not move to another one. All
 * annotation queries answer false, so Toothpick neither scopes nor caches the created factory.
 */
package com.stepstone.feature.alerts.data.analytics;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertTrackingEventFactory__Factory implements Factory<AlertTrackingEventFactory> {
  @Override
  public AlertTrackingEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new AlertTrackingEventFactory(application);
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
