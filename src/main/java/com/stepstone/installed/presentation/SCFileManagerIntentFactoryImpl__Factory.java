/*
 * Toothpick factory for SCFileManagerIntentFactoryImpl that uses the no-argument constructor.
 * Because all flags are false, each request yields a distinct instance.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerIntentFactoryImpl__Factory implements Factory<SCFileManagerIntentFactoryImpl> {
  @Override public SCFileManagerIntentFactoryImpl createInstance(Scope scope) {
    return new SCFileManagerIntentFactoryImpl();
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
