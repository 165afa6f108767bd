/*
 * Creates the single SCFirebaseAnalyticsApiWrapper for Toothpick, giving it the Android
 * Application. The scope and singleton flags are true and resolution is moved to the root scope,
 * so one wrapper is shared across the scope tree.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCFirebaseAnalyticsApiWrapper__Factory implements Factory<SCFirebaseAnalyticsApiWrapper> {
  @Override public SCFirebaseAnalyticsApiWrapper createInstance(Scope scope) {
    // getTargetScope maps any incoming scope to the root, so the Application lookup ignores the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    Application param0 = (Application) targetScope.getInstance(Application.class);
    return new SCFirebaseAnalyticsApiWrapper(param0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
