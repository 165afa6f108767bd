/*
 * Toothpick member injector that sets the LoginCallbacks field of SCRequestFiltersTask from the
 * given scope; the matching factory calls it after construction.
 */
package com.stepstone.base.common.initializer.state.task.filters;

import repository.LoginCallbacks;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFiltersTask__MemberInjector implements MemberInjector<SCRequestFiltersTask> {
  @Override public void inject(SCRequestFiltersTask target, Scope scope) {
    target.filtersRepository = scope.getInstance(LoginCallbacks.class);
  }
}
