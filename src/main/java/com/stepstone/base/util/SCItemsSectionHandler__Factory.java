/*
 * Creates SCItemsSectionHandler with no dependencies. getTargetScope returns the root scope and
 * the singleton and scope flags are true, so Toothpick builds it once there and every child scope
 * receives that same instance.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCItemsSectionHandler__Factory implements Factory<com.stepstone.base.util.SCItemsSectionHandler> {
  @Override
  public com.stepstone.base.util.SCItemsSectionHandler createInstance(Scope scope) {
    return new com.stepstone.base.util.SCItemsSectionHandler();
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
