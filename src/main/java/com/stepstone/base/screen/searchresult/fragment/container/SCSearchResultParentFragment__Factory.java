/*
 * Builds SCSearchResultParentFragment instances for the Toothpick scope graph. It calls the
 * no-argument constructor and runs the member injector on the new fragment in the requesting scope
 * before returning it.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCSearchResultParentFragment__Factory implements Factory<SCSearchResultParentFragment> {
  /**
   * One injector per factory, reused by every createInstance call.
   */
  private MemberInjector<SCSearchResultParentFragment> memberInjector = new SCSearchResultParentFragment__MemberInjector();

  @Override public SCSearchResultParentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSearchResultParentFragment instance = new SCSearchResultParentFragment();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * These flags all report that the fragment class carries no releasable, singleton or scope
   * annotation.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * No other scope is chosen; injection happens in the scope that asked.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
