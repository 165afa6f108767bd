/*
 * Toothpick factory that builds SCAlertIntentFactoryImpl from the Application instance. No flag is
 * set, so every request yields a new object in the requesting scope.
 */
package com.stepstone.installed.presentation;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertIntentFactoryImpl__Factory implements Factory<SCAlertIntentFactoryImpl> {
  @Override public SCAlertIntentFactoryImpl createInstance(Scope scope) {
    // getTargetScope returns the caller's scope, so Application is resolved from there and may
    // come from that scope or an ancestor.
    Scope targetScope = getTargetScope(scope);
    Application param1 = targetScope.getInstance(Application.class);
    return new SCAlertIntentFactoryImpl(param1);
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
