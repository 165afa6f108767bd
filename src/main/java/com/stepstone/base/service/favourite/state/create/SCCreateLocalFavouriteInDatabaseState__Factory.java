/*
 * Toothpick factory that builds SCCreateLocalFavouriteInDatabaseState and injects its fields from
 * the scope it is handed.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateLocalFavouriteInDatabaseState__Factory implements Factory<SCCreateLocalFavouriteInDatabaseState> {
  private MemberInjector<SCCreateLocalFavouriteInDatabaseState> memberInjector = new SCCreateLocalFavouriteInDatabaseState__MemberInjector();

  @Override
  public SCCreateLocalFavouriteInDatabaseState createInstance(Scope scope) {
    // The given scope is the target, so all seven injected fields are resolved from it rather than
    // from the root.
    Scope scope2 = getTargetScope(scope);
    // Each call yields a new state; the checker state makes its own with new and relies on
    // ScopeManager.injectApplication instead.
    SCCreateLocalFavouriteInDatabaseState scCreateLocalFavouriteInDatabaseState = new SCCreateLocalFavouriteInDatabaseState();
    memberInjector.inject(scCreateLocalFavouriteInDatabaseState, scope2);
    return scCreateLocalFavouriteInDatabaseState;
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
