package com.stepstone.base.service.favourite.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the two injected fields of SCFetchFavouritesFromDatabaseState, AppPreferences and the
 * database task factory, from the given scope by class lookup.
 */
public final class SCFetchFavouritesFromDatabaseState__MemberInjector implements MemberInjector<SCFetchFavouritesFromDatabaseState> {
  @Override public void inject(SCFetchFavouritesFromDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(repository.AppPreferences.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory.class);
  }
}
