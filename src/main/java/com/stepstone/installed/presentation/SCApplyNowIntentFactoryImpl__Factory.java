/*
 * Toothpick factory for SCApplyNowIntentFactoryImpl, constructed with no arguments. It is not a
 * singleton and not scoped, so each request gets a new instance.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowIntentFactoryImpl__Factory implements Factory<SCApplyNowIntentFactoryImpl> {
  @Override public SCApplyNowIntentFactoryImpl createInstance(Scope scope) {
    return new SCApplyNowIntentFactoryImpl();
  }

  /**
   * The binding stays in whichever scope made the request.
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
