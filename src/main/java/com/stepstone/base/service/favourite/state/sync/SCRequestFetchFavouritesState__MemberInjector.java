/*
 * Assigns the five injected fields of SCRequestFetchFavouritesState from a Toothpick scope,
 * looking each one up by class. The factory calls it right after construction.
 * preferencesRepository supplies the country and language that are later read when fetched
 * listings are mapped.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SchedulersTransformer;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFetchFavouritesState__MemberInjector implements MemberInjector<SCRequestFetchFavouritesState> {

    @Override
    public void inject(SCRequestFetchFavouritesState target, Scope scope) {
        target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
        target.preferencesRepository = scope.getInstance(AppPreferences.class);
        target.requestFactory = scope.getInstance(SCRequestFactory.class);
        target.uiSchedulersTransformer = scope.getInstance(SchedulersTransformer.class);
        // listingFactory is needed only after a successful fetch.
        target.listingFactory = scope.getInstance(SCListingFactory.class);
    }
}
