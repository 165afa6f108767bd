/*
 * Toothpick factory that builds SCBadgeCounterProvider from the Application held in the root
 * scope. It reports singleton and scope annotations, so Toothpick keeps a single instance in that
 * scope.
 */
package com.stepstone.base.util.badge;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBadgeCounterProvider__Factory implements Factory<SCBadgeCounterProvider> {
  @Override
  public SCBadgeCounterProvider createInstance(Scope scope) {
    // Application is resolved from the root scope, whichever scope made the request.
    return new SCBadgeCounterProvider((Application) getTargetScope(scope).getInstance(Application.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
