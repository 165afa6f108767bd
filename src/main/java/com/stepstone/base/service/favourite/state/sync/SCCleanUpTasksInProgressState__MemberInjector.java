package com.stepstone.base.service.favourite.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Resolves three fields of SCCleanUpTasksInProgressState from the scope, each looked up by class:
 * the change-event util, the database task factory and the Android objects factory. Nothing here
 * depends on the order of these lookups.
 */
public final class SCCleanUpTasksInProgressState__MemberInjector implements MemberInjector<SCCleanUpTasksInProgressState> {
  @Override public void inject(SCCleanUpTasksInProgressState target, Scope scope) {
    target.favouriteChangeEventUtil = scope.getInstance(com.stepstone.base.util.SCFavouriteChangeEventUtil.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
