/*
 * Supplies SCRevealUtil through its no-argument constructor. The singleton and scope flags are
 * true and getTargetScope returns the root scope, so the single instance is held there and every
 * child scope that asks for it gets the same one.
 */
package com.stepstone.base.util.animation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCRevealUtil__Factory implements Factory<com.stepstone.base.util.animation.SCRevealUtil> {
  @Override
  public com.stepstone.base.util.animation.SCRevealUtil createInstance(Scope scope) {
    return new com.stepstone.base.util.animation.SCRevealUtil();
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
  public boolean hasSingletonAnnotation() {
    return true;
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
