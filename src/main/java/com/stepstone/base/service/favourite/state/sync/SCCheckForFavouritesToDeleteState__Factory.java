/*
 * Toothpick factory that builds an SCCheckForFavouritesToDeleteState with its no-arg constructor
 * and then fills its injected field through the paired member injector. The scope it is given is
 * used unchanged.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckForFavouritesToDeleteState__Factory implements Factory<SCCheckForFavouritesToDeleteState> {
  /**
   * One injector instance per factory, reused for every instance this factory creates.
   */
  private MemberInjector<SCCheckForFavouritesToDeleteState> memberInjector = new com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToDeleteState__MemberInjector();

  @Override public SCCheckForFavouritesToDeleteState createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection resolves from the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    SCCheckForFavouritesToDeleteState instance = new SCCheckForFavouritesToDeleteState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags are false, so the state is neither scoped nor a singleton.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
