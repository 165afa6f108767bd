/*
 * Generated member injector that resolves the task factory, the non-fatal event factory and the
 * tracker manager from the given scope into the recent-search lookup state.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.state.SCFindExistingRecentSearchState
 *
 */
@SuppressWarnings("unchecked")
public final class SCFindExistingRecentSearchState__MemberInjector implements MemberInjector<SCFindExistingRecentSearchState> {
  @Override
  public void inject(SCFindExistingRecentSearchState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory.class);
    target.nonFatalExceptionEventFactory = scope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
  }
}
