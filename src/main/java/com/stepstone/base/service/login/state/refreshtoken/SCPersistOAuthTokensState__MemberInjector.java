/*
 * Sets the sessionUtil field of an already built SCPersistOAuthTokensState to the SCSessionUtil
 * that the given scope resolves. Its factory calls this right after construction.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPersistOAuthTokensState__MemberInjector implements MemberInjector<SCPersistOAuthTokensState> {
  @Override
  public void inject(SCPersistOAuthTokensState target, Scope scope) {
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
  }
}
