/*
 * Fills the eventBusProvider field of SCNotifyFiltersRefreshSuccessfulState from the given scope;
 * onEnter posts the FiltersLoadedEvent through it.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyFiltersRefreshSuccessfulState__MemberInjector implements MemberInjector<SCNotifyFiltersRefreshSuccessfulState> {
  @Override public void inject(SCNotifyFiltersRefreshSuccessfulState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
