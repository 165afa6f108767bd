/*
 * Lets Toothpick create SCSplashIntentFactoryImpl through its no-argument constructor, ignoring
 * the scope for dependency lookups.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSplashIntentFactoryImpl__Factory implements Factory<SCSplashIntentFactoryImpl> {
  @Override
  public SCSplashIntentFactoryImpl createInstance(Scope scope) {
    return new SCSplashIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is simply the caller's scope, not a parent or the root scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
    return false;
  }
}
