/*
 * Toothpick factory that builds SCDeleteFavouritesInDatabaseState with its no-argument constructor
 * and then fills its three @Inject fields. Every flag returns false and the target scope is the
 * one passed in, so each createInstance call gives a new, unscoped instance.
 */
package com.stepstone.base.service.favourite.state.logout;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDeleteFavouritesInDatabaseState__Factory implements Factory<SCDeleteFavouritesInDatabaseState> {
  /**
   * A single member injector is created with the factory and reused for every instance.
   */
  private MemberInjector<SCDeleteFavouritesInDatabaseState> memberInjector = new SCDeleteFavouritesInDatabaseState__MemberInjector();

  @Override
  public SCDeleteFavouritesInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDeleteFavouritesInDatabaseState scDeleteFavouritesInDatabaseState = new SCDeleteFavouritesInDatabaseState();
    memberInjector.inject(scDeleteFavouritesInDatabaseState, targetScope);
    return scDeleteFavouritesInDatabaseState;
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
