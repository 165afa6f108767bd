/*
 * Fills the five injected fields of an SCMergeFavouritesState from a Toothpick scope, looking each
 * dependency up by its class. The fields are assigned directly, so they must stay visible within
 * this package.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMergeFavouritesState__MemberInjector implements MemberInjector<SCMergeFavouritesState> {

    @Override
    public void inject(SCMergeFavouritesState target, Scope scope) {
        // The order of these assignments does not matter, because no lookup depends on a field
        // already being set.
        target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
        target.preferencesRepository = scope.getInstance(AppPreferences.class);
        target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
        target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
        target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    }
}
