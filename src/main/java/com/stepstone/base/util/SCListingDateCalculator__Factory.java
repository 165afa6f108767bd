/*
 * Builds the SCListingDateCalculator singleton by resolving SCTimeUtil from the root scope and
 * passing it to the constructor. getTargetScope returns the root and the singleton and scope flags
 * are true, so one calculator is shared across all scopes and its SCTimeUtil has to be bound at
 * the root.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingDateCalculator__Factory implements Factory<com.stepstone.base.util.SCListingDateCalculator> {
  @Override
  public com.stepstone.base.util.SCListingDateCalculator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCTimeUtil SCTimeUtil = targetScope.getInstance(com.stepstone.base.util.SCTimeUtil.class);
    return new com.stepstone.base.util.SCListingDateCalculator(SCTimeUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
