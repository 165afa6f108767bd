/*
 * Toothpick factory for SCSelriLiaIntentFactoryImpl that calls its no-argument constructor. The
 * singleton and scope flags are both true, and no releasable flag is set.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory: one SCSelriLiaIntentFactoryImpl is created in the root scope and reused
 * everywhere.
 */
public final class SCSelriLiaIntentFactoryImpl__Factory implements Factory<SCSelriLiaIntentFactoryImpl> {
  @Override public SCSelriLiaIntentFactoryImpl createInstance(Scope scope) {
    return new SCSelriLiaIntentFactoryImpl();
  }

  /**
   * Climbing to the root makes every child scope share the one cached instance.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Together with getTargetScope, this flag binds the type to the root scope rather than the
   * caller's.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
