/*
 * Supplies Toothpick with SCAlertValueProvider, which takes no constructor arguments and no
 * injected fields, so the scope serves only for placement. The flags and root target scope make it
 * one shared instance at the root.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertValueProvider__Factory implements Factory<SCAlertValueProvider> {
  @Override
  public SCAlertValueProvider createInstance(Scope scope) {
    return new SCAlertValueProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope.getRootScope());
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
