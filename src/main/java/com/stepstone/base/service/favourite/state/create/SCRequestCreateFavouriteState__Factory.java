/*
 * Toothpick factory that builds SCRequestCreateFavouriteState with its no-argument constructor and
 * then fills its @Inject fields. Every annotation flag returns false, and getTargetScope returns
 * the given scope unchanged. As a result, each createInstance call yields a fresh, unscoped
 * instance injected from the caller's scope.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateFavouriteState__Factory implements Factory<SCRequestCreateFavouriteState> {
  /**
   * One injector is reused for every instance this factory creates.
   */
  private MemberInjector<SCRequestCreateFavouriteState> memberInjector = new SCRequestCreateFavouriteState__MemberInjector();

  @Override
  public SCRequestCreateFavouriteState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestCreateFavouriteState scRequestCreateFavouriteState = new SCRequestCreateFavouriteState();
    memberInjector.inject(scRequestCreateFavouriteState, targetScope);
    return scRequestCreateFavouriteState;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
