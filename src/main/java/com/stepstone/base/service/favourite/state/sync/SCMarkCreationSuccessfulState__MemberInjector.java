package com.stepstone.base.service.favourite.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the change-event util, the database task factory and the Android objects factory of
 * SCMarkCreationSuccessfulState from the given scope. onEnter and onResult depend on all three.
 */
public final class SCMarkCreationSuccessfulState__MemberInjector implements MemberInjector<SCMarkCreationSuccessfulState> {
  @Override public void inject(SCMarkCreationSuccessfulState target, Scope scope) {
    target.favouriteChangeEventUtil = scope.getInstance(com.stepstone.base.util.SCFavouriteChangeEventUtil.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
