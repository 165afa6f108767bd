/*
 * Toothpick factory for SCCrossFadeUtil. It builds the instance with the no-argument constructor,
 * and the flags report the class's @Singleton and scope annotations.
 */
package com.stepstone.base.core.ui.utils.util.view;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCrossFadeUtil__Factory implements Factory<SCCrossFadeUtil> {
  public SCCrossFadeUtil createInstance(Scope scope) {
    return new SCCrossFadeUtil();
  }

  /**
   * Returning the root scope binds the instance there, so every child scope resolves to that same
   * root-level binding.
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
