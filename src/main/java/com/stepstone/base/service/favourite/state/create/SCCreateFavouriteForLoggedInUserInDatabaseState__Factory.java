/*
 * Toothpick factory for SCCreateFavouriteForLoggedInUserInDatabaseState. It builds the state with
 * the no-argument constructor, then runs its member injector against the target scope.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateFavouriteForLoggedInUserInDatabaseState__Factory implements Factory<SCCreateFavouriteForLoggedInUserInDatabaseState> {
  private MemberInjector<SCCreateFavouriteForLoggedInUserInDatabaseState> memberInjector = new SCCreateFavouriteForLoggedInUserInDatabaseState__MemberInjector();

  @Override
  public SCCreateFavouriteForLoggedInUserInDatabaseState createInstance(Scope scope) {
    // The target scope is the given one, so each dependency is looked up from the scope the caller
    // supplied.
    Scope scope2 = getTargetScope(scope);
    // Builds a new instance on every call; the checker state creates its own instance with new
    // rather than through this factory.
    SCCreateFavouriteForLoggedInUserInDatabaseState scCreateFavouriteForLoggedInUserInDatabaseState = new SCCreateFavouriteForLoggedInUserInDatabaseState();
    memberInjector.inject(scCreateFavouriteForLoggedInUserInDatabaseState, scope2);
    return scCreateFavouriteForLoggedInUserInDatabaseState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
