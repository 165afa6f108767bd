/*
 * Toothpick factory for SCEducationIntentFactoryImpl, built without dependencies. Unscoped and not
 * a singleton, it is recreated on every lookup.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationIntentFactoryImpl__Factory implements Factory<SCEducationIntentFactoryImpl> {
  @Override public SCEducationIntentFactoryImpl createInstance(Scope scope) {
    return new SCEducationIntentFactoryImpl();
  }

  /**
   * No root scope lookup happens, because the incoming scope is returned unchanged.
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
