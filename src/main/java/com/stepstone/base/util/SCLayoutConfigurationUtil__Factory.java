/*
 * Creates SCLayoutConfigurationUtil for a screen: getTargetScope finds the nearest scope bound to
 * ScreenScope, the Activity is resolved there and passed to the constructor. With the singleton
 * and scope flags true the instance is kept in that screen scope, so each screen gets its own.
 */
package com.stepstone.base.util;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLayoutConfigurationUtil__Factory implements Factory<com.stepstone.base.util.SCLayoutConfigurationUtil> {
  @Override
  public com.stepstone.base.util.SCLayoutConfigurationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Activity context = targetScope.getInstance(android.app.Activity.class);
    return new com.stepstone.base.util.SCLayoutConfigurationUtil(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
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
