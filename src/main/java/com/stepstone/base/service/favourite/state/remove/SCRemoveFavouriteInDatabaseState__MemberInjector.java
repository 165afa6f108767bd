/*
 * Toothpick member injector that sets the four injected fields of SCRemoveFavouriteInDatabaseState
 * from the scope: preferences, the database task factory, the change-event helper and the Android
 * objects factory. onEnter and onResult read these fields, so they must all be assigned before the
 * state is entered.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRemoveFavouriteInDatabaseState__MemberInjector implements MemberInjector<SCRemoveFavouriteInDatabaseState> {
  @Override public void inject(SCRemoveFavouriteInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
