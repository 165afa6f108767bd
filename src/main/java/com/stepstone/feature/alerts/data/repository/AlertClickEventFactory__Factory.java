/*
 * Builds an AlertClickEventFactory from the Application found through the requesting scope.
 * getTargetScope returns that scope unchanged and every flag is false, so each call builds a new
 * instance that Toothpick does not cache. The scope or one of its parents must bind Application,
 * otherwise Toothpick cannot supply it.
 */
package com.stepstone.feature.alerts.data.repository;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertClickEventFactory__Factory implements Factory<AlertClickEventFactory> {
  @Override public AlertClickEventFactory createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new AlertClickEventFactory(application);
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
