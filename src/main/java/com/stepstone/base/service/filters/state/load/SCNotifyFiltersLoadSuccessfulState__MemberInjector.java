/*
 * Fills the eventBusProvider field of SCNotifyFiltersLoadSuccessfulState from the given scope;
 * onEnter posts the FiltersLoadedEvent through it.
 */
package com.stepstone.base.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyFiltersLoadSuccessfulState__MemberInjector implements MemberInjector<SCNotifyFiltersLoadSuccessfulState> {
  @Override public void inject(SCNotifyFiltersLoadSuccessfulState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
