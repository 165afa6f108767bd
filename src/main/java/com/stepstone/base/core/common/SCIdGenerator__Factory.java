/*
 * Creates SCIdGenerator with its no-argument constructor. The scope and singleton flags make
 * Toothpick keep one shared instance in the root scope.
 */
package com.stepstone.base.core.common;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIdGenerator__Factory implements Factory<SCIdGenerator> {
  @Override
  public SCIdGenerator createInstance(Scope scope) {
    // The scope argument goes unused because the class takes no dependencies.
    return new SCIdGenerator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
