/*
 * Toothpick factory for BeeHelper. It calls the no-argument constructor, binds to the root scope
 * and reports a singleton with no releasable or provider annotations.
 */
package com.stepstone.base.util.bee;

import toothpick.Factory;
import toothpick.Scope;

public final class BeeHelper__Factory implements Factory<BeeHelper> {
  @Override
  public BeeHelper createInstance(Scope scope) {
    return new BeeHelper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root scope lets every child scope share the same instance.
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
