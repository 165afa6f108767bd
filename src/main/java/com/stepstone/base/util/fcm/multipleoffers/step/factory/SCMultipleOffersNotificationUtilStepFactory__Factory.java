/*
 * Tells Toothpick how to build SCMultipleOffersNotificationUtilStepFactory. The factory has no
 * constructor dependencies, so createInstance ignores the scope it is given, and the flags mark
 * the instance as a singleton bound to the root scope.
 */
package com.stepstone.base.util.fcm.multipleoffers.step.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMultipleOffersNotificationUtilStepFactory__Factory implements Factory<SCMultipleOffersNotificationUtilStepFactory> {

  @Override public SCMultipleOffersNotificationUtilStepFactory createInstance(Scope targetScope) {
    return (SCMultipleOffersNotificationUtilStepFactory) new SCMultipleOffersNotificationUtilStepFactory();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the root scope keeps the one instance in the root scope, so every child scope
    // shares it.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
