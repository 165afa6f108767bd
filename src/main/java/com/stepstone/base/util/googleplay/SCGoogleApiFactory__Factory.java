/*
 * Toothpick factory for SCGoogleApiFactory, which has a no-argument constructor. Targeting the
 * root scope with the singleton and scope flags set means one instance is created there and shared
 * by every scope that injects it.
 */
package com.stepstone.base.util.googleplay;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCGoogleApiFactory__Factory implements Factory<SCGoogleApiFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGoogleApiFactory createInstance(Scope scope) {
    return new SCGoogleApiFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No dependencies are resolved, so the target scope only decides where the instance is cached.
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
