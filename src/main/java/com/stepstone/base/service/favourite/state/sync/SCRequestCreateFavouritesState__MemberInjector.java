/*
 * Populates the network manager, request factory and scheduler transformer of
 * SCRequestCreateFavouritesState from a Toothpick scope, looking each up by class and assigning it
 * directly to its package-visible field.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateFavouritesState__MemberInjector implements MemberInjector<SCRequestCreateFavouritesState> {

    @Override
    public void inject(SCRequestCreateFavouritesState target, Scope scope) {
        target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
        target.requestFactory = scope.getInstance(SCRequestFactory.class);
        target.uiSchedulersTransformer = scope.getInstance(SchedulersTransformer.class);
    }
}
