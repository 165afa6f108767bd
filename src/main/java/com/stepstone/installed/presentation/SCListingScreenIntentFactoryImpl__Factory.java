/*
 * Lets Toothpick create SCListingScreenIntentFactoryImpl through its no-argument constructor, with
 * no dependencies pulled from the scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingScreenIntentFactoryImpl__Factory implements Factory<SCListingScreenIntentFactoryImpl> {
  @Override
  public SCListingScreenIntentFactoryImpl createInstance(Scope scope) {
    return new SCListingScreenIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target is the requesting scope itself rather than a parent or the root.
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
