/*
 * Assigns the networkRequestManager field of a constructed SCSendRefreshTokenRequestState from the
 * SCNetworkRequestManager that the given scope resolves. The factory runs this right after the
 * constructor.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSendRefreshTokenRequestState__MemberInjector implements MemberInjector<SCSendRefreshTokenRequestState> {
  @Override
  public void inject(SCSendRefreshTokenRequestState target, Scope scope) {
    target.networkRequestManager = scope.getInstance(SCNetworkRequestManager.class);
  }
}
