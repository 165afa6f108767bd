/*
 * Sets the network request manager and request factory of an SCRequestDeleteAlertState by looking
 * each type up in the given scope. The target fields are assigned directly, so they must remain
 * visible to this package.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteAlertState__MemberInjector implements MemberInjector<SCRequestDeleteAlertState> {
  @Override
  public void inject(SCRequestDeleteAlertState target, Scope scope) {
    target.requestManager = (com.stepstone.base.network.manager.SCNetworkRequestManager) scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = (com.stepstone.base.network.factory.SCRequestFactory) scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}
