/*
 * Creates SCFavouriteTaskFactory with its no-argument constructor and marks it as a singleton
 * carrying a scope annotation.
 */
package com.stepstone.base.util.task.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCFavouriteTaskFactory__Factory implements Factory<SCFavouriteTaskFactory> {
  @Override public SCFavouriteTaskFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new SCFavouriteTaskFactory();
  }

  /**
   * Redirects creation to the root scope, so one instance is shared by all child scopes instead of
   * one per requesting scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
