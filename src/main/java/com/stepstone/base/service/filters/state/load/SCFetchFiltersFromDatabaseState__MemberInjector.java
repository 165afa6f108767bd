/*
 * Fills the filterDatabaseTaskFactory field of SCFetchFiltersFromDatabaseState from the given
 * scope; onEnter needs it set before it starts the database task.
 */
package com.stepstone.base.service.filters.state.load;

import com.stepstone.base.data.db.factory.SCFilterDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchFiltersFromDatabaseState__MemberInjector implements MemberInjector<SCFetchFiltersFromDatabaseState> {
  @Override public void inject(SCFetchFiltersFromDatabaseState target, Scope scope) {
    target.filterDatabaseTaskFactory = scope.getInstance(SCFilterDatabaseTaskFactory.class);
  }
}
