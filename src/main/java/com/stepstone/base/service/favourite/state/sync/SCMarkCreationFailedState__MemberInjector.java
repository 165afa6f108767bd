package com.stepstone.base.service.favourite.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Resolves the change-event util, the database task factory and the Android objects factory for
 * SCMarkCreationFailedState from the given scope. These are the three fields its onEnter and
 * onResult rely on.
 */
public final class SCMarkCreationFailedState__MemberInjector implements MemberInjector<SCMarkCreationFailedState> {
  @Override public void inject(SCMarkCreationFailedState target, Scope scope) {
    target.favouriteChangeEventUtil = scope.getInstance(com.stepstone.base.util.SCFavouriteChangeEventUtil.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
