/*
 * Generated member injector that sets the database task factory on the locations loading state
 * from the given scope.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.state.SCLoadLocationsFromDatabaseState
 *
 */
@SuppressWarnings("unchecked")
public final class SCLoadLocationsFromDatabaseState__MemberInjector implements MemberInjector<SCLoadLocationsFromDatabaseState> {
  @Override
  public void inject(SCLoadLocationsFromDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory.class);
  }
}
