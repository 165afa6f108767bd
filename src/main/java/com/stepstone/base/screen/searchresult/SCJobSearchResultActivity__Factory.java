/*
 * Builds SCJobSearchResultActivity instances for the Toothpick scope graph. It creates the
 * activity with its no-argument constructor and then runs the member injector on it in the scope
 * it was asked from.
 */
package com.stepstone.base.screen.searchresult;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCJobSearchResultActivity__Factory implements Factory<SCJobSearchResultActivity> {
  private MemberInjector<SCJobSearchResultActivity> memberInjector = new SCJobSearchResultActivity__MemberInjector();

  /**
   * The instance is fully injected before it is returned, so callers never see it with unset
   * fields.
   */
  @Override public SCJobSearchResultActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCJobSearchResultActivity instance = new SCJobSearchResultActivity();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * These flags all report that the class carries no releasable, singleton or scope annotation.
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
   * The target scope is the requesting scope itself.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
