/*
 * Fills the taskFactory field of SCSaveToDbFiltersState from the given scope; saveFilters uses it
 * to create the save task.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.data.db.factory.SCFilterDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveToDbFiltersState__MemberInjector implements MemberInjector<SCSaveToDbFiltersState> {
  @Override public void inject(SCSaveToDbFiltersState target, Scope scope) {
    target.taskFactory = scope.getInstance(SCFilterDatabaseTaskFactory.class);
  }
}
