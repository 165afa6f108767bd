/*
 * Toothpick member injector for SCAbstractRequestCriteriaTask that assigns the request manager,
 * request factory and tracker manager fields from the given scope.
 */
package com.stepstone.base.common.initializer.state.task;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractRequestCriteriaTask__MemberInjector implements MemberInjector<SCAbstractRequestCriteriaTask> {
  /**
   * The three fields are written directly, so they must stay visible within the package.
   */
  @Override public void inject(SCAbstractRequestCriteriaTask target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
  }
}
