/*
 * Toothpick factory for SCFilterDatabaseTaskFactory. It uses the no-argument constructor and binds
 * the result in the root scope, and its flags mark the class as scoped and @Singleton.
 */
package com.stepstone.base.data.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFilterDatabaseTaskFactory__Factory implements Factory<SCFilterDatabaseTaskFactory> {
  public SCFilterDatabaseTaskFactory createInstance(Scope scope) {
    return new SCFilterDatabaseTaskFactory();
  }

  /**
   * Anchoring the binding at the root scope lets every child scope resolve the one root-level
   * binding.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
