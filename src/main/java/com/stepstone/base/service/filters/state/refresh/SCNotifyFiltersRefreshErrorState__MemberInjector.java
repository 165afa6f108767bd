/*
 * Fills the eventBusProvider field of SCNotifyFiltersRefreshErrorState from the given scope; its
 * onEnter posts the FiltersErrorEvent through it.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyFiltersRefreshErrorState__MemberInjector implements MemberInjector<SCNotifyFiltersRefreshErrorState> {
  @Override public void inject(SCNotifyFiltersRefreshErrorState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
