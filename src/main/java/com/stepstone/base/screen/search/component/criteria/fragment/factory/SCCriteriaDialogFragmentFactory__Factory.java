/*
 * Toothpick factory for SCCriteriaDialogFragmentFactory. Each call creates a new instance with the
 * no-argument constructor and performs no member injection. It keeps the caller's scope as its
 * target and declares none of the scope, singleton or releasable annotations.
 */
package com.stepstone.base.screen.search.component.criteria.fragment.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCriteriaDialogFragmentFactory__Factory implements Factory<SCCriteriaDialogFragmentFactory> {
  @Override public SCCriteriaDialogFragmentFactory createInstance(Scope scope) {
    return new SCCriteriaDialogFragmentFactory();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
