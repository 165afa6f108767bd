/*
 * Toothpick factory for CvVerificationStepsIntentFactoryImpl, built with no arguments. The
 * singleton and scope flags are true and the target is the root scope, so one instance is kept
 * there for the whole application.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CvVerificationStepsIntentFactoryImpl__Factory implements Factory<CvVerificationStepsIntentFactoryImpl> {
  @Override public CvVerificationStepsIntentFactoryImpl createInstance(Scope scope) {
    return new CvVerificationStepsIntentFactoryImpl();
  }

  /**
   * Climbing to the root means any child scope receives the same shared object.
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
