/*
 * Toothpick factory for SCRequestDeleteFavouriteState. Each createInstance call makes a new state
 * and runs the member injector to set its request manager, request factory and schedulers
 * transformer. None of the annotation flags is set, so the instances are unscoped and never
 * cached.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteFavouriteState__Factory implements Factory<SCRequestDeleteFavouriteState> {
  private MemberInjector<SCRequestDeleteFavouriteState> memberInjector = new SCRequestDeleteFavouriteState__MemberInjector();

  @Override public SCRequestDeleteFavouriteState createInstance(Scope scope) {
    // The scope is used as given, so the three dependencies resolve from the caller's scope.
    scope = getTargetScope(scope);
    SCRequestDeleteFavouriteState target = new SCRequestDeleteFavouriteState();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
