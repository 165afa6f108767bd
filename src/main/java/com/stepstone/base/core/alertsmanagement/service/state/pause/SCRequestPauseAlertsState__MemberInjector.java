/*
 * Sets the network request manager and the request factory on an SCRequestPauseAlertsState,
 * looking each type up in the given scope and casting it to the field's type.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestPauseAlertsState__MemberInjector implements MemberInjector<SCRequestPauseAlertsState> {
  @Override
  public void inject(SCRequestPauseAlertsState target, Scope scope) {
    target.requestManager = (com.stepstone.base.network.manager.SCNetworkRequestManager) scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = (com.stepstone.base.network.factory.SCRequestFactory) scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}
