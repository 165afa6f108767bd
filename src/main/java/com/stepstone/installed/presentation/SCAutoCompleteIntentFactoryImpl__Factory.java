/*
 * Toothpick factory for SCAutoCompleteIntentFactoryImpl that calls the empty constructor. Every
 * flag returns false, so no instance is cached or shared.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteIntentFactoryImpl__Factory implements Factory<SCAutoCompleteIntentFactoryImpl> {
  @Override public SCAutoCompleteIntentFactoryImpl createInstance(Scope scope) {
    return new SCAutoCompleteIntentFactoryImpl();
  }

  /**
   * The requesting scope is used directly as the target scope.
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
