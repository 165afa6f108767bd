/*
 * Toothpick factory that builds SCFiltersIntentFactoryImpl from the Application instance. All
 * flags are false, so a new instance is made on every request.
 */
package com.stepstone.installed.presentation;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersIntentFactoryImpl__Factory implements Factory<SCFiltersIntentFactoryImpl> {
  @Override public SCFiltersIntentFactoryImpl createInstance(Scope scope) {
    // Application is resolved from the requesting scope, because getTargetScope hands that scope
    // back unchanged.
    Scope targetScope = getTargetScope(scope);
    Application param1 = targetScope.getInstance(Application.class);
    return new SCFiltersIntentFactoryImpl(param1);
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
