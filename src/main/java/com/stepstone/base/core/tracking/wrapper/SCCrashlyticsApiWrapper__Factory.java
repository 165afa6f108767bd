/*
 * Creates the single SCCrashlyticsApiWrapper for Toothpick with no dependencies. The scope and
 * singleton flags are true and the root is the target scope, so one wrapper is kept at the root
 * and reused by all lookups.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCrashlyticsApiWrapper__Factory implements Factory<SCCrashlyticsApiWrapper> {
  @Override public SCCrashlyticsApiWrapper createInstance(Scope scope) {
    // The scope argument goes unused because the constructor takes nothing.
    return new SCCrashlyticsApiWrapper();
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
