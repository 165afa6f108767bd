package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Assigns the single injected scheduler field of SCClearRecentSearchNotificationTasksState by
 * looking up SCRecentSearchNotificationTaskScheduler in the given scope.
 */
public final class SCClearRecentSearchNotificationTasksState__MemberInjector implements MemberInjector<com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState> {
  @Override
  public void inject(com.stepstone.base.common.initializer.state.SCClearRecentSearchNotificationTasksState target,
      Scope scope) {
    target.recentSearchNotificationTaskScheduler = scope.getInstance(com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler.class);
  }
}
