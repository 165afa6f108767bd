/*
 * Builds SCCriteriaDialogFragment for the Toothpick dependency injection library. Each
 * createInstance call constructs a new fragment and fills its injected fields from the scope it
 * was given. The factory declares none of the scope, singleton or releasable annotations.
 */
package com.stepstone.base.screen.search.component.criteria.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCriteriaDialogFragment__Factory implements Factory<SCCriteriaDialogFragment> {
  @Override public SCCriteriaDialogFragment createInstance(Scope scope) {
    // No target scope is declared, so injection uses the scope the caller passed.
    Scope targetScope = getTargetScope(scope);
    SCCriteriaDialogFragment scCriteriaDialogFragment = new SCCriteriaDialogFragment();
    __memberInjector().inject(scCriteriaDialogFragment, targetScope);
    return scCriteriaDialogFragment;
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

  private MemberInjector<SCCriteriaDialogFragment> __memberInjector;

  /**
   * The member injector is created on first use and kept for later calls.
   */
  private MemberInjector<SCCriteriaDialogFragment> __memberInjector() {
    if (__memberInjector == null) {
      __memberInjector = new SCCriteriaDialogFragment__MemberInjector();
    }
    return __memberInjector;
  }
}
