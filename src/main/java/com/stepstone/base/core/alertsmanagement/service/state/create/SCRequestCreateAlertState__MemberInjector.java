/*
 * Fills the five @Inject fields of SCRequestCreateAlertState from the scope, with one getInstance
 * lookup each. The JobAlertApi field is final and is set only by the constructor, so the injector
 * leaves it alone. Each assignment is independent, so their order does not matter.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.network.manager.SCNetworkRequestManager;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateAlertState__MemberInjector implements MemberInjector<SCRequestCreateAlertState> {
  @Override
  public void inject(SCRequestCreateAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    target.hapticFeedback = scope.getInstance(com.stepstone.base.util.HapticFeedback.class);
  }
}
