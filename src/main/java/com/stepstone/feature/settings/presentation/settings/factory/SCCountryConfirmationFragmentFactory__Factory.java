/*
 * Lets Toothpick build SCCountryConfirmationFragmentFactory through its no-argument constructor,
 * with nothing read from the scope.
 */
package com.stepstone.feature.settings.presentation.settings.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountryConfirmationFragmentFactory__Factory implements Factory<SCCountryConfirmationFragmentFactory> {
  @Override
  public SCCountryConfirmationFragmentFactory createInstance(Scope scope) {
    // Each call returns a new object. Every annotation flag below is false, so Toothpick treats
    // the class as unscoped and does not keep a created instance for reuse.
    return new SCCountryConfirmationFragmentFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
