/*
 * Toothpick factory for FirstVisitIntentFactoryImpl that builds it without dependencies. Every
 * flag is false and the caller's scope is the target, so nothing is cached.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitIntentFactoryImpl__Factory implements Factory<FirstVisitIntentFactoryImpl> {
  @Override public FirstVisitIntentFactoryImpl createInstance(Scope scope) {
    return new FirstVisitIntentFactoryImpl();
  }

  /**
   * The incoming scope is returned unchanged, because no scope annotation applies.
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
