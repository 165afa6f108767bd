/*
 * Toothpick factory for SCLocationApiWrapper, built with its no-argument constructor and needing
 * no dependencies or member injection.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLocationApiWrapper__Factory implements Factory<com.stepstone.base.util.SCLocationApiWrapper> {

  @Override
  public com.stepstone.base.util.SCLocationApiWrapper createInstance(Scope scope) {
    // The passed scope is not used for construction; the flags below still mark the type as a
    // singleton whose target is the root scope.
    com.stepstone.base.util.SCLocationApiWrapper scLocationApiWrapper = new com.stepstone.base.util.SCLocationApiWrapper();
    return scLocationApiWrapper;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
