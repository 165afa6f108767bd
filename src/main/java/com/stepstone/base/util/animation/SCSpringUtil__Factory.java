/*
 * Creates SCSpringUtil with its no-argument constructor. Because the singleton and scope flags are
 * true, the one instance is bound to the scope from getTargetScope, which is always the root, so
 * all requesters receive the same helper.
 */
package com.stepstone.base.util.animation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCSpringUtil__Factory implements Factory<com.stepstone.base.util.animation.SCSpringUtil> {
  @Override
  public com.stepstone.base.util.animation.SCSpringUtil createInstance(Scope scope) {
    return new com.stepstone.base.util.animation.SCSpringUtil();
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
