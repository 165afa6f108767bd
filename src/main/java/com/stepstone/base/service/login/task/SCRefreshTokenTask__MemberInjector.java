/*
 * Sets the refreshTokenStateFactory field of a constructed SCRefreshTokenTask to the
 * SCRefreshTokenStateFactory resolved from the scope its factory passes in, which is the root
 * scope.
 */
package com.stepstone.base.service.login.task;

import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRefreshTokenTask__MemberInjector implements MemberInjector<SCRefreshTokenTask> {
  @Override
  public void inject(SCRefreshTokenTask target, Scope scope) {
    target.refreshTokenStateFactory = scope.getInstance(SCRefreshTokenStateFactory.class);
  }
}
