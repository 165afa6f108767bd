/*
 * Generated member injector that sets the database task factory on the sectors loading state from
 * the given scope.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.state.SCLoadSectorsFromDatabaseState
 *
 */
@SuppressWarnings("unchecked")
public final class SCLoadSectorsFromDatabaseState__MemberInjector implements MemberInjector<SCLoadSectorsFromDatabaseState> {
  @Override
  public void inject(SCLoadSectorsFromDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory.class);
  }
}
