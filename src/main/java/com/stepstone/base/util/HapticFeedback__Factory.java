/*
 * Supplies Toothpick with HapticFeedback by resolving the Application from the root scope and
 * passing it to the constructor. Because the scope and singleton flags are true and the target is
 * the root scope, the class is treated as one instance shared across the app.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class HapticFeedback__Factory implements Factory<HapticFeedback> {
  @Override
  public HapticFeedback createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new HapticFeedback(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope.getRootScope());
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
