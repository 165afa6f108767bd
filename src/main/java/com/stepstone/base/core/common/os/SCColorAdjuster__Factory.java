/*
 * Supplies SCColorAdjuster to Toothpick by calling its no-argument constructor, and marks it as a
 * root-scoped singleton with no releasable annotation.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCColorAdjuster}.
 */
public final class SCColorAdjuster__Factory implements Factory<SCColorAdjuster> {
  @Override
  public SCColorAdjuster createInstance(Scope scope) {
    return new SCColorAdjuster();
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

  /**
   * Pointing at the root scope means every child scope shares the one SCColorAdjuster instead of
   * building its own.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
