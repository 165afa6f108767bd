/*
 * Creates the single SCSSAApiWrapper for Toothpick with no arguments. The scope and singleton
 * flags are true and the target is the root scope, so one wrapper is kept there and shared by all
 * child scopes.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSSAApiWrapper__Factory implements Factory<SCSSAApiWrapper> {
  @Override public SCSSAApiWrapper createInstance(Scope scope) {
    return new SCSSAApiWrapper();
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
