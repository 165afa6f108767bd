/*
 * Toothpick member injector that resolves AppPreferences and SCFavouriteDatabaseTaskFactory from
 * the scope and assigns them to the state's package-visible fields. It is used after construction
 * so onEnter finds them set.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeletionFailedInDatabaseState__MemberInjector implements MemberInjector<SCMarkDeletionFailedInDatabaseState> {
  @Override public void inject(SCMarkDeletionFailedInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
  }
}
