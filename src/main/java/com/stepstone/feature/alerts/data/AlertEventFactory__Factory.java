/*
 * Creates an AlertEventFactory by asking the supplied scope for the Application and passing it to
 * the constructor. All five annotation flags are false, so the instance is unscoped.
 * getTargetScope returns the scope it receives, so Application must be reachable from that scope.
 */
package com.stepstone.feature.alerts.data;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertEventFactory__Factory implements Factory<AlertEventFactory> {
  @Override
  public AlertEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new AlertEventFactory(application);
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
