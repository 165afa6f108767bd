/*
 * Sets SCRequestCriteriaState's requestManager and requestFactory fields by looking each type up
 * in the given Toothpick scope.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCriteriaState__MemberInjector implements MemberInjector<SCRequestCriteriaState> {
  @Override public void inject(SCRequestCriteriaState target, Scope scope) {
    target.requestManager = (com.stepstone.base.network.manager.SCNetworkRequestManager) scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = (com.stepstone.base.network.factory.SCRequestFactory) scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}
