/*
 * Creates the single SCFirebasePerformanceApiWrapper for Toothpick through its no-argument
 * constructor. Both the scope and singleton flags are true and the target is the root scope, so
 * the one instance is held there and handed to every requester.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCFirebasePerformanceApiWrapper__Factory implements Factory<SCFirebasePerformanceApiWrapper> {
  @Override public SCFirebasePerformanceApiWrapper createInstance(Scope scope) {
    return new SCFirebasePerformanceApiWrapper();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
