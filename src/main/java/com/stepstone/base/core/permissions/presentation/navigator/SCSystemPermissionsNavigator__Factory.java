/*
 * Lets Toothpick build an SCSystemPermissionsNavigator with its no-argument constructor, in the
 * requesting scope and without caching.
 */
package com.stepstone.base.core.permissions.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSystemPermissionsNavigator__Factory implements Factory<com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator> {
  @Override
  public SCSystemPermissionsNavigator createInstance(Scope scope) {
    return new SCSystemPermissionsNavigator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope with every flag false means each request builds a new
    // navigator, such as the one each permissions delegate receives.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
