/*
 * Toothpick factory that constructs SCFetchFavouritesFromDatabaseState and injects its preferences
 * and task factory fields, resolving them in the scope it was handed without switching scopes.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchFavouritesFromDatabaseState__Factory implements Factory<SCFetchFavouritesFromDatabaseState> {
  /**
   * The same injector serves every instance this factory makes.
   */
  private MemberInjector<SCFetchFavouritesFromDatabaseState> memberInjector = new com.stepstone.base.service.favourite.state.sync.SCFetchFavouritesFromDatabaseState__MemberInjector();

  @Override public SCFetchFavouritesFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFetchFavouritesFromDatabaseState instance = new SCFetchFavouritesFromDatabaseState();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so instances are unscoped and not shared as singletons.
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
