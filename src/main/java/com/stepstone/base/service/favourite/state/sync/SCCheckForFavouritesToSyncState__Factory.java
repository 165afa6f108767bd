/*
 * Toothpick factory that creates an SCCheckForFavouritesToSyncState with its no-arg constructor,
 * then runs the member injector on it using the scope passed in unchanged.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckForFavouritesToSyncState__Factory implements Factory<SCCheckForFavouritesToSyncState> {
  /**
   * A single injector instance serves every createInstance call of this factory.
   */
  private MemberInjector<SCCheckForFavouritesToSyncState> memberInjector = new com.stepstone.base.service.favourite.state.sync.SCCheckForFavouritesToSyncState__MemberInjector();

  @Override public SCCheckForFavouritesToSyncState createInstance(Scope scope) {
    // getTargetScope returns the given scope, so no parent or child scope is chosen.
    Scope targetScope = getTargetScope(scope);
    SCCheckForFavouritesToSyncState instance = new SCCheckForFavouritesToSyncState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag reports false: the state is unscoped and not a singleton.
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
