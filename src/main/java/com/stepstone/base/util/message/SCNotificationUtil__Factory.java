/*
 * Builds an SCNotificationUtil for Toothpick by looking up the Activity held in the nearest
 * enclosing ScreenScope and passing it to the constructor. The singleton and scope flags tell
 * Toothpick to keep one instance in that screen scope.
 */
package com.stepstone.base.util.message;

import android.app.Activity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNotificationUtil__Factory implements Factory<SCNotificationUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCNotificationUtil createInstance(Scope scope) {
    Activity activity = getTargetScope(scope).getInstance(Activity.class);
    return new SCNotificationUtil(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The Activity is resolved from this screen-level parent, not from the scope that made the
    // request.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
