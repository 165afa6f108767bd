/*
 * Sets the request manager and request factory fields of SCRequestCreateFavouriteState from the
 * given scope, each by a type lookup.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateFavouriteState__MemberInjector implements MemberInjector<SCRequestCreateFavouriteState> {
  @Override public void inject(SCRequestCreateFavouriteState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
