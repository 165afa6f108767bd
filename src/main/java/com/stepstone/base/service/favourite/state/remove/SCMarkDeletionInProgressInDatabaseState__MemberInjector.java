/*
 * Toothpick member injector that resolves all four dependencies of
 * SCMarkDeletionInProgressInDatabaseState from the scope: preferences, the database task factory,
 * the change-event helper and the Android objects factory. Each one is written straight into the
 * matching package-visible field. The state relies on all of them being set before its onEnter and
 * onResult run.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeletionInProgressInDatabaseState__MemberInjector implements MemberInjector<SCMarkDeletionInProgressInDatabaseState> {
  @Override public void inject(SCMarkDeletionInProgressInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
