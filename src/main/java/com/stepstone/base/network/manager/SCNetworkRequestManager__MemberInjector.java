/*
 * Fills the six injected fields of SCNetworkRequestManager by looking each type up in the given
 * scope and assigning it directly. This works only because those fields are package-private and
 * this class sits in the same package. If a lookup throws, the fields after it stay unset.
 */
package com.stepstone.base.network.manager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNetworkRequestManager__MemberInjector implements MemberInjector<SCNetworkRequestManager> {

  @Override public void inject(SCNetworkRequestManager target, Scope scope) {
    target.urlBuilder = scope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    target.sessionUtil = scope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    target.requestExecutor = scope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
    target.refreshOAuthTokensHandler = scope.getInstance(com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler.class);
    target.networkRequestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    target.requestExecutorProvider = scope.getInstance(com.stepstone.base.network.manager.SCRequestExecutorProvider.class);
  }
}
