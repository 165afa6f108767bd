/*
 * Fills the database task factory, change-event util and Android objects factory fields of
 * SCDeleteFavouritesInDatabaseState from the given scope. Each is a separate type lookup, so the
 * order of the three assignments does not matter.
 */
package com.stepstone.base.service.favourite.state.logout;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDeleteFavouritesInDatabaseState__MemberInjector implements MemberInjector<SCDeleteFavouritesInDatabaseState> {
  @Override public void inject(SCDeleteFavouritesInDatabaseState target, Scope scope) {
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
