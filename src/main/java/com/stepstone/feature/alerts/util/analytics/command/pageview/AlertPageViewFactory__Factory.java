/*
 * Creates an AlertPageViewFactory for Toothpick from the Application resolved in the requesting
 * scope.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertPageViewFactory__Factory implements Factory<AlertPageViewFactory> {
  @Override public AlertPageViewFactory createInstance(Scope scope) {
    final Application application = getTargetScope(scope).getInstance(Application.class);
    return new AlertPageViewFactory(application);
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * getTargetScope returns the incoming scope and no scope or singleton flag is set, so the object
   * stays unscoped. Toothpick calls createInstance again for each injection rather than reusing
   * one.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
