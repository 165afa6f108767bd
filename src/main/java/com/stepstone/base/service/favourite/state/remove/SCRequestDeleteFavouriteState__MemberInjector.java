/*
 * Toothpick member injector that resolves the network request manager, the request factory and the
 * schedulers transformer from the scope into the state's fields. The state's onEnter builds its
 * Completable chain from all three.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteFavouriteState__MemberInjector implements MemberInjector<SCRequestDeleteFavouriteState> {
  @Override public void inject(SCRequestDeleteFavouriteState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uiSchedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
