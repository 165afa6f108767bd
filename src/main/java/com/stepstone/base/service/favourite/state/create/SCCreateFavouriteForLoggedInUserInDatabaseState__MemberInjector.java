/*
 * Fills every injected field of SCCreateFavouriteForLoggedInUserInDatabaseState from the given
 * scope, one getInstance lookup per field.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateFavouriteForLoggedInUserInDatabaseState__MemberInjector implements MemberInjector<SCCreateFavouriteForLoggedInUserInDatabaseState> {
  @Override
  public void inject(SCCreateFavouriteForLoggedInUserInDatabaseState target, Scope scope) {
    // Unlike the local-favourite injector, this one resolves no persist use case or listing mapper
    // for the state.
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    // The task factory resolves to the root-scoped singleton through its own factory, whatever
    // scope is passed in.
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
