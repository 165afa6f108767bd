/*
 * Assigns the request manager and request factory that SCFetchOffersFromApiStep.call() uses to
 * build and execute its search request, resolving each from the given scope.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchOffersFromApiStep__MemberInjector implements MemberInjector<SCFetchOffersFromApiStep> {
  @Override public void inject(SCFetchOffersFromApiStep target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}
