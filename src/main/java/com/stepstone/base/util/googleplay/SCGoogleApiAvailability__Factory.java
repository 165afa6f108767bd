/*
 * Toothpick factory that builds SCGoogleApiAvailability from the Application instance. Both the
 * lookup and the binding happen in the root scope, and the singleton and scope flags mean the
 * object is created once and then reused.
 */
package com.stepstone.base.util.googleplay;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCGoogleApiAvailability__Factory implements Factory<SCGoogleApiAvailability> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGoogleApiAvailability createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    // The Application must be resolvable from the root scope, since getTargetScope always moves
    // there before this lookup.
    Application application = toothpickScope.getInstance(Application.class);
    return new SCGoogleApiAvailability(application);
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
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
