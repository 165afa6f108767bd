package com.stepstone.base.service.favourite.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Resolves SCMarkFavouritesForSyncingState's three injected fields from the given scope: the
 * change-event util, the database task factory and the Android objects factory. onEnter and
 * onResult use them to run the mark task and broadcast.
 */
public final class SCMarkFavouritesForSyncingState__MemberInjector implements MemberInjector<SCMarkFavouritesForSyncingState> {
  @Override public void inject(SCMarkFavouritesForSyncingState target, Scope scope) {
    target.favouriteChangeEventUtil = scope.getInstance(com.stepstone.base.util.SCFavouriteChangeEventUtil.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
