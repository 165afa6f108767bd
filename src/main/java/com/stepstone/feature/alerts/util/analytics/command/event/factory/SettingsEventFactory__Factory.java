/*
 * Supplies SettingsEventFactory to Toothpick as a singleton held in the root scope, built from the
 * Application found there.
 */
package com.stepstone.feature.alerts.util.analytics.command.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsEventFactory__Factory implements Factory<SettingsEventFactory> {
  @Override public SettingsEventFactory createInstance(Scope scope) {
    final Application application = getTargetScope(scope).getInstance(Application.class);
    return new SettingsEventFactory(application);
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  /**
   * Resolving from the root scope means the Application must be bound at the root. It also means
   * the one instance is shared by all child scopes.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
