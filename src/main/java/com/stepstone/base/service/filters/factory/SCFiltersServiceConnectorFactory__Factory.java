/*
 * Toothpick factory that builds SCFiltersServiceConnectorFactory with its no-argument constructor
 * and injects nothing into it, so createInstance ignores the scope it receives.
 */
package com.stepstone.base.service.filters.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class  SCFiltersServiceConnectorFactory__Factory implements Factory<SCFiltersServiceConnectorFactory> {
  /** Creates a new instance of SCFiltersServiceConnectorFactory. */
  @Override public SCFiltersServiceConnectorFactory createInstance(Scope targetScope) {
    SCFiltersServiceConnectorFactory targetInstance = new SCFiltersServiceConnectorFactory();
    return targetInstance;
  }

  /** Returns the scope where the binding will be resolved. */
  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * All five annotation flags return false, so the factory declares no scope, singleton or
   * releasable binding, and each createInstance call builds a new object.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
