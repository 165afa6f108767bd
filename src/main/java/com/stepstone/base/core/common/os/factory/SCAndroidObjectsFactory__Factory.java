/*
 * Tells Toothpick how to build SCAndroidObjectsFactory with its no-argument constructor. It places
 * the instance in the root scope with the scoped and singleton flags set, so requests from any
 * child scope share one cached instance.
 */
package com.stepstone.base.core.common.os.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAndroidObjectsFactory__Factory implements Factory<com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory> {
  @Override
  public SCAndroidObjectsFactory createInstance(Scope scope) {
    return new SCAndroidObjectsFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root is returned whatever scope makes the request, so the single instance outlives any
    // screen-level scope that first asked for it.
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
