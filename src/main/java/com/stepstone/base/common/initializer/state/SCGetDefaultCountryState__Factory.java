/*
 * Toothpick factory for SCGetDefaultCountryState: createInstance calls the no-argument
 * constructor, then lets the paired member injector fill the injected fields from the target
 * scope.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetDefaultCountryState__Factory implements Factory<SCGetDefaultCountryState> {
  private MemberInjector<SCGetDefaultCountryState> memberInjector =
      new SCGetDefaultCountryState__MemberInjector();

  @Override public SCGetDefaultCountryState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetDefaultCountryState scGetDefaultCountryState = new SCGetDefaultCountryState();
    memberInjector.inject(scGetDefaultCountryState, targetScope);
    return scGetDefaultCountryState;
  }

  /**
   * With all annotation flags false, Toothpick caches nothing and ties the binding to no scope.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Dependencies resolve from the scope that made the request, which is returned unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
