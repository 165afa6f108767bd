/*
 * Sets the requestFactory field of a constructed SCPrepareRefreshOAuthTokensRequestState to the
 * SCRequestFactory resolved from the scope passed in. The factory supplies that scope after
 * calling the constructor.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import com.stepstone.base.network.factory.SCRequestFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPrepareRefreshOAuthTokensRequestState__MemberInjector implements MemberInjector<SCPrepareRefreshOAuthTokensRequestState> {
  @Override
  public void inject(SCPrepareRefreshOAuthTokensRequestState target, Scope scope) {
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
