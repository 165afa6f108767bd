/*
 * Fills the eventBusProvider field of SCNotifyFiltersLoadErrorState from the given scope; its
 * onEnter posts the FiltersErrorEvent through it.
 */
package com.stepstone.base.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyFiltersLoadErrorState__MemberInjector implements MemberInjector<SCNotifyFiltersLoadErrorState> {
  @Override public void inject(SCNotifyFiltersLoadErrorState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
