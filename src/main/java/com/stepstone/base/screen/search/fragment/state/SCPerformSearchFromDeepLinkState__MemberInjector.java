/*
 * Generated member injector that sets the event tracking repository on the deep link search state
 * from the given scope.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.state.SCPerformSearchFromDeepLinkState
 *
 */
@SuppressWarnings("unchecked")
public final class SCPerformSearchFromDeepLinkState__MemberInjector implements MemberInjector<SCPerformSearchFromDeepLinkState> {
  @Override
  public void inject(SCPerformSearchFromDeepLinkState target, Scope scope) {
    target.eventTrackingRepository = scope.getInstance(repository.EventTrackingRepository.class);
  }
}
