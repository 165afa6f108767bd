/*
 * Generated member injector that sets the config repository on the locations check state from the
 * given scope.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.state.SCCheckIfNeedToLoadLocationsState
 *
 */
@SuppressWarnings("unchecked")
public final class SCCheckIfNeedToLoadLocationsState__MemberInjector implements MemberInjector<SCCheckIfNeedToLoadLocationsState> {
  @Override
  public void inject(SCCheckIfNeedToLoadLocationsState target, Scope scope) {
    target.configRepository = scope.getInstance(repository.ConfigRepository.class);
  }
}
