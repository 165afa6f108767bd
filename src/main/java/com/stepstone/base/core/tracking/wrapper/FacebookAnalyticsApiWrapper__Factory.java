/*
 * Creates the single FacebookAnalyticsApiWrapper for Toothpick, constructed with the Android
 * Application. The scope and singleton flags are true and the target is the root scope, so one
 * wrapper lives there and is reused by all scopes below it.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FacebookAnalyticsApiWrapper__Factory implements Factory<FacebookAnalyticsApiWrapper> {
  @Override public FacebookAnalyticsApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is looked up in the root scope, so bindings made only in child scopes are
    // not seen here.
    Application param0 = (Application) targetScope.getInstance(Application.class);
    return new FacebookAnalyticsApiWrapper(param0);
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
