/*
 * Toothpick factory for SCAlertLimitDialogFactoryImpl that builds it with a no-argument
 * constructor. With all flags false, the object is recreated on each request.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertLimitDialogFactoryImpl__Factory implements Factory<SCAlertLimitDialogFactoryImpl> {
  @Override public SCAlertLimitDialogFactoryImpl createInstance(Scope scope) {
    return new SCAlertLimitDialogFactoryImpl();
  }

  /**
   * The caller's scope is the target, since no scope annotation applies.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
