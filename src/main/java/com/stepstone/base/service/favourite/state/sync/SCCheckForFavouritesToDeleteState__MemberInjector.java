/*
 * Sets favouriteDatabaseTaskFactory, the only injected field of SCCheckForFavouritesToDeleteState,
 * by looking up its class in the given scope.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckForFavouritesToDeleteState__MemberInjector implements MemberInjector<SCCheckForFavouritesToDeleteState> {
  @Override public void inject(SCCheckForFavouritesToDeleteState target, Scope scope) {
    target.favouriteDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory.class);
  }
}
