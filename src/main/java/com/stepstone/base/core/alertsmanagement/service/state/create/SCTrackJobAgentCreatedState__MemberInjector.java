/*
 * Sets the tracker manager and event factory fields of SCTrackJobAgentCreatedState from the given
 * scope, with one getInstance call each; the two assignments can run in either order.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTrackJobAgentCreatedState__MemberInjector implements MemberInjector<SCTrackJobAgentCreatedState> {
  @Override
  public void inject(SCTrackJobAgentCreatedState target, Scope scope) {
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.eventFactory = scope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
  }
}
