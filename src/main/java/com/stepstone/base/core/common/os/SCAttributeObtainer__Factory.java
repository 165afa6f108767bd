/*
 * Creates SCAttributeObtainer through its no-argument constructor for Toothpick and flags it as a
 * scoped singleton held in the root scope, without a releasable annotation.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCAttributeObtainer}.
 */
public final class SCAttributeObtainer__Factory implements Factory<SCAttributeObtainer> {
  /**
   * No dependencies are resolved, so the scope parameter goes unused; the injector still places
   * the instance in the root scope through getTargetScope.
   */
  @Override
  public SCAttributeObtainer createInstance(Scope scope) {
    return new SCAttributeObtainer();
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
