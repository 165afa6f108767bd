/*
 * Toothpick factory for SCRequestFiltersState. It builds the state with its no-argument
 * constructor, then fills its four @Inject fields through the generated member injector, resolved
 * in the scope passed in.
 */
package com.stepstone.base.service.filters.state.refresh;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class  SCRequestFiltersState__Factory implements Factory<SCRequestFiltersState> {
  private MemberInjector<SCRequestFiltersState> memberInjector = new SCRequestFiltersState__MemberInjector();

  @Override public SCRequestFiltersState createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection resolves in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    SCRequestFiltersState targetInstance = new SCRequestFiltersState();
    memberInjector.inject(targetInstance, targetScope);
    return targetInstance;
  }

  /** Returns the scope where the binding will be resolved. */
  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * With every annotation flag false, each createInstance call returns a new, unscoped instance.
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
