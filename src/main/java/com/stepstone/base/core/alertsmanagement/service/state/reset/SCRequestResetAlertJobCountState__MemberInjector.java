/*
 * Sets the two network collaborators of SCRequestResetAlertJobCountState, the request manager and
 * the request factory, to the instances that the given scope resolves for their classes.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestResetAlertJobCountState__MemberInjector
  implements MemberInjector<SCRequestResetAlertJobCountState>
{

  @Override public void inject(SCRequestResetAlertJobCountState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
