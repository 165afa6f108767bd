/*
 * Creates SCDateProvider for Toothpick through its no-argument constructor and declares it a
 * non-releasable singleton bound to the root scope.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCDateProvider}.
 */
public final class SCDateProvider__Factory implements Factory<SCDateProvider> {
  /**
   * Nothing is looked up, so the scope passed in is ignored; sharing comes from the singleton and
   * scope flags, not from this method.
   */
  @Override
  public SCDateProvider createInstance(Scope scope) {
    return new SCDateProvider();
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
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
