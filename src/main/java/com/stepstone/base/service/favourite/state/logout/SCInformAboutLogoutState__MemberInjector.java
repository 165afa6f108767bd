/*
 * Sets the toast util and listing actions contract fields of SCInformAboutLogoutState, each by
 * looking up its type in the given scope.
 */
package com.stepstone.base.service.favourite.state.logout;

import app.contracts.ListingActionsContract;

import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInformAboutLogoutState__MemberInjector implements MemberInjector<SCInformAboutLogoutState> {
  @Override public void inject(SCInformAboutLogoutState target, Scope scope) {
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.sendBroadcastService = scope.getInstance(ListingActionsContract.class);
  }
}
