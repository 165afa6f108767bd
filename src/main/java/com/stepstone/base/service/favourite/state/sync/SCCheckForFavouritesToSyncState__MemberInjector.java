/*
 * Fills the single injected field of SCCheckForFavouritesToSyncState, the database task factory,
 * from the given Toothpick scope.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckForFavouritesToSyncState__MemberInjector implements MemberInjector<SCCheckForFavouritesToSyncState> {
  @Override public void inject(SCCheckForFavouritesToSyncState target, Scope scope) {
    target.favouriteDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory.class);
  }
}
