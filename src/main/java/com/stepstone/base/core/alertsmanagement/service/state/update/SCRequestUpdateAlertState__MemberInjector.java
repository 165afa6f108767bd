/*
 * Toothpick member injector for SCRequestUpdateAlertState. It looks up each of the state's three
 * @Inject fields by type in the given scope and assigns it. The fields are written directly, so
 * they must not be private, and each assignment is independent of the others.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCRequestUpdateAlertState__MemberInjector implements MemberInjector<SCRequestUpdateAlertState> {
  @Override public void inject(SCRequestUpdateAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
