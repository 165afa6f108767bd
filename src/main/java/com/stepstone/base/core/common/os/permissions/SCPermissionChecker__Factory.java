/*
 * Tells Toothpick to build an SCPermissionChecker with its no-argument constructor, in whichever
 * scope asks for it.
 */
package com.stepstone.base.core.common.os.permissions;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPermissionChecker__Factory implements Factory<com.stepstone.base.core.common.os.permissions.SCPermissionChecker> {
  @Override
  public SCPermissionChecker createInstance(Scope scope) {
    return new SCPermissionChecker();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // The scope and singleton flags here and below are all false, so Toothpick caches nothing and
    // builds a new checker on every unbound lookup.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
